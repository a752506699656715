/*
 * Turns refresh calls into repository loads: each public stream is a switchMap over a private
 * Boolean trigger, so setting a trigger fetches a new LiveData and drops the previous one. Nothing
 * loads until a refresh method runs, and the finance list and banner share one trigger so they
 * reload together.
 */
package com.soltetec.finance.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.finance.repository.FinanceHomeRepository
import app.net.result.RemoteDataFetcher
import app.stock.yingmi.YingMiRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.BannerResult
import com.soltetec.finance.data.FinanceBeanItem
import com.soltetec.finance.data.FinanceLogoBean

class FinanceViewModel : LifecycleViewModel() {

    private val financeRepository by lazy { FinanceHomeRepository() }

    private val yingMiRepository by lazy { YingMiRepository() }

    // 理财列表和轮播请求数据
    private val refreshTrigger = MutableLiveData<Boolean>()
    val financeList = Transformations.switchMap(refreshTrigger) { financeRepository.loadFinanceBeans() }
    val bannerData = Transformations.switchMap(refreshTrigger) {
        // Assigns the new banner fetcher to bannerSource first, so the field tracks the request
        // behind the current banner stream.
        bannerSource = financeRepository.createBannerRequest();bannerSource?.getLiveData()
    }

    /**
     * 使用的时候只需要订阅liveData并且调用refresh方法就行
     */
    private var bannerSource: RemoteDataFetcher<BannerResult.Data>? = null

    fun refreshFinanceList() {
        refreshTrigger.value = true
    }

    // 银米token数据
    private val tokenTrigger = MutableLiveData<Boolean>()
    val yingMiToken = Transformations.switchMap(tokenTrigger) { yingMiRepository.getYingMiToken() }

    // logo数据
    private val logoTrigger = MutableLiveData<Boolean>()
    val financeLogo = Transformations.switchMap(logoTrigger) { financeRepository.loadLogo() }

    fun refreshToken() {
        // setValue must run on the main thread, and each call re-runs the switchMap for a new
        // token request, even when it sets the same true again.
        tokenTrigger.value = true
    }

    fun refreshLogo() {
        logoTrigger.value = true
    }
}
