/*
 * Drives a download service and an update check. startDownload launches DownloadIntentService with
 * an Intent bundle unless that service is already running. A local-broadcast DownloadReceiver
 * relays prepare, progress, complete and fail broadcasts to the DownloadCallback set by
 * attachListener, which must be called for events to reach a listener. release unregisters the
 * receiver and drops the listener, and the shared progress field lets only rising progress values
 * through. checkUpdate hands the version check to UpdateManager and maps its response onto
 * UpdateListener through UpdateCallback.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.util.UpdateUtils
import app.download.listener.DownloadCallback
import app.download.listener.UpdateListener
import app.update.UpdateManager
import com.nortevio.downloadapk.DownloadIntentService
import com.nortevio.downloadapk.data.ResponseResultBody
import rx.Subscriber
import java.io.File

class DownloadManager(var context: Context) {
    /**
     * Exists only between attachListener and release, and is replaced on each attachListener.
     */
    private var receiver: DownloadReceiver? = null
    private var listener: DownloadCallback? = null
    /**
     * Obtained in attachListener just before the new receiver registers, so register finds it set.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    //下载服务已在运行时只提示，不重复启动
    private fun downloadOrToast(
        context: Context,
        downloadUrl: String,
        showNotification: Boolean,
        smallIconId: Int,
        toast: String
    ) {
        if (UpdateUtils.isServiceRunning(
                context,
                DownloadIntentService::class.java.name
            )
        ) {
            // An empty toast text means a duplicate request is dropped without any message.
            if (!TextUtils.isEmpty(toast)) {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
            }
        } else {
            startDownloadService(context, downloadUrl, showNotification, smallIconId)
        }
    }

    fun attachListener(listener: DownloadCallback?) {
        // The previous receiver is unregistered first, so repeated attach calls never leave two
        // receivers registered.
        receiver?.unregister()
        this.listener = listener
        broadcastManager = LocalBroadcastManager.getInstance(context)
        (DownloadReceiver().also { this.receiver = it }).register()
    }

    fun checkUpdate(
        appName: String?,
        channel: String,
        currentVersion: String,
        onUpdateListener: UpdateListener
    ) {
        // UpdateCallback captures currentVersion so the comparison uses the caller's version.
        UpdateManager.getInstance()
            .checkVersion(appName, channel, currentVersion, UpdateCallback(currentVersion, onUpdateListener))
    }

    private fun startDownloadService(
        context: Context,
        downloadUrl: String,
        showNotification: Boolean,
        smallIconId: Int
    ) {
        val intent = Intent(context, DownloadIntentService::class.java)
        val bundle = Bundle()
        bundle.putString(
            "download_url",
            downloadUrl
        )
        // The file name is the part after the last '/', e.g. "a/b/app.apk" gives "app.apk". With
        // no '/', lastIndexOf is -1 and the whole string is used.
        bundle.putString(
            "download_file_name",
            downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        )
        // Files go to a Download subfolder of the app's cache directory.
        bundle.putString(
            "download_storage_path",
            context.cacheDir.absolutePath.toString() + "/Download/"
        )
        bundle.putString(
            "download_package_name",
            context.packageName
        )
        bundle.putBoolean(
            "download_show_notification",
            showNotification
        )
        bundle.putInt("download_icon", smallIconId)
        intent.putExtras(bundle)
        context.startService(intent)
    }

    fun startDownload(downloadUrl: String, showNotification: Boolean, smallIconId: Int) {
        // The toast text is the listener's getTargetUrl() result, falling back to 正在下载 when no
        // listener is attached or it returns null.
        downloadOrToast(
            context,
            downloadUrl,
            showNotification,
            smallIconId,
            listener?.getTargetUrl() ?: "正在下载"
        )
    }

    /**
     * A second call does nothing more, because receiver is already null after the first.
     */
    fun release() {
        receiver?.also { it.unregister() }
        receiver = null
        listener = null
    }

    internal class UpdateCallback(
        private val currentVersion: String,
        private val updateListener: UpdateListener
    ) :
        Subscriber<ResponseResultBody>() {
        override fun onCompleted() {}
        /**
         * A failed check is reported as up to date, so callers see no separate error path.
         */
        override fun onError(e: Throwable?) {
            updateListener.onUpToDate()
        }

        override fun onNext(ro: ResponseResultBody?) {
            // An update is reported only when the response succeeded, carries data, hasNewVersion
            // finds it newer than currentVersion and shouldShowUpdate agrees. Every other case
            // ends in onUpToDate.
            if (ro != null && ro.isNewSuccess() && ro.data != null) {
                val data = ro.data!!
                if (UpdateUtils.hasNewVersion(
                        data,
                        currentVersion
                    ) && updateListener.shouldShowUpdate(data)
                ) {
                    updateListener.onUpdateFound(data)
                } else {
                    updateListener.onUpToDate()
                }
            } else {
                updateListener.onUpToDate()
            }
        }

    }

    /**
     * Declared inner so it can read broadcastManager, listener and progress of the enclosing
     * manager.
     */
    internal inner class DownloadReceiver : BroadcastReceiver() {
        private val filter: IntentFilter by lazy {
            IntentFilter().also {
                it.addAction("action.type.prepare")
                it.addAction("action.type.progress")
                it.addAction("action.type.complete")
                it.addAction("action.type.fail")
            }

        }

        /**
         * The flag keeps repeated register calls from registering twice and unregister from
         * removing a receiver that was never added.
         */
        var registered = false
        fun register() {
            if (!registered) {
                broadcastManager?.registerReceiver(this, filter)
            }
            registered = true
        }

        fun unregister() {
            if (registered) {
                broadcastManager?.unregisterReceiver(this)
            }
            registered = false
        }

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "action.type.prepare" -> {
                        // Resetting to -1 means the first progress broadcast of a new download,
                        // any value of 0 or more, is always forwarded.
                        progress = -1
                        listener?.onStarted()
                    }
                    "action.type.progress" -> {
                        Thread.currentThread().name
                        val newProgress = intent.getIntExtra("progress", 0)
                        // Only strictly rising values pass, so the sequence 10, 10, 8, 15 forwards
                        // 10 and then 15.
                        if (newProgress > progress) {
                            progress = newProgress
                            listener?.onProgressChanged(progress)
                        }
                    }
                    "action.type.complete" -> {
                        val filePath = intent.getStringExtra("file_path")
                        // onFileSaved fires only for a non-empty path whose file exists; otherwise
                        // the complete broadcast is ignored.
                        if (!TextUtils.isEmpty(filePath)) {
                            val apkFile = File(filePath)
                            if (apkFile.exists()) {
                                listener?.onFileSaved(apkFile)
                            }
                        }
                    }
                    "action.type.fail" -> {
                        val error = intent.getStringExtra("error")
                        // The string concatenation turns a missing error extra into the text
                        // "null".
                        listener?.onErrorMessage("" + error)
                    }
                }
            }
        }

    }

    /**
     * Holds the last forwarded progress for this manager, where -1 means nothing has been
     * forwarded since construction or the last prepare.
     */
    private var progress = -1

}
