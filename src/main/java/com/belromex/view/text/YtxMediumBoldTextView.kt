/*
 * Adds the fill-and-stroke bold look and the mediumMaxLength character limit on top of
 * YtxTextView. YtxTextView splits and draws lines with this same paint, so the stroke width set
 * here shows in its output. The stroke width defaults to 0.9 and can be changed later through
 * setStrockWidth. The class is open, so subclasses inherit both behaviours.
 */
package com.belromex.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.soltetec.android.widget.R

//文字描边加粗
@SuppressLint("AppCompatCustomView")
open class YtxMediumBoldTextView : YtxTextView {

    var mStrokeWidth = 0.9f;
    var mMaxLendth: Int = 0;

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        // This is read only after the parent constructor has already applied any XML text. Unlike
        // MediumBoldTextView, the text is not set again, so only later setText calls are cut.
        mMaxLendth = a.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        mStrokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f);// 设置描边宽度
        paint.strokeWidth = mStrokeWidth

        paint.style = Paint.Style.FILL_AND_STROKE;// 设置画笔填充并描边
        a.recycle()
    }

    /**
     * 设置画笔的外边框尺寸
     */
    fun setStrockWidth(strock: Float) {
        paint.strokeWidth = strock
        paint.style = Paint.Style.FILL_AND_STROKE;// 设置画笔填充并描边
        invalidate()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var str = text
        if (mMaxLendth != 0) {
            if (str != null && str.isNotEmpty() && str.length > mMaxLendth) {
                // Cut text still goes through YtxTextView.setText, which flags the extra measure
                // pass.
                str = SpannableStringBuilder(str.subSequence(0, mMaxLendth)).append("...")
                super.setText(str, type)
                return
            }
        }
        super.setText(str, type)
    }
}
