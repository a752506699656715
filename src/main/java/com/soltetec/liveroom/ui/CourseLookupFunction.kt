/*
 * Serves as the switchMap lookup for AlriVanPlayerViewModel: maps a course number to the router's
 * LiveData for that course.
 */
package com.soltetec.liveroom.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.router.service.RouterServices
import com.soltetec.base.data.course.ICourse

class CourseLookupFunction : Function<String, LiveData<ICourse?>> {

    /**
     * Returns null when alriVanRouter is unavailable.
     */
    override fun apply(newsId: String): LiveData<ICourse?>? {
        return RouterServices.alriVanRouter?.getAlriVan(newsId)
    }

    companion object {
        /**
         * The function holds no state, so one shared instance serves every view model.
         */
        val instance: CourseLookupFunction = CourseLookupFunction()
    }
}
