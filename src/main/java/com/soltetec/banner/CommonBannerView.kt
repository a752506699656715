/*
 * A rounded, slightly elevated card hosting an auto-scrolling image banner: init inflates the
 * binding, reads XML attributes, then builds an adapter wired to the pager and indicator.
 * setBannerData hides the card for an empty list, otherwise shows it and feeds the adapter its
 * interval and items before starting scrolling. Banner taps pass a login check before reaching
 * onMessageListener. Scrolling stops when the view leaves the window and restarts on reattach.
 */
package com.soltetec.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.login.core.LoginManager
import com.soltetec.adapter.BannerViewAdapter
import com.soltetec.base.data.BannerData
import com.soltetec.newstar.R
import com.soltetec.newstar.databinding.CommonBannerViewBinding
import com.belromex.view.SwipeLoopViewPager

/**
 * Function:滚动广告条
 */
class CommonBannerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)

    /**
     * Inflated without attaching to the parent and added explicitly in init; the lazy wrapper
     * makes the first access of mViewBinding perform the inflation.
     */
    private val viewBindingLazy: Lazy<CommonBannerViewBinding> = lazy {
        CommonBannerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private val mViewBinding: CommonBannerViewBinding
        get() = viewBindingLazy.value

    var onMessageListener: ((position: Int, data: BannerData) -> Unit)? = null
    private var adapter: CommonBannerViewAdapter? = null
    private var showTitle = false
    private var indicatorLayoutId = 0

    init {
        radius = DensityUtil.dp2px(8).toFloat()
        clipChildren = true
        cardElevation = DensityUtil.dp2px(1).toFloat()
        addView(mViewBinding.root)
        // Attributes must be read before setupBanner, because the adapter's title flag and the
        // indicator layout come from them.
        initAttributes(context, attrs)
        setupBanner()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonBannerView)
        showTitle = array.getBoolean(R.styleable.CommonBannerView_is_show_title, false)
        // Becomes 0 when the attribute is absent, and that value is passed as-is to bindViewPager.
        indicatorLayoutId =
            array.getResourceId(R.styleable.CommonBannerView_indicator_layoutId, 0)
        array.recycle()
    }

    private fun setupBanner() {
        adapter = CommonBannerViewAdapter(mViewBinding.pager).apply {
            pageType = "home"
            if (showTitle) {
                setShowTitle(showTitle)
            }
            setPlaceHolderDrawable(R.drawable.placeholder_banner)
        }
        mViewBinding.pager.adapter = adapter
        mViewBinding.indicator.bindViewPager(mViewBinding.pager, indicatorLayoutId)

        adapter?.setOnBannerClickListener(object : BannerViewAdapter.OnBannerClickListener {
            override fun onBannerClick(position: Int, bannerData: BannerData) {
                //需要登录且没有登录
                if (bannerData.needLogin() && !LoginManager.checkLogin(context, "")) {
                    return
                }
                onMessageListener?.invoke(position, bannerData)
            }
        })
    }

    /**
     * 设置广告条数据
     */
    fun setBannerData(dataList: List<BannerData>, intervalMillis: Int = 3000) {
        if (dataList.isEmpty()) {
            ClickBinder.hide(this)
        } else {
            ClickBinder.show(this)
            // The interval is set ahead of setData and startAutoScroll.
            adapter?.intervalMillis=intervalMillis
            adapter?.setData(dataList)
            adapter?.startAutoScroll()
        }

    }

    /**
     * Supplies the layout and view ids that the base adapter uses for each page's image, overlay
     * and title.
     */
    class CommonBannerViewAdapter(viewPager: SwipeLoopViewPager) :
        BannerViewAdapter(viewPager) {
        override fun getLayoutId(): Int = R.layout.common_banner_layout
        override fun getImageViewId(): Int = R.id.iv_image
        override fun getOverlayViewId(): Int = R.id.iv_shadow
        override fun getTitleViewId(): Int = R.id.tv_banner
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter?.startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.stopAutoScroll()
    }
}
