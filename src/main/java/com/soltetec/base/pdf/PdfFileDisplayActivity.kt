/*
 * Opens a file named by a URL extra, downloading it first unless a copy already exists at the path
 * FileDownloader derives from that URL, and shows it in FileDisplayFragment once the X5 core has
 * initialised. onCreate requests the storage write permission and, only when it is granted, runs
 * setupViews. setupViews reads the extras, fills the title bar, shows the loading layout and then
 * either opens the cached file or starts a download. Every route ends in initSdkAndOpen, which
 * initialises the SDK and, once the core is ready, hides the loading layout and pushes the
 * fragment for a non-empty path. A download error hides the loading layout and shows a toast
 * without closing the screen.
 */
package com.soltetec.base.pdf

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.download2.DownloadCallback
import app.download2.FileDownloader
import app.download2.initTbs
import app.config.ToastUtils
import com.nortevio.appframework.BaseActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.databinding.ActivityFileDisplayBinding
import com.tencent.smtt.sdk.QbSdk
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.viewbinding.property.ActivityViewBindingProperty
import app.permission.PermissionChecker
import io.reactivex.functions.Consumer
import java.io.File
import lib.base.util.StatusBarUtil
import mvp.presenter.BaseMvpPresenter

@NBSInstrumented
class PdfFileDisplayActivity : BaseActivity<BaseMvpPresenter<*, *>>() {

    private val viewBind: ActivityFileDisplayBinding by ActivityViewBindingProperty(ActivityFileDisplayBinding::class.java, this)
    var fileUrl: String? = ""
    var fileName: String? = ""

    /**
     * The context parameter is only passed on to showFragment; initTbs always receives the
     * application context.
     */
    private fun initSdkAndOpen(context: Context, filePath: String) {
        initTbs(applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                // With an empty path this only initialises the SDK, which is how onCreate uses it.
                if (!TextUtils.isEmpty(filePath)) {
                    try {
                        // If pushing the fragment throws, an error message is shown instead.
                        showFragment(context, filePath)
                    } catch (e: Exception) {
                        ToastUtils.showToast("文件打开失败")
                    }
                }
            }

            // Nothing happens here; opening waits only for onCoreInitFinished.
            override fun onViewInitFinished(initialized: Boolean) {

            }

        })
    }

    fun showFragment(context: Context, filePath: String) {
        // The loading indicator that setupViews shows is hidden just before the fragment takes
        // over the screen.
        viewBind.loadingLayout.hide()
        pushFragment(FileDisplayFragment.newInstance(filePath))
    }

    private fun setupViews() {
        // Without an intent there is no URL to load, so the screen closes at once.
        if (intent == null) {
            ToastUtils.showToast("未找到文件信息")
            finish()
            return
        }
        fileUrl = intent.getStringExtra("fileUrl")
        fileName = intent.getStringExtra("fileName")
        viewBind.run {
            titleBar.tvTitle.run {
                // Long names are shortened in the middle so both the start and the end of the name
                // stay visible.
                ellipsize = TextUtils.TruncateAt.MIDDLE
                text = fileName ?: ""
            }
            titleBar.setLeftIconAction { finish() }
            loadingLayout.show()
        }
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showToast("文件路径为空！！")
            finish()
        } else {
            // An existing file at the derived path is opened directly and is not downloaded again.
            val path = FileDownloader.getFilePath(this, fileUrl!!)
            val file = File(path)
            if (file.exists()) {
                initSdkAndOpen(this, path)
            } else {
                FileDownloader.download(this, fileUrl!!, object : DownloadCallback {
                    // The callback's own context and file path are used here, not the path
                    // computed above.
                    override fun onComplete(context: Context, filePath: String) {
                        initSdkAndOpen(context, filePath)
                    }

                    override fun onProgress(progress: Int, status: String) {

                    }

                    override fun onError(status: Int, error: String) {
                        viewBind.loadingLayout.hide()
                        ToastUtils.showToast("网络异常，请检查后重新加载")
                    }
                })
            }
        }
    }

    @SuppressLint("AutoDispose", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(false, true, this)
        FileDownloader.initDownloader(this)
        // If the permission is refused, setupViews never runs, so no title, loading layout or file
        // appears.
        PermissionChecker.of(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(Consumer { granted ->
                    if (granted) {
                        setupViews()
                        // Called with an empty path, this only initialises the X5 core; the file
                        // itself is opened through the calls made inside setupViews.
                        initSdkAndOpen(this@PdfFileDisplayActivity, "")
                    }
                })
    }

    companion object {
        /**
         * fileUrl decides what is loaded and cached; fileName is only shown as the title.
         */
        fun start(context: Context, fileUrl: String, fileName: String) {
            context.startActivity(Intent(context, PdfFileDisplayActivity::class.java).apply {
                putExtra("fileUrl", fileUrl)
                putExtra("fileName", fileName)
            })
        }
    }

}
