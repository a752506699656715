/*
 * Exposes course introduction, course record and course detail lookups as LiveData, on top of the
 * permission and order lookups inherited from CourseModel. Each setter writes a private trigger,
 * and switchMap turns every new trigger value into a fresh CourseRepository call.
 */
package com.soltetec.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import course.vip.data.CourseRepository
import app.net.result.Resource
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseIntroduceListBean

class CourseIntroduceDetailModel : CourseModel() {
    private val courseRepository by lazy { CourseRepository() }

    /**
     * 课程详情参数
     */
    private val detailParam = MutableLiveData<CourseDetailParam>()
    private val introduceListQuery = MutableLiveData<String>()
    private val courseRecordQuery = MutableLiveData<String>()

    /**
     * 查询课程简介列表
     */
    val introduceList: LiveData<Resource<CourseIntroduceListBean>> = Transformations.switchMap(introduceListQuery) {
        // Runs only while introduceList is observed; a new query detaches the previous call's
        // LiveData, so late results for an older id are dropped.
        courseRepository.fetchCourseIntroduce(it)
    }

    /**
     * 查询课程记录
     */
    val courseRecord: LiveData<Resource<Any>> = Transformations.switchMap(courseRecordQuery) {
        courseRepository.fetchCourseByNo(it)
    }

    /**
     * 课程详情接口
     */
    val courseDetail: LiveData<Resource<CourseDetailBean>> = Transformations.switchMap(detailParam) {
        courseRepository.fetchCourseDetail(it.courseNo, it.type)
    }

    /**
     * 查询课程介绍
     */
    fun setIntroduceListQuery(courseId: String?) {
        introduceListQuery.value = courseId ?: ""
    }

    /**
     * 课程详情参数,设置后自动触发查询
     */
    fun setDetailParam(courseNo: String?, courseType: String?) {
        // Only the type gets a default; a null course number is passed on to fetchCourseDetail
        // unchanged.
        detailParam.value = CourseDetailParam(courseNo, courseType ?: "")
    }

}
