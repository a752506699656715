/*
 * A seek bar that draws "current/total" text, made by passing progress and max through
 * PlayerUtils.formatDuration, and keeps that text horizontally level with the thumb as it moves.
 * The init block builds the paint once, and every onDraw reuses it. Touches are refused while
 * StarrySky reports buffering.
 */
package com.soltetec.sound.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

import com.soltetec.sound.R

import app.sound.floatview.PlayerUtils
import app.ui.util.DensityUtil
import com.lzx.starrysky.StarrySky

class SoundSeekBarAndText @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.seekBarStyle,
) : AppCompatSeekBar(context!!, attrs, defStyleAttr) {


    private var textPaint: TextPaint?
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curProgress = progress
        val maxProgress = max
        val progressValue = "${PlayerUtils.formatDuration(curProgress.toLong())}/${PlayerUtils.formatDuration(maxProgress.toLong())}"
        val textWidth = textPaint?.measureText(progressValue)!!
        val progressRate = curProgress.toFloat() / maxProgress.toFloat()//当前进度所占比
        val progressWidth = progressDrawable.bounds.width().toFloat()//进度条actual显示的宽度
        val thumbWidth = thumb.bounds.width().toFloat()//进度按钮默认的显示宽度
        //layoutWidth - progressWidth == centerX*2,为了让进度条作为整体一半显示
        //progressWidth - thumbWidth(未显示部分)==拉动的有效宽度
        //thumbWidth - textWidth == 需要中和的进度按钮留白，如果不考虑进度按钮的宽度的话，进度条末端显示不居中
        var textX =
            ((width - progressWidth) / 2 + (progressWidth - thumbWidth) * progressRate + (thumbWidth - textWidth) / 2)
        // Worked example for textX: width 600, progressWidth 500, thumbWidth 40, textWidth 80 and
        // rate 0.5 give 50 + 230 - 20 = 260. The text's centre is then at 300, the middle of the
        // track. textY adds half the font spacing to the view's vertical centre.
        val textY = height / 2f + textPaint?.fontSpacing!! / 2f
        // Subtracting descent puts the baseline so that the line's glyphs sit vertically centred.
        canvas.drawText(progressValue, textX, textY - textPaint?.fontMetrics!!.descent, textPaint!!)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Comparing with true treats a null result the same as not buffering.
        val status = StarrySky.get().isBuffering()
        // While the player buffers, touches are not consumed and the bar cannot be dragged.
        if (status == true){
            return false//true表示将点击事件消费掉
        }
        return super.onTouchEvent(event)
    }

    /**
     * Runs after the primary constructor. The colour is black at 0x99 alpha, and the 12 is turned
     * into pixels by DensityUtil.toPixels.
     */
    init {
        textPaint = TextPaint()
        textPaint?.isAntiAlias = true
        textPaint?.color = Color.parseColor("#99000000")
        textPaint?.textSize = DensityUtil.toPixels(12).toFloat()
    }
}
