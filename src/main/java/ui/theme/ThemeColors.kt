/*
 * Lazily computes shared theme sizes and colors on first access, converting dp through DensityUtil
 * and hex strings through ColorUtil, then reuses the result.
 */
package ui.theme

import app.ui.util.ColorUtil
import app.ui.util.DensityUtil

class ThemeColors {

    companion object {
        private val halfAlpha = lazy { DensityUtil.dp2px(0.5) }

        fun getHalfAlphaValue() : Int {
            return halfAlpha.value
        }

        private val smallSize = lazy {
            DensityUtil.dp2px(6)
        }

        fun getSmallSizeValue()  : Int {
            return smallSize.value
        }

        private val lightGrayColor = lazy {
            ColorUtil.parseColor("#EEEEEE")
        }

        /**
         * Exposed as a Lazy, so callers read .value.
         */
        val light2GrayColor = lazy {
            ColorUtil.parseColor("#F5F5F5")
        }

    }
}
