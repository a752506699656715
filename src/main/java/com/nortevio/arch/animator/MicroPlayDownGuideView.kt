/*
 * Draws a ring, a hand bitmap and a tapered gradient trail hanging from the top edge, then
 * animates them down the view in one-second loops. onMeasure fixes the width to the screen and
 * sets the start position. onDraw paints at starX/starY and starts the animator set on its first
 * pass. Each y update sets starY and invalidates, which triggers another onDraw.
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
 * Guide view: a hand with a fading trail that repeatedly moves down the view.
 */
class MicroPlayDownGuideView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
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
     * These are two gradient stops, spread evenly because drawTrail passes null positions.
     * colors[0] sits at the top edge and colors[1] sits at the hand.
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
        colors[0] = Color.parseColor("#b8ffffff")
        colors[1] = Color.parseColor("#00ffffff")
    }

    private fun drawStrokeCircle(canvas: Canvas) {
        // The ring is centred lineWidth below starY, while the trail's round end sits radius below
        // it.
        canvas.drawCircle(starX, starY + lineWidth, radius, strokePaint)
    }

    private fun drawHand(canvas: Canvas) {
        canvas.drawBitmap(handBitmap, starX - radius / 2, starY - 6, bitmapPaint)
    }

    private fun drawTrail(canvas: Canvas) {
        // This is rebuilt each frame because starY moves. CLAMP holds the end colours beyond y=0
        // and starY.
        val lg = LinearGradient(
            starX, 0f,
            starX, starY, colors, null, Shader.TileMode.CLAMP
        )
        fillPaint.shader = lg
        path.reset()
        path.moveTo(starX, 0f)
        path.lineTo(starX - lineWidth, starY + radius)
        path.lineTo(starX + lineWidth, starY + radius)
        path.close()
        // The triangle runs from the top centre to points lineWidth either side of starX at starY
        // + radius. The added circle rounds that end, so the trail is sharp at the top and round
        // near the hand.
        path.addCircle(starX, starY + radius, lineWidth, Path.Direction.CW)
        canvas.drawPath(path, fillPaint)
    }

    private fun runGuideAnimation() {
        // Every invalidate returns here, so this guard keeps a single running set. After
        // onDetachedFromWindow cancels it, isStarted is false and the next draw builds a new one.
        if (animatorSet?.isStarted == true) return
        val starYAnimator = ValueAnimator.ofFloat(radius, measuredHeight.toFloat() - handHeight)
        starYAnimator.repeatCount = ValueAnimator.INFINITE
        starYAnimator.addUpdateListener {
            starY = it.animatedValue as Float
            invalidate()
        }
        starYAnimator.repeatMode = ValueAnimator.RESTART
        val starAlphaAnimator = ValueAnimator.ofInt(50, 255)
        starAlphaAnimator.repeatCount = ValueAnimator.INFINITE
        starAlphaAnimator.addUpdateListener {
            // Within each cycle, the alpha goes from 50 to 255 and then snaps back, which scales
            // the whole trail fill.
            fillPaint.alpha = it.animatedValue as Int
        }
        starAlphaAnimator.repeatMode = ValueAnimator.RESTART
        animatorSet = AnimatorSet().apply {
            // This duration applies to both children, so position and alpha run one second each
            // and restart together.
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
        // Without an exact height, the view uses 160dp. For example, a 1080px screen and 30px
        // radius give starX 540 - 30 = 510, and height 480 with a 90px hand gives starY 390.
        if (specMode != MeasureSpec.EXACTLY) {
            height = DensityUtil.floatDp2px(160f)
        }
        starX = (screenWidth / 2 - radius)
        starY = height - handHeight
        setMeasuredDimension(screenWidth, height)
    }

}
