/*
 * Router service registered under an ARouter path that forwards calls from other modules to
 * NewsPlayDetailActivity. It opens playback either from a full news object, with its column codes,
 * source and auto-play flag, or from a news id alone. init needs no setup here.
 */
package com.soltetec.livenews.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.INews
import com.soltetec.base.routerService.ILiveNewsRouterService
import com.soltetec.livenews.ui.activity.NewsPlayDetailActivity

@Route(path = "/liveNews/service/liveNews")
class LiveNewsRouterServiceImpl : ILiveNewsRouterService {
    override fun openNewsPlayList(
        context: Context,
        news: INews,
        columnCodeList: ArrayList<String>,
        source: String,
        autoPlay: Boolean
    ) {
        NewsPlayDetailActivity.start(context, news, columnCodeList, source, autoPlay)
    }

    override fun startNewsPlayDetailActivity(context: Context, newsId: String, autoPlay: Boolean) {
        NewsPlayDetailActivity.startByNewsId(context, newsId, autoPlay)
    }

    override fun init(context: Context?) {}
}
