/*
 * Exposes the course introduction screen to a live room through an ARouter service registered at
 * the route path above. createLiveFragment builds that fragment from a course bean, and
 * bindLiveFragment scrolls it back to the top.
 */
package com.soltetec.course.provider

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.routerService.CourseLiveRouterService
import com.soltetec.course.ui.fragment.CourseIntroduceFragment

/**
 * Description: 直播间课程页面接口实现类
 */
@Route(path = "/courseComponent/service/courseLive")
class CourseLiveRouterServiceImpl: CourseLiveRouterService {

    override fun init(context: Context?) {

    }

    /**
     * A null fragment or one of another type is ignored by the safe cast.
     */
    override fun bindLiveFragment(fragment: Fragment?) {
        // 滚到到最顶部
        (fragment as? CourseIntroduceFragment)?.scrollToTop()
    }

    override fun createLiveFragment(bean: CourseInfoBean?): Fragment {
        return CourseIntroduceFragment.newInstance(bean)
    }
}
