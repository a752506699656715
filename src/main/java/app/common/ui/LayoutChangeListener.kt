/*
 * Receives a floating view's new x and y after its layout changes.
 */
package app.common.ui

interface LayoutChangeListener {
    fun onLayoutChanged(x: Int, y: Int)
}
