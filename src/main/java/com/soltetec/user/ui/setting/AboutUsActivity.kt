/*
 * Shows an about page in a web fragment, plus an update button whose look and click behaviour
 * depend on whether a download URL was passed in. start() puts that URL in the intent, initView
 * reads it, and UpdateClickListener later reads it back through the internal field to begin a
 * download. onCreate attaches a callback to the lazily built DownloadManager, which writes
 * progress into the button label and restores the label on success or error. onDestroy releases
 * that manager. Ten taps on a hidden view open a test screen.
 */
package com.soltetec.user.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityAboutUsBinding
import app.ui.core.FragmentUtils
import app.config.ToastUtils
import app.download.DownloadManager
import app.download.listener.DownloadCallback
import app.web.bridge.WebViewLauncher
import lib.base.util.StatusBarUtil
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 关于我们
 */
class AboutUsActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAboutUsBinding>() {

    /**
     * Null when the extra is absent; null or empty means the app counts as current, so no download
     * can start.
     */
    internal var downloadUrl: String? = null


    override fun startObserve() {
    }

    override fun initData() {
    }

    override fun initView() {
        StatusBarUtil.setup(true, false, this)
        downloadUrl = intent.getStringExtra("downloadUrl")
        loadWebFragment()
        viewBinding.titleBar.setLeftIconAction {
            finish()
        }

        // 没有下载地址说明已是最新版本
        val isNewVersion: Boolean = TextUtils.isEmpty(downloadUrl)

        // With a null URL the button gets the inactive background but stays clickable; its
        // listener then only shows a hint.
        viewBinding.tvUpdate.setBackgroundResource(if (isNewVersion)
            R.drawable.base_btn_bg_gradient_unavtivited
        else
            R.drawable.resources_btn_bg_gradient
        )

        viewBinding.tvUpdate.setOnClickListener(UpdateClickListener(isNewVersion, this))
        setupDebugEntry()
    }

    private fun loadWebFragment() {
        val webData = WebViewLauncher.getAboutUsData(this@AboutUsActivity)
        (webData as WebViewData).setShowH5Title(false)
        val webFragment = WebViewFragment.newInstance(webData)
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, webFragment)
    }

    internal val updateManager: DownloadManager by lazy { DownloadManager(this) }

    /**
     * Counts taps on sophixView and starts at 0 for each new activity instance, since the lazy
     * value belongs to the instance.
     */
    private val clickCounter: AtomicInteger by lazy { AtomicInteger(0) }

    // 连续点击超过 8 次后进入热修复测试页
    private fun setupDebugEntry() {
        viewBinding.sophixView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps 1 to 9 raise the count from 0 to 9; the tenth tap sees 9 > 8, resets the
                // count to 0 and opens the test page, so each further ten taps open it again.
                if (clickCounter.get() > 8) {
                    clickCounter.set(0)
                    startActivity(Intent(this@AboutUsActivity, TestSophixActivity::class.java))
                } else {
                    clickCounter.andIncrement
                }
            }
        })
    }

    private fun resetUpdateLabel() {
        viewBinding.tvUpdate.text = "更新"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A progress of 40 shows as "更新中... (40%)". A saved file or an error both restore the
        // plain label, and an error also shows a toast.
        updateManager.attachListener(object : DownloadCallback() {
            override fun onStarted() {
            }

            override fun getTargetUrl(): String {
                return ""
            }

            override fun onProgressChanged(progress: Int) {
                viewBinding.tvUpdate.text = "更新中... ($progress%)"
            }

            override fun onFileSaved(file: File) {
                resetUpdateLabel()
            }

            override fun onErrorMessage(error: String?) {
                resetUpdateLabel()
                ToastUtils.showToast(getString(R.string.update_error_hint))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the manager that onCreate first built through the lazy delegate.
        updateManager.release()
    }

    companion object {
        fun start(context: Context, downloadUrl: String?) {
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.putExtra("downloadUrl", downloadUrl)
            context.startActivity(intent)
        }
    }
}
