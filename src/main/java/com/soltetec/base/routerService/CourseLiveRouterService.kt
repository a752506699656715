/*
 * Declares an ARouter provider that builds a live-course fragment from a nullable CourseInfoBean
 * and binds a given, nullable fragment.
 */
package com.soltetec.base.routerService

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.CourseInfoBean

interface CourseLiveRouterService : IProvider {

	fun bindLiveFragment(fragment: Fragment?)

	fun createLiveFragment(courseInfo: CourseInfoBean?): Fragment
}
