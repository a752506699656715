package com.nortevio.appframework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.nortevio.appframework.R

/**
 * Holds a screen's content (its children) and lays a loading, error or empty view over it.
 * Clicking the error view calls the item click listener (retry); the empty view the empty listener.
 */
class ProgressContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface OnProgressItemClickListener {
        fun onProgressItemClick()
    }

    fun interface ProgressItemClickListener : OnProgressItemClickListener

    fun interface OnProgressEmptyClickListener {
        fun onProgressEmptyClick()
    }

    /** The layout the loading view is made of: the common loading layout unless set. */
    private var progressViewId = R.layout.ui_framework_common_loading_layout
    /** The layout the error view is made of (attribute error_layout); 0 shows a plain retry label. */
    private val errorViewId = context.obtainStyledAttributes(attrs, R.styleable.ProgressContent).run {
        getResourceId(R.styleable.ProgressContent_error_layout, 0).also { recycle() }
    }
    private var progressView: View? = null
    var errorView: View? = null
        private set
    private var emptyView: View? = null
    private var emptyText = "暂无数据"
    private var itemClickListener: OnProgressItemClickListener? = null
    private var emptyClickListener: OnProgressEmptyClickListener? = null

    fun setProgressItemClickListener(listener: OnProgressItemClickListener?) { itemClickListener = listener }
    fun setProgressEmptyClickListener(listener: OnProgressEmptyClickListener?) { emptyClickListener = listener }

    /** Uses the given layout as the loading view. */
    fun setProgressViewId(layoutId: Int) {
        progressView?.let { removeView(it) }
        progressView = null
        progressViewId = layoutId
    }

    fun showContent() = show(null)
    fun showLoading() = showProgress()
    fun showProgress() = show(progressView ?: overlay(
        if (progressViewId != 0) inflate(context, progressViewId, null) else ProgressBar(context)).also { progressView = it })
    fun showError() = show(errorView ?: (if (errorViewId != 0) LayoutInflater.from(context).inflate(errorViewId, this, false).also { addView(it); it.setOnClickListener { itemClickListener?.onProgressItemClick() } }
        else overlay(label("加载失败，点击重试") { itemClickListener?.onProgressItemClick() })).also { errorView = it })
    /** The text the empty view shows. */
    fun setEmptyText(text: String) {
        emptyText = text
        emptyView?.let { removeView(it) }
        emptyView = null
    }

    /** Shows view (inflated without a parent) as the empty view. */
    fun setEmptyView(view: View) {
        emptyView?.let { removeView(it) }
        emptyView = overlay(view).apply { visibility = GONE }
    }

    /** The placeholder shown above the content while it is empty. */
    fun addContentHeaderView(view: View) = setEmptyView(view)

    fun showEmpty() = show(emptyView ?: overlay(label(emptyText) { emptyClickListener?.onProgressEmptyClick() }).also { emptyView = it })

    private fun show(state: View?) {
        listOfNotNull(progressView, errorView, emptyView).forEach { it.visibility = if (it === state) VISIBLE else GONE }
        state?.bringToFront()
    }

    private fun label(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }

    private fun overlay(view: View): View = FrameLayout(context).apply {
        setBackgroundColor(0xFFFFFFFF.toInt())
        isClickable = true
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
}
