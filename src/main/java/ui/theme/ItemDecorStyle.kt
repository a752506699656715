/*
 * Describes a list divider style: subclasses give the item size for each position and the color,
 * while offsets, span count and divider flags default to zero, one and off.
 */
package ui.theme

import androidx.annotation.ColorInt

/**
 * 分割线样式
 */
abstract class ItemDecorStyle {
    abstract fun getItemWidth(position: Int): Int

    abstract fun getItemHeight(position: Int): Int

    open fun getStartOffset(position: Int): Int = 0

    open fun getEndOffset(position: Int): Int = 0

    open fun getFirstOffset(position: Int): Int = 0

    open fun getLastOffset(position: Int): Int = 0

    open fun getSpanCount(): Int = 1

    open fun isDividerEnabled(): Boolean = false

    open fun isLastDividerEnabled(): Boolean = false

    @ColorInt
    open fun getDefaultColor(): Int = 0xFFFFFFFF.toInt()

    @ColorInt
    abstract fun getColor(): Int
}
