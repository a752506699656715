/*
 * Makes text look bolder by drawing it with a fill-and-stroke paint, whose stroke width comes from
 * the strokeWidth attribute (0.9 when absent) or from setStrockWidth. A non-zero mediumMaxLength
 * makes setText cut longer text to that many characters and add an ellipsis.
 */
package com.belromex.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.android.widget.R

//文字描边加粗
@SuppressLint("AppCompatCustomView")
class MediumBoldTextView : AppCompatTextView {

    var mStrokeWidth = 0.9f;
    var mMaxLendth: Int = 0;

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mMaxLendth = a.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        // The superclass constructor applies the XML text while mMaxLendth is still 0, so the
        // current text is set again here to apply the limit.
        if (mMaxLendth != 0) setText(text)
        mStrokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f);// 设置描边宽度
        paint.strokeWidth = mStrokeWidth

        paint.style = Paint.Style.FILL_AND_STROKE;// 设置画笔填充并描边
        a.recycle()
    }

    /**
     * 设置画笔的外边框尺寸
     */
    fun setStrockWidth(strock: Float) {
        // Only the paint changes, not mStrokeWidth; invalidate redraws the view with the new
        // stroke.
        paint.strokeWidth = strock
        paint.style = Paint.Style.FILL_AND_STROKE;// 设置画笔填充并描边
        invalidate()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var str = text
        if (mMaxLendth != 0) {
            if (str != null && str.isNotEmpty() && str.length > mMaxLendth) {
                // Example: a limit of 5 turns "abcdefgh" into "abcde..."; text of exactly 5
                // characters, and null or empty text, pass through unchanged.
                str = SpannableStringBuilder(str.subSequence(0, mMaxLendth)).append("...")
                super.setText(str, type)
                return
            }
        }
        super.setText(str, type)
    }
}
