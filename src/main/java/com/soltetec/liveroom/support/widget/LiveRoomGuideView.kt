/*
 * Draws a line bitmap with a hand icon on top and loops an 800 ms animation that slides both from
 * the right edge toward x = 0 while fading the view in. onMeasure sets the width (half the screen
 * unless the spec is EXACTLY) and the height, and resets offsetX. Each animation frame writes
 * offsetX and invalidates, and onDraw reads it. One animatorSet is built on first attach,
 * restarted on later attaches or when shown, and cancelled on detach or when hidden.
 */
package com.soltetec.liveroom.support.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ui.util.DensityUtil
import com.soltetec.newstar.liveroom.R

class LiveRoomGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Shifts the line right and down from the icon by 6dp in pixels.
     */
    private val iconPadding = DensityUtil.dp2px(6).toFloat()

    private val iconPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val rectPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val iconBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_live_room_hand)
    }
    private val lineBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_live_line)
    }
    private val animatorSet by lazy { AnimatorSet() }
    private var offsetX: Float
    /**
     * Half the screen width, e.g. 540 on a 1080 px screen; only an EXACTLY width spec replaces it.
     */
    private var viewWidth = resources.displayMetrics.widthPixels / 2

    init {
        // Puts the icon flush with the right edge: width 540 and a 90 px icon give offsetX 450.
        offsetX = (viewWidth - iconBitmap.width).toFloat()
    }

    private fun drawIcon(canvas: Canvas) {
        canvas.drawBitmap(iconBitmap, offsetX, 0f, iconPaint)
    }

    private fun drawLine(canvas: Canvas) {
        canvas.drawBitmap(lineBitmap, offsetX + iconPadding, iconPadding, rectPaint)
    }

    /**
     * 开始动画
     * 1. 执行移动动画
     * 2. 执行渐变动画
     */
    private fun startAnimation() {
        // Children exist only after the first build, so a second attach restarts the set instead
        // of adding another pair of animators.
        if (animatorSet.childAnimations.isNotEmpty()) {
            animatorSet.start()
            return
        }
        // The start value is captured once here, so every loop restarts from this offsetX even if
        // a later measure changes it.
        val move = ValueAnimator.ofFloat(offsetX, 0f)
        move.repeatCount = ObjectAnimator.INFINITE
        move.addUpdateListener { anim ->
            offsetX = anim.animatedValue as Float
            invalidate()
        }
        val scale = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        scale.repeatCount = ObjectAnimator.INFINITE
        animatorSet.playTogether(move, scale)
        // Set on the AnimatorSet, so both children share the 800 ms cycle.
        animatorSet.duration = 800
        animatorSet.start()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
        drawIcon(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeX = MeasureSpec.getMode(widthMeasureSpec)
        if (modeX == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        offsetX = (viewWidth - iconBitmap.width).toFloat()
        // Height is always the icon height, whatever the height spec asks.
        setMeasuredDimension(viewWidth, iconBitmap.height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // While hidden, cancelling stops the per-frame invalidate calls.
        if (visibility==View.VISIBLE){
            animatorSet.start()
        }else{
            animatorSet.cancel()
        }

    }

}
