package app.stock.common.ui.util

import android.view.View
import ui.state.throttleClick

/** View state helpers: visibility, enabled/selected state and throttled click binding. */
object ClickBinder {
    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun setVisible(view: View, visible: Boolean) = if (visible) show(view) else hide(view)
    @JvmStatic fun showIf(view: View, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** Module views: shown once their data loaded, hidden when loading failed. */
    @JvmStatic fun bindSuccess(view: View) = show(view)
    @JvmStatic fun bindFailure(view: View) = hide(view)
    /** A loading indicator shows while loading; a control is disabled while busy. */
    @JvmStatic fun setLoading(view: View, loading: Boolean) = setVisible(view, loading)
    @JvmStatic fun setBusy(view: View, busy: Boolean) { view.isEnabled = !busy }

    @JvmStatic fun enable(view: View) { view.isEnabled = true }
    @JvmStatic fun disable(view: View) { view.isEnabled = false }
    @JvmStatic fun select(view: View) { view.isSelected = true }
    @JvmStatic fun unselect(view: View) { view.isSelected = false }

    /** Sets a click listener that drops repeated clicks within 500 ms; without one, just makes the view clickable. */
    @JvmStatic @JvmOverloads
    fun bind(view: View, block: ((View) -> Unit)? = null) {
        if (block == null) view.isClickable = true else view.throttleClick(block = block)
    }
    @JvmStatic @JvmOverloads
    fun bindClick(view: View, block: ((View) -> Unit)? = null) = bind(view, block)
    @JvmStatic fun unbind(view: View) = view.setOnClickListener(null)
    @JvmStatic fun unbindClick(view: View) = unbind(view)
    @JvmStatic fun onViewClicked(view: View) = view.performClick()
}
