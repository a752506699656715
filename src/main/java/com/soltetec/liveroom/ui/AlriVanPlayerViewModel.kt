/*
 * Turns a course number into an observable course: each value set on courseNoLiveData goes through
 * CourseLookupFunction, and courseLiveData mirrors the LiveData the router returns.
 */
package com.soltetec.liveroom.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.router.service.RouterServices
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.ICourse

class AlriVanPlayerViewModel : LifecycleViewModel() {
    val courseNoLiveData: MutableLiveData<String> = MutableLiveData()
    val courseLiveData: LiveData<ICourse?> = Transformations.switchMap(courseNoLiveData, CourseLookupFunction.instance)

    fun fetchCourse(newsId: String) {
        // Does nothing when no router is registered.
        RouterServices.alriVanRouter?.openAlriVan(newsId)
    }
}
