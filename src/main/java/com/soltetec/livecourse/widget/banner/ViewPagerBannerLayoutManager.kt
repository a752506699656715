/*
 * Pages a list one item at a time with a PagerSnapHelper and reports page events to a
 * PlayerCallback. Attaching to a RecyclerView wires the snap helper and a child attach listener.
 * Scroll-state changes then report the snapped position when a drag starts and when the list
 * settles, with last and first flags judged against the previously settled position. Scrolling is
 * refused while the host activity requests landscape, and that same flag gates the settle
 * callback. No events are sent until setOnViewPagerListener supplies a listener.
 */
package com.soltetec.livecourse.widget.banner

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.alrivan.player.listener.PlayerCallback
import sj.keyboard.utils.EmoticonsKeyboardUtils

class ViewPagerBannerLayoutManager(
    private var context: Context?, orientation: Int, reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    //绑定的RecyclerView
    private var recyclerView: RecyclerView? = null

    //记录上次对齐的Position
    private var lastSettledPosition = 0
    private val pagerSnapHelper by lazy { PagerSnapHelper() }
    private var onViewPagerListener: PlayerCallback? = null

    //横屏时为false，此时不回调页面选中
    private var isScrollEnabled = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        pagerSnapHelper.attachToRecyclerView(view)
        recyclerView = view
        // Removing before adding keeps a repeated attach to the same RecyclerView from registering
        // the listener twice.
        recyclerView?.removeOnChildAttachStateChangeListener(childAttachStateListener)
        recyclerView?.addOnChildAttachStateChangeListener(childAttachStateListener)
    }

    /**
     * 当在RecyclerView中添加或移除子View的时候进行回调。
     */
    private val childAttachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // childCount == 1 limits this to a view appearing alone, such as the first page, so
            // neighbours attached during a swipe do not trigger it.
            if (onViewPagerListener != null && childCount == 1) {
                onViewPagerListener!!.onPlayComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            onViewPagerListener?.onPlayStateChanged(true, getPosition(view))
        }
    }

    override fun scrollVerticallyBy(
        dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        // Returning 0 reports no distance consumed, so the list does not move.
        if (!updateScrollEnabled()) return 0
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        if (!updateScrollEnabled()) return 0
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    private fun updateScrollEnabled(): Boolean {
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE value disables scrolling; the stored flag is
        // refreshed only on scroll attempts, and the idle branch reads that stored value.
        val activity: Activity = EmoticonsKeyboardUtils.findActivity(context)
        //全屏禁止滑动
        isScrollEnabled = activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return isScrollEnabled
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = pagerSnapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                // isLast is true only when a drag starts on the last item and that item was also
                // the last settled page; with 5 items already settled on 4, dragging again gives
                // true.
                onViewPagerListener?.onSeekComplete(
                    position,
                    position == itemCount - 1 && lastSettledPosition == position
                )
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = pagerSnapHelper.findSnapView(this)
                if (view != null) {
                    val position = getPosition(view)
                    // The settle is reported, and lastSettledPosition advanced, only with a
                    // listener, one visible child and scrolling enabled; settling on 0 after a
                    // previous settle on 0 gives isFirst true.
                    if (onViewPagerListener != null && childCount == 1 && isScrollEnabled) {
                        onViewPagerListener?.onProgressChanged(position,
                            position == itemCount - 1 && lastSettledPosition == position,
                            position == 0 && lastSettledPosition == position)
                        lastSettledPosition = position
                    }
                }
            }
        }
    }

    fun setOnViewPagerListener(listener: PlayerCallback?) {
        onViewPagerListener = listener
    }
}
