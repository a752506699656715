package com.soltetec.gliese.module.home

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.push.BannerRepository
import app.config.enums.BannerManager
import app.router.service.RouterServices
import app.stock.yingmi.YingMiRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.BannerData
import com.soltetec.base.data.BannerResult
import io.reactivex.functions.Consumer

class HomeViewModel : LifecycleViewModel() {
    /**
     * Setting a trigger makes its switchMap run again, so each loadBanner or refreshMessageCount
     * call reloads; the Boolean value is ignored.
     */
    private val bannerTrigger = MutableLiveData<Boolean>()
    private val countTrigger = MutableLiveData<Boolean>()
    val popupBanner = MutableLiveData<BannerData?>()

    private val service by lazy {
        YingMiRepository()
    }

    /**
     * 路由消息数，参考：[RouterServices]
     */
    val messageCount: LiveData<Long> = Transformations.switchMap(countTrigger, RouterCountMapper)

    /**
     * 影觅token，参考：[YingMiRepository]
     */
    val yingMiToken: LiveData<String> = Transformations.switchMap(bannerTrigger) {
        service.getYingMiToken()
    }

    /**
     * 触发影觅token加载
     */
    fun loadBanner() {
        bannerTrigger.value = true
    }

    /**
     * 刷新消息数
     */
    fun refreshMessageCount() {
        countTrigger.value = true
    }

    /**
     * 加载弹窗配置
     */
    @SuppressLint("CheckResult")
    fun loadPopupBanner() {
        val bannerRepo = BannerRepository()
        bannerRepo.fetchBanners("", BannerManager.BannerType.POPUP_TYPE.type)
            .subscribe(Consumer<BannerResult> {
                // A result with no data, or a failed request, posts null so observers clear the
                // popup. A first item with no image posts nothing and keeps the previous value.
                if (it != null && it.hasData()) {
                    val list = it.data.list
                    val data = list.firstOrNull()
                    if (!TextUtils.isEmpty(data?.image)) {
                        // postValue works from any thread, so the subscribe callbacks need not run
                        // on the main thread.
                        popupBanner.postValue(data)
                    }
                } else {
                    popupBanner.postValue(null)
                }
            }, Consumer<Throwable> {
                popupBanner.postValue(null)
            })
    }

    // 拉取影觅token
    fun fetchYingMiToken() {
        service.getYingMiToken()
    }

    private object RouterCountMapper : Function<Boolean, LiveData<Long>?> {
        override fun apply(input: Boolean?): LiveData<Long>? {
            // When homeRouter is null, messageCount gets no source and emits nothing until the
            // next refresh.
            return RouterServices.homeRouter?.getUnreadCount()
        }

    }
}
