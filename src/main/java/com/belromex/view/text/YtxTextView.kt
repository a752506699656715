/*
 * Replaces the framework's text drawing. Each measure splits the laid-out text into line strings
 * and sizes the height from the text's ink height plus a fixed gap, and onDraw paints those
 * strings one gap apart. The gap is lineSpacingExtra (8dp if not positive) times
 * lineSpacingMultiplier (1.2 if not above 1).
 */
package com.belromex.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.DensityUtil

/**
 * 仅用于替换AppCompatTextView
 */
open class YtxTextView : AppCompatTextView {
    /**
     * Holds one string per layout line; splitLines rebuilds it on every measure and onDraw draws
     * it.
     */
    private var lines = arrayOfNulls<String>(0)
    private var textPaint = paint
    private var defaultLineSpacing = DensityUtil.dp2px(8).toFloat()
    private var defaultLineMultiplier = 1.2F
    private var textBounds: Rect = Rect()
    /**
     * Stays -1 until cacheLayoutWidth stores the first layout width; later layouts never change
     * it.
     */
    private var layoutWidth = -1
    /**
     * Set by setText, this makes the next measure run one more pass with exact sizes.
     */
    private var needsRemeasure = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //行间距
        defaultLineSpacing = resolveLineSpacing()
        defaultLineMultiplier = resolveLineMultiplier()
    }

    fun resolveLineSpacing(): Float {
        return if (this.lineSpacingExtra > 0) lineSpacingExtra else defaultLineSpacing
    }

    fun resolveLineMultiplier(): Float {
        return if (this.lineSpacingMultiplier > 1) lineSpacingMultiplier else defaultLineMultiplier
    }


    private fun splitLines(layout: Layout) {
        lines = arrayOfNulls(layout.lineCount)
        for (index in 0 until layout.lineCount) {
            val lineStart = layout.getLineStart(index)
            var lineEnd = layout.getLineEnd(index)
            this.lines[index] = this.text.subSequence(lineStart, lineEnd).toString()
        }
    }

    /**
     * 测量文本尺寸
     * @return 宽度和高度的数组
     */
    fun measureContent(measureSpec: Int, lineCount: Int, spaceHeight: Int): IntArray {
        // The width comes unchanged from super.onMeasure; this method derives only the height.
        val finalWidth = measuredWidth
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val textHeight: Int
        textHeight = if (mode != MeasureSpec.EXACTLY) {
            // Example: a 24px gap times 1.2 is 28.8, so three lines of 40px give 57 plus 120,
            // which is 177, before padding.
            if (lineCount > 1) {
                (defaultLineSpacing * defaultLineMultiplier * (lineCount - 1)).toInt() + spaceHeight * lineCount
            } else {
                spaceHeight * lineCount
            }
        } else {
            // An exact height spec is used as is, and no padding is added on top of it.
            size
        }
        val verticalPadding = if (mode != MeasureSpec.EXACTLY) paddingTop + paddingBottom else 0
        return intArrayOf(finalWidth, textHeight + verticalPadding)
    }

    /**
     * 记录布局宽度
     */
    private fun cacheLayoutWidth(layout: Layout) {
        if (layoutWidth < 0) {
            layoutWidth = layout.width
        }
    }

    /**
     * 更新测量
     */
    private fun updateMeasuredSize(heightMeasureSpec: Int) {
        if (layout == null) {
            return
        }

        // 文字重新测量
        val textString = if (TextUtils.isEmpty(text)) "" else text.toString()
        val textSize = textString.length
        textPaint?.let {
            it.getTextBounds(textString, 0, textSize, textBounds)
            val scaledDensity = it.textSize
            it.textSize = scaledDensity
            // Keeps the paint in step with the current text color, because onDraw paints with it
            // directly.
            it.color = currentTextColor
        }

        splitLines(layout)

        // This is the ink height of the whole text measured as one run. Top is negative above the
        // baseline, so a top of -30 and a bottom of 8 give 38.
        val top = -textBounds.top + textBounds.bottom

        cacheLayoutWidth(layout)
        val size = measureContent(heightMeasureSpec, layout.lineCount, top)
        setMeasuredDimension(size[0], size[1])

        if(needsRemeasure){
            needsRemeasure = false
            // The nested measure re-enters onMeasure with the flag already cleared, so it stops
            // after one extra pass.
            this.measure(
                MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * super.onDraw is not called, so only these line strings are painted, each left-aligned at
     * paddingLeft.
     */
    override fun onDraw(canvas: Canvas) {
        val top = -textBounds.top + textBounds.bottom
        val fontHeightGap = top + defaultLineSpacing * defaultLineMultiplier
        for (index in lines.indices) {
            val text = lines[index] ?: ""
            // The baseline of line i is paddingTop minus textBounds.top plus i times (ink height +
            // gap). With a top of -30, an ink height of 38, a gap of 28.8 and paddingTop of 10,
            // the lines sit at 40, 106.8 and 173.6.
            canvas.drawText(
                text,
                paddingLeft.toFloat(),
                (-textBounds.top + fontHeightGap * index + paddingTop),
                this.textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateMeasuredSize(heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        needsRemeasure = true
    }
}
