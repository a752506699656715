/*
 * Shared listener that keeps a RatingBar at one star or more and reports each rating change as a
 * click for analytics.
 */
package com.soltetec.livecourse.ui.dialog

import android.widget.RatingBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 星星。
 */
internal object RatingBarListener : RatingBar.OnRatingBarChangeListener {
    @SensorsDataInstrumented
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // A rating of 0 is reset to 1 before the click is tracked.
        if (rating < 1) {
            ratingBar?.rating = 1f
        }
        trackViewOnClick(ratingBar)
    }
}
