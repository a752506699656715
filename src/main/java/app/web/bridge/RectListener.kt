/*
 * Callback carrying the new and previous width and height after a size change.
 */
package app.web.bridge

interface RectListener {
	fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int)
}
