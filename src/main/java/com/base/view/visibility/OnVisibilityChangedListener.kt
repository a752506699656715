package com.base.view.visibility

/** Told when a screen comes to the foreground (true) or leaves it (false). */
interface OnVisibilityChangedListener {
    fun onVisibilityChanged(visible: Boolean)
}
