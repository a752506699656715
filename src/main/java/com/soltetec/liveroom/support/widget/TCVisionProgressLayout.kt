/*
 * Gesture seek overlay: it inflates a layout with a progress bar and two time labels, starts
 * hidden, and lets the inherited BaseGestureProgress logic drive it through the overridden
 * setters. setDisplayTime writes the formatted position and duration, setProgress moves the bar,
 * and setProgressVisibility shows or removes the bar.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.soltetec.newstar.liveroom.R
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

    /**
     * Both constructors call this before any setter can run. The view starts INVISIBLE, with its
     * children bound and a HideRunnable stored in the inherited mHideRunnable. findViewById
     * returns null for an id the layout lacks, which is why every setter uses safe calls.
     */
    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.vision_video_progress_layout, this)
        progressBar = findViewById(R.id.progress_pb_bar)
        progressCurrent = findViewById(R.id.progress_tv_current)
        progressDuration = findViewById(R.id.progress_tv_duration)
        visibility = View.INVISIBLE
        mHideRunnable = HideRunnable()
    }

    override fun show() {
        super.show()
    }

    /**
     * Both values go through TCTimeUtils.formattedTime, so the current-time and duration labels
     * always use the same format.
     */
    override fun setDisplayTime(position: Long, duration: Long) {
        val currentTime = TCTimeUtils.formattedTime(position)
        val durationTime = TCTimeUtils.formattedTime(duration)
        progressCurrent?.text = currentTime
        progressDuration?.text = durationTime
    }

    override fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its space in the layout.
     */
    override fun setProgressVisibility(visibility: Boolean) {
        progressBar?.visibility = if (visibility) VISIBLE else GONE
    }

}
