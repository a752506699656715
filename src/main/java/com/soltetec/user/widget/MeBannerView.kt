/*
 * A rounded card that shows course items in a looping, auto-scrolling banner with a page
 * indicator. The init block adds the inflated layout, reads the is_show_title attribute and then
 * builds the adapter. That order matters because setupAdapter reads showTitle. A banner tap is
 * passed to onMessageListener only after a login check succeeds. Auto-scroll starts on attach and
 * when data is set, and stops on detach, while an empty list hides the card.
 */
package com.soltetec.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.ui.util.DensityUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.login.core.LoginManager
import com.soltetec.base.data.course.ICourse
import com.soltetec.user.R
import com.soltetec.user.adapter.MeViewAdapter
import com.soltetec.user.databinding.UserMeBannerViewBinding
import com.belromex.view.SwipeLoopViewPager

class MeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Tells MeViewAdapter which item layout to inflate and which views inside it hold the name and
     * the label.
     */
    class MeBannerViewAdapter(viewPager: SwipeLoopViewPager) :
        MeViewAdapter(viewPager) {

        override fun getLayoutId() = getItemLayoutId()

        override fun getTitleId() = getNameViewId()

        /**
         * The label view's id is reported as the margin target.
         */
        override fun getMarginTargetId(): Int {
            return getLabelViewId()
        }

        private fun getItemLayoutId(): Int {
            return R.layout.user_item_living_course
        }

        private fun getNameViewId(): Int {
            return  R.id.tv_name
        }

        private fun getLabelViewId(): Int {
            return R.id.tv_label
        }

    }
    private var showTitle: Boolean = false
    private var adapter: MeBannerViewAdapter? = null

    // 监听 banner 点击
    var onMessageListener: ((Int, ICourse) -> Unit)? = null

    /**
     * Inflated with attachToParent false on first access, which happens in init, where it is then
     * added to the card explicitly.
     */
    private val mViewBinding by lazy {
        UserMeBannerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        // An 8 dp corner radius converted to pixels for the card.
        radius = DensityUtil.dp2px(8).toFloat()
        clipChildren = true
        cardElevation = 0f
        addView(mViewBinding.root)
        // Must come before setupAdapter so that showTitle holds the attribute value when the
        // adapter is configured.
        readAttributes(context, attrs)
        setupAdapter()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonBannerView)
        a.apply {
            showTitle = getBoolean(R.styleable.CommonBannerView_is_show_title, false)
            recycle()
        }
    }

    private fun setupAdapter() {
        adapter = MeBannerViewAdapter(mViewBinding.vpAd2)
        adapter?.setPageType("home")
        // setShowTitle is only ever called with true; a false attribute leaves the adapter's own
        // default untouched.
        if (showTitle){
            adapter?.setShowTitle(showTitle)
        }

        adapter?.setPlaceHolderDrawable(R.drawable.placeholder_banner)
        mViewBinding.vpAd2.adapter = adapter
        mViewBinding.bannerIndicator.bindViewPager(mViewBinding.vpAd2)

        adapter?.setOnBannerClickListener(object : MeViewAdapter.OnBannerClickListener {
            override fun onBannerClick(position: Int, course: ICourse) {
                // 如果没有登录
                if (!LoginManager.checkLogin(context, "")) {
                    return
                }
                onMessageListener?.invoke(position, course)
            }
        })
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 开始轮播
        adapter?.startAutoScroll()
    }

    /**
     * Stopping here keeps the banner from scrolling while the view is detached.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止轮播
        adapter?.stopAutoScroll()
    }

    /**
     * 设置 banner 数据
     */
    fun setBannerData(data: List<ICourse>) {
        // An empty list only hides the card and does not call setCourses, so the adapter keeps
        // whatever courses it held before.
        if (data.isEmpty()) {
            hide()
        } else {
            show()
            adapter?.setCourses(data)
            // Auto-scroll also starts here, so new data scrolls even when the view was attached
            // earlier.
            adapter?.startAutoScroll()
        }
    }
}
