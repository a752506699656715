/*
 * Keeps one state view as its only child. show builds or reuses the cached view for a state and
 * swaps it in, and showError/showEmpty then pass that view to their block. Setting a layout drops
 * the cached view, so the next show inflates the new layout.
 */
package com.belromex.view.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows one of a loading, an error or an empty view (from the set layouts, else plain ones). The
 * onEmpty/onError blocks run on their view each time it is shown, with the tag passed to show.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Layout ids indexed by LOADING, ERROR and EMPTY, where 0 means none was set and show falls
     * back to a plain view.
     */
    private val layouts = IntArray(3)
    /**
     * Views built for each state, kept so that later shows reuse them instead of inflating again.
     */
    private val views = arrayOfNulls<View>(3)
    private var onEmpty: ((View, Any?) -> Unit)? = null
    private var onError: ((View, Any?) -> Unit)? = null

    fun setLoadingLayout(layoutId: Int) { layouts[LOADING] = layoutId; views[LOADING] = null }
    fun setErrorLayout(layoutId: Int) { layouts[ERROR] = layoutId; views[ERROR] = null }
    fun setEmptyLayout(layoutId: Int) { layouts[EMPTY] = layoutId; views[EMPTY] = null }
    fun onEmpty(block: (View, Any?) -> Unit) { onEmpty = block }
    fun onError(block: (View, Any?) -> Unit) { onError = block }

    @Suppress("UNUSED_PARAMETER")
    fun showLoading(tag: Any? = null, refresh: Boolean = true) = show(LOADING)
    fun showError(tag: Any? = null) = onError?.invoke(show(ERROR), tag)
    fun showEmpty(tag: Any? = null) = onEmpty?.invoke(show(EMPTY), tag)

    private fun show(state: Int): View {
        val view = views[state] ?: (if (layouts[state] != 0) LayoutInflater.from(context).inflate(layouts[state], this, false)
        else if (state == LOADING) ProgressBar(context)
        else TextView(context).apply { text = if (state == ERROR) "加载失败，点击重试" else "暂无数据" }).also { views[state] = it }
        // This also clears any other children, so after any show the layout holds only the state
        // view.
        removeAllViews()
        // A view inflated with this as its parent keeps its XML layout params. The plain fallback
        // views have none, so they are centered at wrap-content size.
        if (view.layoutParams != null) addView(view) else addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return view
    }

    private companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val EMPTY = 2
    }
}
