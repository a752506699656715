/*
 * Contract a floating window exposes so FloatingViewLayoutManager can read its bounds and move it.
 */
package app.common.ui

import android.content.Context
import android.graphics.RectF

interface FloatingView {
  fun getBounds(): RectF
  fun setLayoutChangeListener(listener: LayoutChangeListener)
  fun moveTo(x: Float, y: Float)
  fun isStatusBarIncluded(): Boolean
  fun getCtx(): Context
}
