/*
 * Extends CustomSeekBar to draw a text label near the thumb while the user drags. setValue stores
 * the text and its measured width, onTouchEvent turns the label on for down and move events, and
 * onDraw places the label from the current progress.
 */
package com.soltetec.home.main.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.util.DensityUtil
import com.tencent.liteav.demo.play.view.CustomSeekBar
import android.content.Context

class CusShortVideoSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CustomSeekBar(context, attrs, defStyleAttr){

    private val mPaintText by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(this@CusShortVideoSeekBar.context, android.R.color.white)
            textSize = DensityUtil.dp2px(16).toFloat()
        }
    }

    private var hasValue = false

    private var valueText = ""

    private var showValue = false

    private var textWidth = 0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Nothing is drawn until setValue has been called once.
        if (!hasValue){
            return
        }
        if (showValue){
            (parent as ViewGroup).clipChildren = false//不设置无法绘制
            // Treats progress as a 0..100 percentage. Progress 50 on a 600 px bar gives x = 300,
            // and with an 80 px label x becomes 260, centring the text on the thumb; when x is
            // below 80, the label starts at x so it stays inside the left edge.
            var offsetY =  (progress.toFloat() * measuredWidth)/100
            if(offsetY >= textWidth){//超出边界单独处理
                offsetY -= textWidth / 2
            }
            // The baseline sits 48 dp above the bottom of the view, which can be above its top
            // edge on a shorter bar.
            canvas?.drawText(valueText, offsetY, measuredHeight.toFloat() - DensityUtil.dp2px(48), mPaintText)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        showValue = when (event?.action) {
            // 0 and 2 are ACTION_DOWN and ACTION_MOVE; up, cancel and every other action hide the
            // label, overriding whatever setShowValue set.
            0, 2 -> {
                true
            }
            else -> {
                false
            }
        }
        return super.onTouchEvent(event)
    }

    fun setShowValue(showValue: Boolean) {
        this.showValue = showValue
    }

    fun setValue(textValue: String) {
        hasValue = true
        valueText = textValue
        textWidth = measureText(mPaintText, textValue )
    }

    fun measureText(paint: Paint, str: String?): Float {
        return paint.measureText(str)
    }
}
