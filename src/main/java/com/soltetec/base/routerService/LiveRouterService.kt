package com.soltetec.base.routerService

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.course.UpLoadProgressInfo

import app.net.result.Resource

/**
 * Player-opening methods take a source string, which openCoursePlayer documents as the tracking
 * source. getUploadProgress emits Resource values that may themselves be null, so observers must
 * check for null.
 */
interface LiveRouterService : IProvider {

	/*
	 * 打开直播间
	 * @param context
	 * @param id
	 * @param name
	 */
	fun openLiveRoom(context: Context, id: String, name: String, source: String, roomId: String)

	/**
	 * 打开课程播放界面
	 * @param fragmentManager
	 * @param course
	 * @param position
	 */
	fun openCourseSection(
		fragmentManager: Context,
		course: ICourse?,
		source: String,
		position: Int
	)

	/**
	 * 打开课程播放界面
	 * @param context
	 * @param course 课程详情数据
	 * @param section 章节数据
	 * @param source 神策TrackSource
	 */
	fun openCoursePlayer(
		context: Context,
		course: CourseDetailBean?,
		section: SectionBean,
		source: String,
		position: Int
	)

	/*
	 * 刷新直播间
	 */
	fun refreshLive()

	/*
	 * 下载直播
	 */
	fun downloadCourse(context: Context, course: ICourse)

	/*
	 * 获取下载进度
	 */
	fun getUploadProgress(info: UpLoadProgressInfo?): MutableLiveData<Resource<String?>?>
}
