/*
 * Declares an ARouter provider for the live-course player banner: createBannerView builds the
 * View, then bindBannerData fills a nullable view from a nullable BannerWithPlayData list.
 */
package com.soltetec.base.routerService

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.BannerWithPlayData

interface LiveCourseRouterService : IProvider {

    /**
     * 创建直播课程播放页Banner数据的View
     */
    fun createBannerView(context: Context): View

    /**
     * 为直播播放页Banner绑定数据
     */
    fun bindBannerData(bannerView: View?, list: List<BannerWithPlayData>?)
}
