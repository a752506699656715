package lib.core.widget.clear.screen

import android.content.Context
import android.view.View
import com.soltetec.widget.clearscreenhelper.view.RelativeRootView

/** Registers the views a clear-screen root slides away, and reports clearing to a KeyboardListener. */
class KeyboardHelper(context: Context?, private val root: RelativeRootView) {
    fun bind(vararg views: View) {
        root.clearViews.addAll(views)
    }

    /** Stops moving the view with the others. */
    fun hide(view: View) {
        root.clearViews.remove(view)
        view.translationX = 0f
    }

    fun setCallback(listener: KeyboardListener) {
        root.clearListener = object : RelativeRootView.OnClearListener {
            override fun onCleared() = listener.onHideDelayed()
            override fun onRestored() = listener.onReset()
        }
    }
}
