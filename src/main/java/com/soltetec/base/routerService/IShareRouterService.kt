/*
 * Declares an ARouter provider for sharing: setup with a nullable Context, then sharing a view, a
 * course player, a live course, an article or generic content. All five share calls take an
 * eventParams map with nullable values. The course player, live course and content variants also
 * require a destFid string.
 */
package com.soltetec.base.routerService

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.CoursePlayerInfo

interface IShareRouterService : IProvider {


	fun initShare(context: Context?)

	fun shareView(fragment: Fragment,
				  view: View,
				  eventParams: Map<String, Any?>,
				  remindView: View)

	fun shareCoursePlayer(fragment: Fragment,
						  playerInfo: CoursePlayerInfo?,
						  destFid: String,
						  eventParams: Map<String, Any?>)

	fun shareLiveCourse(fragment: Fragment,
						playerInfo: CoursePlayerInfo?,
						destFid: String,
						eventParams: Map<String, Any?>)

	fun shareArticle(activity: FragmentActivity,
					 title: String?,
					 imageUrl: String?,
					 shareUrl: String?,
					 eventParams: Map<String, Any?>)

	fun shareContent(activity: FragmentActivity,
					 title: String?,
					 imageUrl: String?,
					 shareUrl: String?,
					 destFid: String,
					 eventParams: Map<String, Any?>)
}
