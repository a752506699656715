/*
 * View visibility toggles, where hiding either drops the view from layout (GONE) or keeps its
 * space (INVISIBLE), plus dp conversion and null-to-zero number defaults.
 */
package course.information.adapter

import android.view.View
import app.ui.util.DensityUtil

/** Small helpers of the VIP information adapters. */
fun View.bindOnlyVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.bindHidden(hidden: Boolean) {
    visibility = if (hidden) View.INVISIBLE else View.VISIBLE
}

fun dpToPx(dp: Int): Int = DensityUtil.dp2px(dp)

fun Int?.toIntSafe(): Int = this ?: 0

fun Long?.toLongSafe(): Long = this ?: 0L
