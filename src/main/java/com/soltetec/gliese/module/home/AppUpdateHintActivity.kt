/*
 * Shows a dialog-sized update prompt and starts the APK download when the user confirms. loadData
 * runs checkUpdate, which puts a download URL into url, either from a cached UpdateVersionBean or
 * from the DownloadManager check callback. The confirm button later reads url and only downloads
 * if it is non-empty, so tapping before any URL is set just closes the screen.
 */
package com.soltetec.gliese.module.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import app.base.domain.getDomain
import app.download.DownloadManager
import app.download.listener.UpdateListener
import app.util.NetworkUtils
import app.domain.FeatureType
import app.update3.UpdateCache
import app.core.platform.info.version.util.VersionUtil
import app.core.platform.info.version.util.getChannel
import app.config.ScreenUtils
import app.stock.common.ext.view.bindClickable
import app.core.ui.ext.view.intent.createIntent
import app.ui.util.toast
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.soltetec.gliese.R
import com.soltetec.gliese.databinding.ActivityUpdateHintUpdateBinding

/**
 * 产品版本升级时弹窗
 */
class AppUpdateHintActivity : BaseMVVMActivity<LifecycleViewModel, ActivityUpdateHintUpdateBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // From an Application context this opens MainActivity instead of this screen, and
            // needs FLAG_ACTIVITY_NEW_TASK because there is no activity to start from.
            if (context is Application) {
                val mainIntent = Intent().setClassName(context, "com.soltetec.gliese.module.home.MainActivity")
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(mainIntent)
            } else {
                context.startActivity(context.createIntent<AppUpdateHintActivity>())
            }
        }
    }

    private val updateHelper by lazy {
        DownloadManager(this)
    }
    /**
     * Written only by checkUpdate and read only by the confirm button.
     */
    private var url: String? = ""

    override fun loadData() {
        checkUpdate()
    }

    private fun adjustDialogSize() {
        val attributes = window.attributes
        // Width is 80% of the screen, e.g. 1080 px gives 864 px, with height fitting content.
        attributes.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    private fun checkUpdate() {
        val versionBean = UpdateCache.getUpdateVersionBean()
        // The cached bean is used only when compare returns exactly 1 against "2.3.0", and this
        // skips the remote check; a null version compares as an empty string.
        if(versionBean !=null && VersionUtil.compare(versionBean.version ?: "","2.3.0").equals(1)){
            url = versionBean.downloadUrl
            return
        }

        updateHelper.checkUpdate(getDomain(FeatureType.NEW_STOCK), getChannel(), "2.3.0", object : UpdateListener {
            override fun shouldShowUpdate(updateVersionBean: UpdateVersionBean): Boolean {
                return true
            }

            override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                // Caching here lets a later opening take the early cached path.
                UpdateCache.saveUpdateVersionBean(updateVersionBean)
                url = updateVersionBean.downloadUrl
            }

            override fun onUpToDate() {
            }
        })
    }

    override fun initView() {
        adjustDialogSize()
        with(mViewBinding) {
            ivClose.bindClickable()
            ivClose.setOnClickListener {
                finish()
            }
            tvUpdateSure.setOnClickListener {
                // Without network the user gets a hint toast and the screen closes with no
                // download.
                if (!NetworkUtils.isNetworkAvailable(this@AppUpdateHintActivity)) {
                    //退出界面
                    this@AppUpdateHintActivity.toast(this@AppUpdateHintActivity.getString(R.string.update_error_hint))
                    finish()
                    return@setOnClickListener
                }

                if (!url.isNullOrEmpty()) {
                    updateHelper.startDownload(url!!, true, R.mipmap.ic_launcher)
                }
                finish()
            }
        }
    }

    override fun onDataLoaded() {

    }
}
