/*
 * Declares an ARouter provider for news playback: the detail screen for one id, or a playlist
 * built from a topic and course ids.
 */
package com.soltetec.base.routerService

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.INews

import java.util.ArrayList

interface ILiveNewsRouterService : IProvider {
    /**
     * fromCourse defaults to false for callers that omit it.
     */
    fun startNewsPlayDetailActivity(context: Context, id: String, fromCourse: Boolean = false)

    fun openNewsPlayList(context: Context, topic: INews, courseIds: ArrayList<String>, currentId: String, autoPlay: Boolean)
}
