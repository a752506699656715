/*
 * Progress overlay shown during seek gestures. It inflates a progress bar and current and total
 * time labels and starts invisible. BaseGestureProgress then drives it through setDisplayTime,
 * setProgress, setProgressVisibility and show.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.soltetec.home.R
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils

open class TCVisionProgressLayout : BaseGestureProgress {
    private var progressBar: ProgressBar? = null
    var progressCurrent: TextView? = null
    var progressDuration: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.home_vision_video_progress_layout, this)
        progressBar = findViewById(R.id.progress_pb_bar)
        progressCurrent = findViewById(R.id.progress_tv_current)
        progressDuration = findViewById(R.id.progress_tv_duration)
        // The overlay stays invisible until show is called.
        visibility = INVISIBLE
        // Sets the base class's mHideRunnable field; every constructor runs init, so each instance
        // gets its own.
        mHideRunnable = HideRunnable()
    }

    override fun setDisplayTime(currentTime: Long, duration: Long) {
        // Both values pass through the same formatter, so the current time and total duration
        // share one format.
        val curStr: String = TCTimeUtils.formattedTime(currentTime)
        val totalStr: String = TCTimeUtils.formattedTime(duration)
        progressCurrent?.text = curStr
        progressDuration?.text = totalStr
    }

    override fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    override fun setProgressVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space in the layout.
        progressBar?.visibility = if (visible) VISIBLE else GONE
    }

    override fun show() {
        // This override only delegates, so it behaves the same as the base show.
        super.show()
    }
}
