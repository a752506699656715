/*
 * Loads VIP package info and VIP video data through two repositories, each driven by a private
 * MutableLiveData trigger mapped with switchMap. setCourseId must be called before
 * requestVipVideo, because the video request reads the stored id when it is built. When there is
 * no serve info, noServeInfoFlag is set to true and no request is made.
 */
package com.soltetec.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ui.util.NumberUtils
import course.vip.data.CourseRepository
import app.net.result.Resource
import course.vip.data.VipRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.VipMoneyVideoRequest
import com.soltetec.base.data.VipMoneyVideoResponse
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipServeInfoResponse

class CourseVIPViewModel : LifecycleViewModel() {

    private var courseId: Long? = null
    private val repository by lazy { CourseRepository() }
    private val vipRepository by lazy { VipRepository() }
    private var serveInfoTrigger = MutableLiveData<Int>()
    private var videoRequest = MutableLiveData<VipMoneyVideoRequest>()
    val noServeInfoFlag = MutableLiveData<Boolean>()

    //vip套餐信息
    val serveInfo: LiveData<Resource<VipServeInfoResponse>> = Transformations.switchMap(serveInfoTrigger) {
        repository.fetchVipServeInfo()
    }

    //vip视频查询结果
    val videoResponse: LiveData<Resource<VipMoneyVideoResponse>> = Transformations.switchMap(videoRequest) {
        vipRepository.queryVipVideo(it)
    }

    /**
     * 触发Vip套餐信息查询
     */
    fun requestServeInfo() {
        // The value 1 carries no data; setValue re-dispatches even an unchanged value, so each
        // call refetches.
        serveInfoTrigger.value = 1
    }

    /**
     * 无服务信息时发出通知，否则触发VIP视频查询
     */
    fun requestVipVideo(info: UserServeInfo?) {
        if (null == info) {
            noServeInfoFlag.value = true
        } else {
            // courseId is read at call time, so a later setCourseId does not change a request that
            // was already sent.
            videoRequest.value = VipMoneyVideoRequest(listOf("hyc_app_vipvideo"), listOf(4), NumberUtils.toLong(courseId))
        }
    }

    fun setCourseId(courseId: Long?) {
        this.courseId = courseId
    }
}
