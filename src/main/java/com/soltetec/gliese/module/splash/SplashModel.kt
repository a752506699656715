/*
 * Drives the splash screen: it fetches a splash banner, falls back to the cached banner or a blank
 * one on failure, and publishes it on bannerData for loadBannerImage to draw. loadFinished and
 * showDefault report when the fetch has ended and how the image load went. onBannerClick routes a
 * tap on the current banner, initSdks copies online config flags into a key-value store, and
 * requestConfig starts a privacy version request.
 */
package com.soltetec.gliese.module.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.config.enums.ActivityType
import app.net.result.Resource
import com.app.common.config.OnlineConfigUtils
import com.bumptech.glide.Glide
import app.config2.AppInfo
import app.push.BannerRepository
import app.domain.FeatureType
import app.home.util.BannerJumper
import app.prefs2.DelegatingKvStore
import com.nortevio.arch.LifecycleViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.soltetec.base.data.BannerData
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.home.data.track.HomeTrackPoint
import app.base.domain.DomainUtil
import app.base.network.error.ApiError
import online.torranor.OnlineConfigLoader
import io.reactivex.android.schedulers.AndroidSchedulers

class SplashModel : LifecycleViewModel() {
    /**
     * ServiceFactory is passed to lazy, so the repository is built only on the first use of
     * service and then reused.
     */
    private val serviceLazy = lazy(ServiceFactory)
    private val service: BannerRepository
        get() = serviceLazy.value

    val bannerData = MutableLiveData<BannerData>()

    val loadFinished = MutableLiveData<Boolean>()
    val showDefault = MutableLiveData<Boolean>()

    /**
     * To save online params to the finance sp.
     */
    fun saveOnlineConfig(context: Context) {
        // Writes both OnlineConfigUtils flags into the store named finance_file_name under the
        // keys toggle and check_version; initSdks calls this after online config loads.
        DelegatingKvStore("finance_file_name").apply {
            putBoolean("toggle", OnlineConfigUtils.getYingMiToggle(context))
            putBoolean("check_version", OnlineConfigUtils.isCheckVersion(context))
        }
    }

    fun setDefaultBanner() {
        // Always posts a non-null banner: if there is no cached banner, or the cached one has no
        // image, a new BannerData with a blank image takes its place.
        var data = service.getCachedBanner()
        if (data == null || !data.hasImage()) {
            data = BannerData()
            data.image = ""
        }
        bannerData.value = data
    }

    @SuppressLint("CheckResult")
    fun requestSplashBanner() {
        // Only the first banner in the list is shown and cached. An empty or data-less result
        // leaves bannerData unchanged, but loadFinished is still set. On error, loadFinished is
        // set and the cached or blank banner is posted.
        service.fetchBanners(AppInfo.getAppId(), ActivityType.SPLASH_TYPE.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BannerResult? ->
                if (result != null && result.hasData()) {
                    val data = result.data.list.firstOrNull()
                    data?.let {
                        bannerData.value = it
                        service.cacheBanner(it)
                    }
                }
                loadFinished.value = true
            }) { throwable: Throwable? ->
                loadFinished.value = true
                setDefaultBanner()
            }
    }

    fun onBannerClick(context: Activity) {
        val data = bannerData.value
        if (data != null) {
            HomeTrackPoint.clickBanner(data, "0")
            if (!TextUtils.isEmpty(data.link)) {
                // The activity closes when the banner has no link or BannerJumper does not handle
                // it; a null banner makes the tap do nothing.
                if (!BannerJumper.jumpToBanner(context, data, "advpic")) {
                    context.finish()
                }
            } else {
                context.finish()
            }
        }
    }

    fun initSdks() {
        // The base URL must be set before fetchConfig. A successful load saves the flags, while
        // errors are ignored and leave the stored values as they were.
        OnlineConfigLoader.getInstance().setBaseUrl(DomainUtil.getDomain(FeatureType.APP_MANAGER))
        OnlineConfigLoader.getInstance()
            .fetchConfig(AppInfo.getContext(), null, object : OnlineConfigLoader.ConfigCallback {
                override fun onConfigLoaded(map: HashMap<String, String>?) {
                    saveOnlineConfig(AppInfo.getContext())
                }

                override fun onConfigError(apiError: ApiError?) {}
            })
    }

    private val configTrigger = MutableLiveData<Boolean>()
    val privacyConfig: LiveData<Resource<PrivacyVersionResponse>>

    init {
        // switchMap calls getPrivacyVersion only while privacyConfig has an active observer. Each
        // new value of configTrigger starts a fresh request, so calling requestConfig again issues
        // a new request.
        privacyConfig = Transformations.switchMap(
            configTrigger
        ) { service.getPrivacyVersion() }
    }

    fun requestConfig() {
        configTrigger.value = true
    }

    fun loadBannerImage(activity: SplashActivity, imageView: ImageView) {
        // Glide refuses to start a load for a destroyed activity, hence the early return.
        if (activity.isFinishing || activity.isDestroyed) return

        val app = Glide.with(activity)
        // showDefault becomes true when the image is drawn or there is no image, and false when
        // Glide reports a failure. Both callbacks return false, so Glide still delivers to the
        // target itself.
        if (bannerData.value != null && bannerData.value!!.hasImage()) {
            app.load(bannerData.value?.image)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showDefault.value = false
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showDefault.value = true
                        imageView.setImageDrawable(resource!!)
                        return false
                    }
                })
                .into(imageView)
        } else {
            showDefault.value = true
        }
    }

    private object ServiceFactory : Function0<BannerRepository> {
        override fun invoke(): BannerRepository {
            return BannerRepository()
        }
    }
}
