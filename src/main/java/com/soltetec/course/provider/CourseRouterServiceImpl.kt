/*
 * Implements the ARouter course service that other modules call to open the course detail page,
 * show a bottom course recommendation dialog, and read login state. Login state comes from a
 * lazily created CourseRepository, and its VIP status LiveData is handed back unchanged.
 */
package com.soltetec.course.provider

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.CourseRouterService
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity
import com.soltetec.course.ui.dialog.BottomRecommendDialog

import course.vip.data.CourseRepository

/**
 * Description: 课程页面接口实现类
 */
@Route(path = "/courseComponent/service/courseService")
class CourseRouterServiceImpl: CourseRouterService {

    /**
     * Built on the first getLoginState call and then reused by this service instance.
     */
    val service by lazy { CourseRepository() }

    override fun init(context: Context?) {

    }

    override fun openCourseDetail(
        context: Context,
        courseId: String?,
        source: String
    ) {
        CourseIntroduceDetailActivity.start(context, courseId, source)
    }

    override fun showCourseDialog(
        courseRecommendDialogFragmentManager: FragmentManager?,
        courseTypes: String,
        titleRes: String
    ) {
        // A null manager makes the call a no-op, and no dialog is built or loaded.
        if (courseRecommendDialogFragmentManager == null) return

        BottomRecommendDialog().apply {
            setCourseTypes(courseTypes)
            setDialogTitle(titleRes)
            dialogManager = courseRecommendDialogFragmentManager
        }.loadExpireRecommends()
    }

    override fun getLoginState(): MutableLiveData<Boolean> {
        return service.observeVipStatus()
    }

}
