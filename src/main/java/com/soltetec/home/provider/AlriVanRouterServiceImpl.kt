/*
 * Exposes course features through a router-registered service. Progress updates go straight to a
 * tracking call. Opening and fetching a course both delegate to one CourseViewModel, which is
 * built on first use from the shared API and then reused by every later call on the same instance.
 */
package com.soltetec.home.provider

import android.content.Context
import androidx.lifecycle.LiveData
import home.api.ApiProvider
import app.course3.CourseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.routerService.AlriVanRouterService
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.track.videoWithTimeSensor

@Route(path = "/homeComponent/service/homeMicroService")
class AlriVanRouterServiceImpl : AlriVanRouterService {

    /**
     * Kotlin's lazy(initializer) defaults to synchronized mode, so the view model is created once,
     * on the first getService call, even if several threads arrive together.
     */
    private val serviceLazy = lazy(AlriVanServiceFactory)

    fun getService(): CourseViewModel {
        return serviceLazy.value
    }

    override fun init(context: Context?) {}

    override fun setCourseProgress(course: ICourse?, time: Long) {
        // Progress is reported only for AlriVanBean; other ICourse types and null are ignored.
        if (course != null && course is AlriVanBean) {
            videoWithTimeSensor(course.newsId, time)
        }
    }

    override fun openAlriVan(newsId: String) {
        getService().reportView(newsId)
    }

    override fun getAlriVan(newsId: String): LiveData<ICourse?> {
        return getService().fetchCourse(newsId)
    }

    /**
     * An object that implements the function type can be passed directly to lazy as its
     * initializer.
     */
    private object AlriVanServiceFactory : () -> CourseViewModel {
        override fun invoke(): CourseViewModel {
            return CourseViewModel(ApiProvider.api)
        }
    }
}
