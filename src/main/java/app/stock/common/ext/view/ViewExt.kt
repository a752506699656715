/*
 * Kotlin shorthands for view visibility, throttled clicks, dp and colours; many names are aliases
 * that forward to one helper, so a change to show, hide, visible or throttleClick reaches all of
 * them.
 */
package app.stock.common.ext.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.util.dp2px
import app.ui.util.screenWidth
import ui.state.throttleClick

fun View.show() { visibility = View.VISIBLE }
fun View.showView() = show()
fun View.hide() { visibility = View.GONE }
fun View.hideView() = hide()
fun View.gone() = hide()
/**
 * INVISIBLE keeps the view's space in the layout, unlike hide and gone, which remove it.
 */
fun View.invisible() { visibility = View.INVISIBLE }

/** VISIBLE when [visible], else GONE. */
fun View.visible(visible: Boolean = true) { visibility = if (visible) View.VISIBLE else View.GONE }
fun View.setVisible(visible: Boolean) = visible(visible)
fun View.showIf(visible: Boolean) = visible(visible)
fun View.visibleIf(visible: Boolean) = visible(visible)
fun View.visibleOrGone(visible: Boolean) = visible(visible)
/**
 * This sets visibility, as visible does; it returns nothing to read.
 */
fun View.isVisible(visible: Boolean) = visible(visible)
/**
 * Inverted: setGone(true) makes the view GONE, setGone(false) makes it VISIBLE.
 */
fun View.setGone(gone: Boolean) = visible(!gone)

/** Click listeners that drop repeated clicks within 500 ms. */
fun View.bindClick(block: (View) -> Unit) = throttleClick(block = block)
fun View.onClick(block: (View) -> Unit) = throttleClick(block = block)
fun View.click(block: (View) -> Unit) = throttleClick(block = block)
fun View.setOnClick(block: (View) -> Unit) = throttleClick(block = block)
fun View.preventFastClick(block: (View) -> Unit) = throttleClick(block = block)
fun View.bindDot(block: (View) -> Unit) = throttleClick(block = block)
/**
 * Only marks the view clickable; no listener is set.
 */
fun View.bindClickable() { isClickable = true }

/**
 * Both forms pass the number to dp2px for the conversion to px.
 */
val Number.dp: Int get() = dp2px()
fun dp(value: Number): Int = value.dp2px()
fun Context.getScreenWidth(): Int = screenWidth()
fun Context.getCompatColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
fun Context.getColorCompat(colorRes: Int): Int = getCompatColor(colorRes)
@JvmName("compatColor")
fun getCompatColor(context: Context, colorRes: Int): Int = context.getCompatColor(colorRes)
