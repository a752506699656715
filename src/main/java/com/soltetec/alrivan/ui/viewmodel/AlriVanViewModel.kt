/*
 * Turns one-shot UI requests into observable network results. Each setter writes a private
 * MutableLiveData trigger, and the matching switchMap LiveData calls the repository with that
 * value and exposes the call's Resource stream. Observers must attach to the exposed LiveData,
 * because switchMap only runs its lambda while it has active observers. The guide flags bypass
 * LiveData and read or write MmkvUtils directly.
 */
package com.soltetec.alrivan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.AlriVanBaseBean
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.VipMoneyVideoRequest
import com.soltetec.base.data.VipMoneyVideoResponse
import app.stock.common.ext.number.orZero
import app.net.result.Resource
import app.kvstore.MmkvUtils
import app.alrivan.api.AlriVanApiHolder
import app.alrivan.viewmodel.AlriVanRepository
import course.vip.data.VipRepository

class AlriVanViewModel : LifecycleViewModel() {
    /**
     * Built on first use, and only the switchMap lambdas reference it, so it is created only once
     * a trigger fires while observed.
     */
    private val repository: AlriVanRepository by lazy { AlriVanRepository(AlriVanApiHolder.apiLazy) }

    private val vipVideoRepository: VipRepository by lazy { VipRepository() }

    /**
     * Each trigger below feeds exactly one exposed LiveData, so a setter only ever starts one kind
     * of request.
     */
    private val microListParams = MutableLiveData<MicroListParams>()
    private val microId = MutableLiveData<Long>()

    private val courseId = MutableLiveData<String>()
    private val microArticleId = MutableLiveData<String>()
    private val articleCancelLikeId = MutableLiveData<String>()
    private val playCountId = MutableLiveData<String>()
    private val commentParams = MutableLiveData<CommentPublishParams>()

    /**
     * A new MicroListParams drops the previous repository source, so observers only see the
     * Resource of the latest request even if an older one is still running.
     */
    val microListData: LiveData<Resource<AlriVanBaseBean>> = Transformations.switchMap(microListParams) {
        repository.loadAlriVanList(it.newSortTimestamp, it.sortTimestamp)
    }

    /**
     * The request is built from fixed lists plus microId.value, which is the value that triggered
     * this run.
     */
    val vipVideoData: LiveData<Resource<VipMoneyVideoResponse>> = Transformations.switchMap(microId) {
        vipVideoRepository.queryVipVideo(
            VipMoneyVideoRequest(
                listOf("hyc_app_vipvideo"),
                listOf(4),
                microId.value.orZero(),
            )
        )
    }

    val articleCancelLikeData: LiveData<Resource<String>> = Transformations.switchMap(articleCancelLikeId) {
        repository.cancelSupport(it)
    }

    val articleLikeData: LiveData<Resource<String>> = Transformations.switchMap(microArticleId) {
        repository.support(it)
    }
    val playCountData: LiveData<Resource<Any>> = Transformations.switchMap(playCountId) {
        repository.increaseHitCount(it)
    }

    val courseDetailData: LiveData<Resource<AlriVanBean>> = Transformations.switchMap(courseId) {
        repository.getAlriVanDetail(it)
    }

    val commentPublishData: LiveData<Resource<String>> = Transformations.switchMap(commentParams) {
        repository.publishComment(it.newsId, it.parentId, it.content)
    }

    /**
     * Both guide flags live in one MMKV file under separate keys and default to false, so neither
     * guide counts as shown until its setter stores true.
     */
    fun isUpVideoGuideShown(): Boolean {
        return MmkvUtils.getBooleanOrDefault(
            "mmkv_short_video_file_name",
            "mmkv_short_up_video_guide",
            false
        )
    }

    fun isDownVideoGuideShown(): Boolean {
        return MmkvUtils.getBooleanOrDefault(
            "mmkv_short_video_file_name",
            "mmkv_short_down_video_guide",
            false
        )
    }

    fun setUpVideoGuideShown(isShown: Boolean) {
        MmkvUtils.putBoolean(
            "mmkv_short_video_file_name",
            "mmkv_short_up_video_guide",
            isShown
        )
    }

    fun setDownVideoGuideShown(isShown: Boolean) {
        MmkvUtils.putBoolean(
            "mmkv_short_video_file_name",
            "mmkv_short_down_video_guide",
            isShown
        )
    }

    /**
     * LiveData.setValue must run on the main thread; setting the same id again still calls the
     * repository again, since switchMap runs its function on every change.
     */
    fun setCourseId(id: String?) {
        courseId.value = id
    }

    fun setArticleLikeId(id: String?) {
        microArticleId.value = id
    }

    fun setArticleCancelLikeId(id: String?) {
        articleCancelLikeId.value = id
    }

    fun setMicroListParams(newSortTimestamp: Long?, sortTimestamp: Long?) {
        microListParams.value = MicroListParams(newSortTimestamp, sortTimestamp)
    }

    /**
     * For example, updateMicroList("mico", 42) sets MicroListParams(null, 42) and reloads the list
     * via loadAlriVanList(null, 42); any other type stores updateId in microId and re-runs the
     * vipVideoData query instead.
     */
    fun updateMicroList(type: String, updateId: Long?) {
        if (type == "mico") {
            microListParams.value = MicroListParams(null, updateId)
        } else {
            microId.value = updateId
        }
    }

    fun setPlayCountId(id: String?) {
        playCountId.value = id
    }

    /**
     * Null values are not filtered here and reach publishComment as given.
     */
    fun publishComment(newsId: String?, parentId: String?, content: String?) {
        commentParams.value = CommentPublishParams(newsId, parentId, content)
    }

    /**
     * Bundles both paging timestamps so one LiveData write starts one list request carrying both.
     */
    private data class MicroListParams(val newSortTimestamp: Long?, val sortTimestamp: Long?)

    private data class CommentPublishParams(
        val newsId: String?, val parentId: String?, val content: String?
    )
}
