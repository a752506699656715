package app.common.widget.view

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    /** Removes the view from its parent, if it has one. */
    @JvmStatic fun detachView(view: View?) { (view?.parent as? ViewGroup)?.removeView(view) }

    /** Keeps the view clear of a translucent status bar by its top padding. */
    @JvmStatic
    fun adjustLayout(view: View) = view.setPadding(view.paddingLeft, view.paddingTop +
        lib.base.util.StatusBarUtil.getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)

    /** The height the view takes at its width (or unbounded when not laid out yet). */
    @JvmStatic
    fun measureHeight(view: View?): Int {
        view ?: return 0
        val width = if (view.width > 0) View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }
}
