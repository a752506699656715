/*
 * Drives a settings screen that publishes login state, image cache size (raw and formatted) and a
 * progress/result state through LiveData. refresh reads the login flag and starts a cache size
 * read; clearCache clears the Glide image cache and then reads the size again; logout sends a
 * request with the current token and ends the session if the server reports success. Each
 * LoadState constant holds a mutable message that is set just before the constant is posted, so
 * observers read the text from the emitted constant. The cache pipelines need lifecycleOwner to be
 * set, and all results reach LiveData on the main thread.
 */
package com.soltetec.user.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.R
import com.sina.ggt.httpprovider.entity.Result
import app.share2.GlideCacheUtil
import app.share2.SessionManager
import app.share2.UserHelper
import app.ui.util.orElse
import app.user.verify.SmsCodeRepository
import app.net.result.DefaultResourceObserver
import app.util.NetworkUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class UserSettingViewModel : LifecycleViewModel() {
    private val repository = SmsCodeRepository()
    private val loggedIn = MutableLiveData<Boolean>()
    private val cacheSize = MutableLiveData<Long>()
    private val cacheSizeText = MutableLiveData<String>()
    private val loadState = MutableLiveData<LoadState>()

    fun clearCache() {
        LoadState.LOADING.message = "清除缓存"
        loadState.value = LoadState.LOADING
        // There is no subscribeOn, so the cache is cleared on the calling thread; only the result
        // hops to the main thread. findActivity must return non-null here.
        Observable.just(findActivity())
            .map { GlideCacheUtil.clearGlideImageCache(it!!) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
            .subscribe {
                // The size is read again after the clear so the cache size LiveData shows the
                // value after clearing.
                LoadState.SUCCESS.message = "清除成功"
                loadState.value = LoadState.SUCCESS
                loadCacheSize()
            }
    }

    fun getCacheSizeLiveData(): LiveData<Long> = cacheSize

    fun getCacheSizeTextLiveData(): LiveData<String> = cacheSizeText

    fun getLoggedInLiveData(): LiveData<Boolean> = loggedIn

    fun getLoadStateLiveData(): LiveData<LoadState> = loadState

    /**
     * The login flag is set synchronously; the cache size arrives later on the main thread.
     */
    fun refresh() {
        refreshLoginState()
        loadCacheSize()
    }

    /**
     * When the user is not logged in, nothing is posted, not even LOADING.
     */
    fun logout() {
        if (!UserHelper.instance.isLoggedIn()) return
        LoadState.LOADING.message = "退出登录"
        loadState.value = LoadState.LOADING
        repository.requestSmsCode(UserHelper.instance.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DefaultResourceObserver<Result<*>>(){
                    override fun onNext(t: Result<*>) {
                        super.onNext(t)
                        // Only isNewSuccess decides the outcome; any other result becomes FAIL
                        // with the server message, or the fixed fallback text when that message is
                        // null.
                        if (t?.isNewSuccess() == true) {
                            SessionManager.logout(findActivity()!!)
                            LoadState.LOGOUT_SUCCESS.message = "登出成功"
                            loadState.value = LoadState.LOGOUT_SUCCESS
                        } else {
                            LoadState.FAIL.message = t?.message.orElse { "登出失败！" }
                            loadState.value = LoadState.FAIL
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A missing network takes priority over the exception text; the exception
                        // message is used only when the network is available.
                        LoadState.FAIL.message = if (!NetworkUtils.isNetworkAvailable(findActivity())) {
                            getStringOrEmpty(R.string.login_net_exception)
                        } else {
                            e.message.orElse { "登出失败！" }
                        }
                        loadState.value = LoadState.FAIL
                    }
                })
    }

    /**
     * This follows the same threading as clearCache: the size is computed on the caller's thread,
     * and both LiveData values are set together on the main thread.
     */
    private fun loadCacheSize() {
        Observable.just(findActivity())
                .map { GlideCacheUtil.getGlideImageCacheSize(it!!) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe {
                    cacheSize.value = it
                    cacheSizeText.value = GlideCacheUtil.formatSize(it.toDouble(), 1)
                }
    }

    fun refreshLoginState() {
        loggedIn.value = UserHelper.instance.isLoggedIn()
    }

    /**
     * The constants are singletons, so a message written here is seen by every holder of the
     * constant until it is overwritten.
     */
    enum class LoadState(var message: String) {
        LOADING(""), LOGOUT_SUCCESS(""), SUCCESS(""), FAIL("")
    }

}
