/*
 * Declares an ARouter provider for course screens: a course dialog on a FragmentManager, opening
 * course details, and login state exposed as a writable MutableLiveData<Boolean>.
 */
package com.soltetec.base.routerService

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.template.IProvider

interface CourseRouterService : IProvider {

	fun showCourseDialog(fragmentManager: FragmentManager?, courseId: String, extra: String)

	fun openCourseDetail(context: Context, courseType: String?, courseId: String)

	fun getLoginState(): MutableLiveData<Boolean>
}
