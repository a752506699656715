/*
 * Supplies remote data for the "me" screen as LiveData, each source a switchMap over a private
 * Boolean trigger. Nothing loads until the matching request method sets its trigger, and each new
 * request swaps in a fresh source whose emissions replace the old one. The menu lists all come
 * from userApi.getMenus and differ only in the positionType parameter. Banner and courses come
 * from UserInfoRepository, and the token from YingMiRepository. courseCount has no source here and
 * is written from outside, for example by CourseCountObserver.
 */
package com.soltetec.user.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.share2.ShareHandler
import app.config2.AppInfo
import app.stock.yingmi.YingMiRepository
import app.stock.HttpApiFactory
import app.user.net.userApi
import app.user.net.accountApi
import app.user.verify.UserInfoRepository
import app.prefs2.DelegatingKvStore
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.IconListInfo
import com.soltetec.user.data.Course
import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class MeViewModel() : LifecycleViewModel() {
    /**
     * Triggers only carry a signal; the switchMap lambdas never read the Boolean value.
     */
    private val coursesTrigger = MutableLiveData<Boolean>()
    private val servicesTrigger = MutableLiveData<Boolean>()
    private val hotlineTrigger = MutableLiveData<Boolean>()
    private val yingMiTokenTrigger = MutableLiveData<Boolean>()
    private val bannerTrigger = MutableLiveData<Boolean>()

    /**
     * Both repositories are built lazily, on the first request that needs them.
     */
    private val tokenManager by lazy { YingMiRepository() }
    private val repository by lazy { UserInfoRepository(HttpApiFactory.userApi, HttpApiFactory.accountApi) }
    // Stored flag that selects the alternate ("sh") menu position types.
    private val isCheckVersion: Boolean by lazy { DelegatingKvStore("finance_file_name").getBoolean("check_version", false) }

    val serviceMenus: LiveData<Resource<List<IconListInfo>>> = Transformations.switchMap(servicesTrigger) {
        createServiceMenuSource().getLiveData()
    }

    /**
     * Shares servicesTrigger with serviceMenus, so one requestServices call starts both menu
     * fetches.
     */
    val financeMenus: LiveData<Resource<List<IconListInfo>>> = Transformations.switchMap(servicesTrigger) {
        createFinanceMenuSource().getLiveData()
    }

    val banner: LiveData<Resource<BannerResult.Data>> = Transformations.switchMap(bannerTrigger) {
        repository.getBanner().getLiveData()
    }

    /**
     * Unlike the other sources, this exposes the repository's LiveData directly, with no Resource
     * status wrapper.
     */
    val yingMiToken: LiveData<String> = Transformations.switchMap(yingMiTokenTrigger) {
        tokenManager.getYingMiToken()
    }

    val hotlineMenus: LiveData<Resource<List<IconListInfo>>> = Transformations.switchMap(hotlineTrigger) {
        createHotlineMenuSource().getLiveData()
    }

    /**
     * Public and mutable so an outside observer can set it; it has no trigger of its own.
     */
    var courseCount: MutableLiveData<Int> = MutableLiveData()

    val courses: LiveData<Resource<List<Course>>> = Transformations.switchMap(coursesTrigger) {
        repository.getCourses().getLiveData()
    }

    /**
     * A new fetcher is built on each trigger; with the stored flag true, positionType becomes
     * hyc_mine_my_shservice.
     */
    private fun createServiceMenuSource(): RemoteDataFetcher<List<IconListInfo>> {
        val positionType = if (isCheckVersion) {
            "hyc_mine_my_shservice"
        } else {
            "hyc_mine_my_service"
        }
        // The platform value is read once, when the fetcher is built, and captured by the request
        // below.
        val paramMap: Map<String, String> = mapOf(
                "appPlatform" to AppInfo.getPlatform(),
                "positionType" to positionType)
        return object : RemoteDataFetcher<List<IconListInfo>>() {
            // The action argument is ignored, so every call sends the same parameters.
            override fun createObservable(action: Int): Observable<Result<List<IconListInfo>>> {
                return HttpApiFactory.userApi.getMenus(paramMap)
            }
        }
    }

    /**
     * LiveData dispatches every setValue, so repeating true still re-runs both menu switchMaps and
     * restarts the fetches.
     */
    fun requestServices() {
        servicesTrigger.setValue(true)
    }

    private fun createFinanceMenuSource(): RemoteDataFetcher<List<IconListInfo>> {
        val positionType = if (isCheckVersion) {
            "hyc_mine_finance_shservice"
        } else {
            "hyc_mine_finance_service"
        }

        val paramMap: Map<String, String> = mapOf(
                "appPlatform" to AppInfo.getPlatform(),
                "positionType" to positionType)
        return object : RemoteDataFetcher<List<IconListInfo>>() {
            override fun createObservable(action: Int): Observable<Result<List<IconListInfo>>> {
                return HttpApiFactory.userApi.getMenus(paramMap)
            }
        }
    }

    fun requestYingMiToken() {
        yingMiTokenTrigger.setValue(true)
    }

    fun requestCourses() {
        coursesTrigger.setValue(true)
    }

    fun requestBanner() {
        bannerTrigger.setValue(true)
    }

    fun requestHotline() {
        hotlineTrigger.setValue(true)
    }

    /**
     * The hotline menu uses a fixed positionType that the stored flag does not affect.
     */
    private fun createHotlineMenuSource(): RemoteDataFetcher<List<IconListInfo>> {
        val paramMap = mapOf(
                "appPlatform" to AppInfo.getPlatform(),
                "positionType" to "hyc_app_complaints_hotline")
        return object : RemoteDataFetcher<List<IconListInfo>>() {
            override fun createObservable(action: Int): Observable<Result<List<IconListInfo>>> {
                return HttpApiFactory.userApi.getMenus(paramMap)
            }
        }
    }

    /**
     * The handler is created for the activity found by findActivity(); both callback bodies are
     * empty, so nothing is published to any LiveData here.
     */
    fun fetchWechatUserInfo() {
        ShareHandler.create(findActivity()).setCallback(object : ShareHandler.ShareCallback {
            override fun onShowMessage(errorMsg: String) {}
            override fun onUserInfo(info: WechatUserInfo?) {}
        })
    }
}
