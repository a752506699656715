/*
 * loadIcons and loadBanner write Unit into their triggers, and switchMap answers each with a fresh
 * doFetchData call on the icon or banner fetcher, delivered through iconResult and bannerResult.
 * The unread count is not kept here; requestCount only asks the router service to reload it.
 */
package com.soltetec.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.home.data.HomeRepository
import app.net.result.Resource
import app.router.service.RouterServices
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.IconListInfo
import home.api.ApiProvider

/** 首页：图标菜单、banner 与未读消息数 */
class HomeViewModel : LifecycleViewModel() {
    private val repository = HomeRepository(ApiProvider.api)
    /**
     * Both fetchers are created once with the view model; every trigger calls doFetchData on the
     * same object.
     */
    private val icons = repository.getIcons()
    private val banners = repository.getBanners()
    private val iconTrigger = MutableLiveData<Unit>()
    private val bannerTrigger = MutableLiveData<Unit>()

    val iconResult: LiveData<Resource<List<IconListInfo>>> = Transformations.switchMap(iconTrigger) { icons.doFetchData() }
    val bannerResult: LiveData<Resource<BannerResult.Data>> = Transformations.switchMap(bannerTrigger) { banners.doFetchData() }

    fun loadIcons() {
        // LiveData emits each setValue, even a repeated Unit, so every call refetches the icons.
        iconTrigger.value = Unit
    }

    fun loadBanner() {
        bannerTrigger.value = Unit
    }

    /** 刷新消息中心的未读数（路由服务持有同一份 LiveData） */
    fun requestCount() {
        // When homeRouter is null the safe call skips the request and nothing happens.
        RouterServices.homeRouter?.getUnreadCount()
    }
}
