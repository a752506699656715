/*
 * TextureView for player output that sizes itself to cover its measured box while keeping the
 * video's aspect ratio. setVideoSize, or setAspectRatio with an android.util.Size, stores the
 * source dimensions and requests a new layout. onMeasure then enlarges one side; until a non-zero
 * size is set, the view just takes the spec sizes. setTransform keeps the first matrix it
 * receives, and every matrix is still passed on to the TextureView.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.TextureView
import androidx.annotation.RequiresApi
import logging.Logger

class LivePlayerVideoView : TextureView {
    private val gestureDetector by lazy { }
    private val fullScreenTransform by lazy { Matrix() }

    private var videoWidth = 0
    private var videoHeight = 0

    private var transform: Matrix? = null

    override fun setTransform(transform: Matrix?) {
        // Only the first transform applied is remembered
        if (this.transform == null) {
            this.transform = transform
        }
        super.setTransform(transform)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        if (videoWidth == 0 || videoHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // Picks the side that must overflow so the video covers the box, and integer division
            // truncates. With a 1080x1920 box and 1920x1080 video, 1080 is not greater than
            // 1920*1920/1080 = 3413, so the result is 3413x1920. With a 1080x500 box, 1080 >
            // 500*1920/1080 = 888, so the result is 1080x607.
            if (width > height * videoWidth / videoHeight) {
                setMeasuredDimension(width, width * videoHeight / videoWidth)
            } else {
                setMeasuredDimension(height * videoWidth / videoHeight, height)
            }
        }
        Logger.infoWithTag("SuperPlayerView", "onMeasure $width $height")
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setAspectRatio(size: Size) {
        this.setVideoSize(size.width, size.height)
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Zero is allowed and turns the aspect logic off again; a negative value throws
        // IllegalArgumentException.
        require(!(videoWidth < 0 || videoHeight < 0)) { "Size cannot be negative." }
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        requestLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
