/*
 * Shows the current and total progress values as hour-minute-second text, replacing the
 * display-time formatting of TCVisionProgressLayout.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.utils.TCTimeUtils

class LiveRoomVisionProgressLayout : TCVisionProgressLayout  {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setDisplayTime(currentValue: Long, totalValue: Long) {
        val currentTime = TCTimeUtils.formatHHMMSS(currentValue)
        val totalTime = TCTimeUtils.formatHHMMSS(totalValue)
        // Labels that are null are skipped, so a layout without them still works.
        progressCurrent?.text = currentTime
        progressDuration?.text = totalTime
    }
}
