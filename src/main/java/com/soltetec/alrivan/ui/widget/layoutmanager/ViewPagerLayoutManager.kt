/*
 * Turns a vertical RecyclerView into a one-item-per-page pager by attaching a PagerSnapHelper, and
 * reports page changes to a PlayerCallback. When the view is a MicroRecyclerView, it also
 * registers a child attach listener and reads its drag flags and mDrift. Scroll-state changes look
 * up the snapped view and report its adapter position. While the hosting activity requests
 * landscape orientation, vertical scrolling is blocked, and the resulting flag also suppresses the
 * idle report. Every callback is skipped until setOnViewPagerListener supplies a listener.
 */
package com.soltetec.alrivan.ui.widget.layoutmanager

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.NumberUtils
import app.alrivan.player.listener.PlayerCallback
import com.soltetec.alrivan.ui.widget.MicroRecyclerView
import sj.keyboard.utils.EmoticonsKeyboardUtils

class ViewPagerLayoutManager(var context: Context?) : LinearLayoutManager(context) {

    private var viewPagerListener: PlayerCallback? = null
    private var recyclerView: MicroRecyclerView? = null
    private val pagerSnapHelperLazy: Lazy<PagerSnapHelper> = lazy { PagerSnapHelper() }
    /**
     * Position reported by the previous idle callback; the edge-drag flags are only true when the
     * pager settles again on that same page, e.g. staying on item 9 of 10 and pulling further.
     */
    private var lastPosition: Int = 0
    /**
     * Written by scrollVerticallyBy on every scroll attempt; false in landscape suppresses the
     * idle report.
     */
    private var scrollEnabled: Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        pagerSnapHelper.attachToRecyclerView(view)
        if (view is MicroRecyclerView) {
            recyclerView = view
            // Removing before adding keeps a repeated attach from registering the listener twice,
            // which would duplicate every callback.
            recyclerView?.removeOnChildAttachStateChangeListener(childAttachStateListener)
            recyclerView?.addOnChildAttachStateChangeListener(childAttachStateListener)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // With no children there is no snap view, so nothing is reported.
                val view = pagerSnapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                viewPagerListener?.let {
                    // The flag is true only when the snapped page is the last item and the view
                    // reports dragging down, e.g. itemCount 5 and position 4.
                    it.onSeekComplete(position, position == itemCount - 1 && recyclerView?.isDraggingDown == true)
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = pagerSnapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                viewPagerListener?.let {
                    // One laid-out child means the scroll settled fully on a page rather than
                    // between two.
                    if (childCount == 1 && scrollEnabled) {
                        val isDraggingDown =
                            position == itemCount - 1 && recyclerView?.isDraggingDown == true && lastPosition == position
                        val isDraggingUp =
                            position == 0 && recyclerView?.isDraggingUp == true && lastPosition == position
                        it.onProgressChanged(
                            position,
                            isDraggingDown,
                            isDraggingUp
                        )
                        lastPosition = position
                    }
                }
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val activity: Activity = EmoticonsKeyboardUtils.findActivity(context)
        // Returning 0 tells RecyclerView no distance was consumed, so the list stays still in
        // landscape.
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            scrollEnabled = false
            return 0
        }
        scrollEnabled = true
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    fun setOnViewPagerListener(listener: PlayerCallback?) {
        this.viewPagerListener = listener
    }

    private val pagerSnapHelper: PagerSnapHelper get() = pagerSnapHelperLazy.value

    private val childAttachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {
            viewPagerListener?.let {
                // Fires only when the attached view is the sole child, so attachments during a
                // scroll between pages, when two children exist, do not trigger it.
                if (this@ViewPagerLayoutManager.childCount == 1) {
                    it.onPlayComplete()
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            viewPagerListener?.let {
                // The first argument is whether mDrift, with null passed through
                // NumberUtils.orZero, is non-negative; the second is the detached view's adapter
                // position.
                it.onPlayStateChanged(
                    NumberUtils.orZero(recyclerView?.mDrift) >= 0,
                    getPosition(view)
                )
            }
        }
    }

}
