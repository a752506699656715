/*
 * Draws a page indicator as a row of rounded bars, one per adapter page, with the current page
 * drawn wider and in opaque white. Bar sizes, gap, centering and the tracked ViewPager come from
 * CustomLinePageIndicator's fields. One RectF is reused for every bar on every draw.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.viewpagerindicator.PageIndicator
import com.belromex.android.supportlib.R

class RoundRectPageIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.vpiLinePageIndicatorStyle
) : CustomLinePageIndicator(context, attrs, defStyle), PageIndicator {

    /**
     * Selected bars use opaque white and unselected bars use white at alpha 0x66, which is about
     * 40 percent.
     */
    init {
        mPaintSelected.color = Color.WHITE
        mPaintSelected.alpha = 0xFF

        mPaintSelected.color = Color.WHITE
        mPaintSelected.alpha = 0xFF

        mPaintUnselected.color = Color.WHITE
        mPaintUnselected.alpha = 0x66
    }

    /**
     * Created on first use and then reused for every bar, so onDraw does not allocate.
     */
    private val mRect by lazy(RectFactory)

    override fun onDraw(canvas: Canvas) {
        val viewPager = mViewPager ?: return

        val count: Int = viewPager.adapter!!.count
        if (count == 0) {
            return
        }

        // A current page that is past the last page is moved to the last page, and this frame is
        // skipped.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1)
            return
        }


        val lineWidth: Float = mLineWidth
        val gapWidth: Float = mGapWidth
        val itemWidth = lineWidth + gapWidth
        // Example: count 3, lineWidth 12 and gap 6 give itemWidth 18 and indicatorWidth 3*18-6 =
        // 48.
        val indicatorWidth = count * itemWidth - gapWidth
        var paddingLeft: Float = paddingLeft.toFloat()
        val paddingRight: Float = paddingRight.toFloat()
        if (mCentered) {
            // This centers a row that is indicatorWidth wide in the space between the paddings.
            paddingLeft += (width - paddingLeft - paddingRight) / 2.0f - indicatorWidth / 2.0f
        }

        for (i in 0 until count) {
            var left: Float
            val right: Float

            val rect: RectF
            // The current item is drawn wider; items after it are shifted by one line width
            if (mCurrentPage == i) {
                left = itemWidth * i + paddingLeft
                // Example: with lineWidth 12, current page 1, gap 6 and no padding, the bars span
                // 0–12, 18–38 and 48–60.
                right = left + lineWidth * 5 / 3
            } else if (mCurrentPage > i) {
                left = i * itemWidth + paddingLeft
                right = left + lineWidth
            } else {
                left = i * itemWidth + paddingLeft + lineWidth
                right = left + lineWidth
            }

            rect = mRect
            // Each bar is centered vertically and is mLineHeight tall.
            rect.set(left, (height - mLineHeight) / 2, right, (height + mLineHeight) / 2)

            // A corner radius of half the height gives each bar round ends.
            canvas.drawRoundRect(mRect, mLineHeight / 2, mLineHeight / 2, if (i == mCurrentPage) mPaintSelected else mPaintUnselected)
        }

    }

    /**
     * Serves as the lazy initializer for mRect.
     */
    private object RectFactory : () -> RectF {
        override fun invoke(): RectF {
            return RectF()
        }
    }

}
