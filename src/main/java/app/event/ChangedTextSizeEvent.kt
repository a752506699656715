/*
 * Event data holding a new text size value.
 */
package app.event

data class ChangedTextSizeEvent(val textSize: Int)
