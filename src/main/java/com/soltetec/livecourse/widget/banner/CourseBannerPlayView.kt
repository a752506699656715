/*
 * Shows banner items in a horizontal list that pages one item at a time, with a "current/total"
 * text indicator. The init block inflates the layout, attaches the adapter with an empty
 * placeholder and installs ViewPagerBannerLayoutManager. setBanners then supplies the data and
 * resets the indicator to the first page. When a page settles, the layout manager's callback
 * stores the time and position and rewrites the indicator from the adapter's item count.
 */
package com.soltetec.livecourse.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.base.data.course.BannerWithPlayData
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemCourseBannerEmptyBinding
import com.soltetec.newstar.liveroom.databinding.LiveViewBannerPlayBinding
import app.stock.common.ext.view.hide
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.showIf
import app.stock.image.loader.loadImage
import app.alrivan.player.listener.PlayerCallback

class CourseBannerPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    //记录下播放每页第一条视频时间，计算播放时长
    private var lastPageTime: Long = 0

    //当前的Position
    private var currentPosition: Int = 0

    private val courseAdapter by lazy { CourseBannerPlayAdapter() }
    /**
     * Built lazily when init assigns it as the list's layout manager, which happens only after
     * binding has been inflated.
     */
    private val viewPagerLayoutManager by lazy {
        ViewPagerBannerLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            // 添加滑动监听器
            setOnViewPagerListener(object : PlayerCallback {
                override fun onPlayStateChanged(isNext: Boolean, position: Int) {}
                override fun onSeekComplete(position: Int, isLast: Boolean) {}

                // Called by the layout manager when scrolling goes idle on a single page; position
                // is zero-based, so settling on position 2 of 5 items shows "3/5".
                override fun onProgressChanged(
                    position: Int, isLast: Boolean, isFirst: Boolean
                ) {
                    System.currentTimeMillis()
                    courseAdapter.data.size
                    //记录播放时长
                    lastPageTime = System.currentTimeMillis()
                    currentPosition = position
                    val data = courseAdapter.data
                    //更新页面显示
                    binding?.run {
                        positionText?.text = "${position + 1}/${data.size}"
                    }
                }

                // Called when a child attaches while it is the only child, which marks the first
                // page appearing rather than neighbours laid out during a swipe.
                override fun onPlayComplete() {
                    //记录播放时长
                    lastPageTime = System.currentTimeMillis()
                }
            })
        }
    }
    private var binding: LiveViewBannerPlayBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LiveViewBannerPlayBinding.inflate(inflater, this, true)
        binding?.run {
            bannerList?.run {
                binding?.run {
                    // The indicator stays hidden until setBanners knows how many items there are.
                    positionText?.hide()
                }
                val emptyView = LiveItemCourseBannerEmptyBinding.inflate(inflater)
                emptyView.ivEmpty.loadImage("", R.drawable.ic_bg_comment_ym)
                courseAdapter.setEmptyView(emptyView.root)
                courseAdapter.bindToRecyclerView(this)
                layoutManager = viewPagerLayoutManager
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        courseAdapter.releaseSecondFloor()
    }


    /**
     * A null list counts as zero items. The indicator is shown only for two or more banners and
     * restarts at "1/n", since the new data begins on its first page.
     */
    fun setBanners(data: List<BannerWithPlayData>?) {
        val dataCount = data?.size.orZero()
        binding?.run {
            positionText?.showIf(dataCount > 1)
            positionText?.text = "1/$dataCount"
        }
        courseAdapter.setNewData(data)
    }


}
