/*
 * Draws a ring, a hand bitmap and a gradient trail rising from the bottom edge, then animates them
 * up the view in one-second loops. onMeasure sets the screen-wide size and places the hand near
 * the bottom. onDraw paints at starX/starY and starts the animator set once. Each update of the y
 * animator moves starY and invalidates, so drawing and animation drive each other until detach
 * cancels the set.
 */
package com.nortevio.arch.animator

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.nortevio.uiframework.R

import app.ui.util.DensityUtil

/**
 * Guide view: a hand with a fading trail that repeatedly moves up the view.
 */
class MicroPlayUpGuideView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attributeSet, defStyle) {
    private var animatorSet: AnimatorSet? = null
    private val screenWidth = resources.displayMetrics.widthPixels
    private val handBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_hand)
    private val handHeight = handBitmap.height.toFloat()
    var starX: Float = 0f
    var starY: Float = 0f
    var radius: Float = DensityUtil.dp2px(10).toFloat()
    var lineWidth: Float = DensityUtil.dp2px(7).toFloat()
    val path = Path()
    /**
     * These are evenly spaced gradient stops, since null positions are passed. colors[0] lies at
     * the bottom edge and colors[1] at the hand, so the trail grows stronger toward the hand.
     */
    val colors = IntArray(2)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80ffffff")
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        alpha = 50
    }

    init {
        colors[0] = Color.parseColor("#33ffffff")
        colors[1] = Color.parseColor("#b8ffffff")
    }

    private fun drawStrokeCircle(canvas: Canvas) {
        // The ring centre is offset by lineWidth, while the trail's rounded end uses radius, so
        // the two circles are not concentric.
        canvas.drawCircle(starX, starY + lineWidth, radius, strokePaint)
    }

    private fun drawHand(canvas: Canvas) {
        canvas.drawBitmap(handBitmap, starX - radius / 2, starY - 6, bitmapPaint)
    }

    private fun drawTrail(canvas: Canvas) {
        // A new gradient is built per frame from y = height to the current starY. CLAMP keeps the
        // end colours outside that span.
        val lg = LinearGradient(
            starX, height.toFloat(),
            starX, starY, colors, null, Shader.TileMode.CLAMP
        )
        fillPaint.shader = lg
        path.reset()
        // The triangle's apex is at the bottom centre, and its base is 2 * lineWidth wide at starY
        // + radius. The circle added there rounds the end next to the hand.
        path.moveTo(starX, height.toFloat())
        path.lineTo(starX - lineWidth, starY + radius)
        path.lineTo(starX + lineWidth, starY + radius)
        path.close()
        path.addCircle(starX, starY + radius, lineWidth, Path.Direction.CW)
        canvas.drawPath(path, fillPaint)
    }

    private fun runGuideAnimation() {
        // Repeated draws reach this guard, so only one set runs at a time. A cancel on detach
        // clears isStarted and lets the next draw start over.
        if (animatorSet?.isStarted == true) return
        // The animation runs from the bottom position to radius, so starY falls and the hand
        // climbs. On each restart it jumps back to measuredHeight - handHeight, for example 480 -
        // 90 = 390.
        val starYAnimator = ValueAnimator.ofFloat(measuredHeight.toFloat() - handHeight, radius)
        starYAnimator.repeatCount = ValueAnimator.INFINITE
        starYAnimator.addUpdateListener {
            starY = it.animatedValue as Float
            invalidate()
        }
        starYAnimator.repeatMode = ValueAnimator.RESTART
        val starAlphaAnimator = ValueAnimator.ofInt(50, 255)
        starAlphaAnimator.repeatCount = ValueAnimator.INFINITE
        starAlphaAnimator.addUpdateListener {
            // The alpha climbs from 50 to 255 over each cycle and modulates the gradient fill.
            fillPaint.alpha = it.animatedValue as Int
        }
        starAlphaAnimator.repeatMode = ValueAnimator.RESTART
        animatorSet = AnimatorSet().apply {
            // Setting the duration on the set gives both animators one second per cycle, keeping
            // the alpha in step with position.
            duration = 1000L
            playTogether(starAlphaAnimator, starYAnimator)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            drawStrokeCircle(canvas)
            drawHand(canvas)
            drawTrail(canvas)
            runGuideAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // An unspecified or at-most height falls back to 160dp, and the width is always the screen
        // width. For example, screenWidth 1080 and radius 30px give starX 510.
        if (specMode != MeasureSpec.EXACTLY) {
            height = DensityUtil.floatDp2px(160f)
        }
        starX = (screenWidth / 2 - radius)
        starY = height - handHeight
        setMeasuredDimension(screenWidth, height)
    }

}
