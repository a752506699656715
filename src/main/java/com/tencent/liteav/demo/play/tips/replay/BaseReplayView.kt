/*
 * Serves as the base for replay overlays. It is a clickable RelativeLayout that holds an optional
 * replay listener for subclasses to call, and it passes every visibility change on to an optional
 * visibility listener. Being clickable lets the overlay use up taps made on its empty areas.
 */
package com.tencent.liteav.demo.play.tips.replay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener

/**
 * 回播UI基类
 */
abstract class BaseReplayView : RelativeLayout {
    var mOnReplayClickListener: OnReplayClickListener? = null
    var viewVisibilityChangedListener: ViewVisibilityChangedListener? = null

    interface OnReplayClickListener {
        fun onReplay()
    }

    constructor(context: Context) : super(context) {
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isClickable = true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The listener hears about every change, including ones caused by an ancestor, because
        // changedView may be a parent of this view.
        viewVisibilityChangedListener?.onViewVisibilityChanged(changedView, visibility)
    }

    fun setOnReplayClickListener(l: OnReplayClickListener) {
        this.mOnReplayClickListener = l
    }

}
