/*
 * Single-method callback that delivers a nullable String result.
 */
package app.widget.adapter

interface ItemBinder {
    fun onResult(text: String?)
}
