/*
 * Provides a banner view to other modules through an ARouter service: createBannerView builds a
 * CourseBannerPlayView, and bindBannerData later feeds banner data to that same view.
 */
package com.soltetec.livecourse.provider

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.BannerWithPlayData
import com.soltetec.base.routerService.LiveCourseRouterService
import com.soltetec.livecourse.widget.banner.CourseBannerPlayView

@Route(path = "/liveComponent/service/liveCourseService")
class LiveCourseRouterServiceImpl : LiveCourseRouterService {

    override fun init(context: Context?) {

    }

    override fun createBannerView(context: Context): View {
        return CourseBannerPlayView(context)
    }

    override fun bindBannerData(view: View?, data: List<BannerWithPlayData>?) {
        // Any other view type is silently ignored.
        if (view is CourseBannerPlayView) {
            view.setBanners(data)
        }
    }
}
