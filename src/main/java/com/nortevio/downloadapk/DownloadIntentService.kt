/*
 * Handles one APK download request per intent on the IntentService worker thread. It reads the
 * URL, file name, storage path, package name and notification options from the extras. If the file
 * on disk matches the length stored under the URL key in PreferenceStore, it opens the installer
 * at once. Otherwise it starts UpdateManager's download. The download callbacks post messages to a
 * main-looper Handler that drives the optional notification, and they send local broadcasts whose
 * actions start with "action.type.".
 */
package com.nortevio.downloadapk

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.download.DownloadNotification
import app.download.listener.DownloadListener
import app.prefs.PreferenceStore
import app.update.UpdateManager
import java.io.File

class DownloadIntentService : IntentService("DownloadService") {

    /**
     * This comes from the intent, not the Context, and it builds the FileProvider authority in
     * createInstallIntent.
     */
    private var packageName: String? = null

    private var downloadUrl: String? = null
    private var fileName: String? = null
    private var storagePath: String? = null
    private var broadcastManager: LocalBroadcastManager? = null
    private var notification: DownloadNotification? = null
    /**
     * These are message codes shared by postMessage and the handler, and they only need to be
     * distinct.
     */
    private val errorWhat: Int = 0
    private val completeWhat: Int = 1
    private val progressWhat: Int = 2

    /**
     * The handler runs on the main looper, so callbacks from any thread update the notification
     * there. Both completion and error cancel it, and the is String? check also matches a null
     * error.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val obj = msg.obj
            val what = msg.what
            when (what) {
                progressWhat -> if (obj is Int) notification?.updateProgress(obj)
                completeWhat -> if (obj is File) notification?.cancel()
                errorWhat -> if (obj is String?) notification?.cancel()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        broadcastManager = LocalBroadcastManager.getInstance(this)
        //初始化下载长度的存储
        PreferenceStore.getInstance().init(this)
        resources.getString(R.string.downloading_str)
    }

    override fun onHandleIntent(intent: Intent?) {
        // When there is no intent or no extras, the fields keep their values from an earlier
        // request.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                downloadUrl = bundle.getString("download_url")
                fileName = bundle.getString("download_file_name")
                storagePath = bundle.getString("download_storage_path")
                packageName = bundle.getString("download_package_name")
                val showNotification = bundle.getBoolean("download_show_notification")
                val iconRes = bundle.getInt("download_icon", 0)
                if (showNotification) {
                    notification = DownloadNotification(this, iconRes)
                }
            }
        }

        val url = this.downloadUrl
        // Every required value must be non-empty, or the method throws and no download starts.
        if (url.isNullOrEmpty()) throw NullPointerException("下载路径不能为空")
        val name = this.fileName
        if (name.isNullOrEmpty()) throw NullPointerException("文件名称不能为空")
        val path = this.storagePath
        if (path.isNullOrEmpty()) throw NullPointerException("文件存储路径不能为空")

        // The path and name are joined with no separator, so "dir/" plus "a.apk" gives
        // "dir/a.apk", but "dir" plus "a.apk" gives "dira.apk".
        val apkFile = File("$path$name")
        // Zero means no length was stored for this URL, and that alone forces a new download.
        val downloadLength = PreferenceStore.getInstance().getLong(url, 0L)
        //检查本地是否有安装包
        val localApkLength = if (downloadLength > 0 && apkFile.exists()) {
            apkFile.length()
        } else {
            0L
        }

        //安装包在本地已存在 直接安装
        if (localApkLength > 0 && downloadLength == localApkLength) {
            installApk(apkFile)
        } else {
            sendPrepareBroadcast()
            UpdateManager.getInstance().startDownload(
                localApkLength,
                url,
                name,
                path,
                object : DownloadListener {
                    override fun onBytesWritten(downloadLength: Long) {
                        // under its own key: the URL's holds the APK's total size (UpdateManager)
                        PreferenceStore.getInstance().putLong(url + "_written", downloadLength)
                    }

                    // The notification is cancelled and listeners are told before the installer
                    // opens.
                    override fun onCompleted() {
                        postMessage(completeWhat, apkFile, false)
                        sendCompleteBroadcast(apkFile)
                        installApk(apkFile)
                    }

                    override fun onError(error: String?) {
                        postMessage(errorWhat, error, false)
                        // A null error is sent as an empty string, so receivers always find the
                        // extra.
                        sendFailBroadcast(error ?: "")
                    }

                    override fun onProgress(progress: Int) {
                        postMessage(progressWhat, progress, false)
                        sendProgressBroadcast(progress)
                    }
                })
        }
    }

    private fun createInstallIntent(apk: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // Below API 24 a plain file URI is used. From 24 on, a content URI from FileProvider with
        // grant flags is needed, because exposing a file URI to another app throws there.
        if (Build.VERSION.SDK_INT < 24) {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // 将apk路径转换为contentUri
            val uri = FileProvider.getUriForFile(this, packageName + ".UpdateFileProvider", apk)
            //设置intent的data和type属性
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // This is needed because the activity is started from a Service context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun installApk(apkFile: File) {
        startActivity(createInstallIntent(apkFile))
    }

    private fun sendCompleteBroadcast(complete: File) {
        val intent = Intent("action.type.complete")
        intent.putExtra("file_path", complete.absolutePath)
        broadcastManager?.sendBroadcast(intent)
    }

    private fun sendFailBroadcast(error: String) {
        val intent = Intent("action.type.fail")
        intent.putExtra("error", error)
        broadcastManager?.sendBroadcast(intent)
    }

    /**
     * Delayed messages wait 2000 ms, and every caller shown here passes false.
     */
    private fun postMessage(what: Int, obj: Any?, delayed: Boolean) {
        val message = Message.obtain()
        message.what = what
        message.obj = obj
        if (delayed) {
            handler.sendMessageDelayed(message, 2000)
        } else {
            handler.sendMessage(message)
        }
    }

    private fun sendPrepareBroadcast() {
        val intent = Intent("action.type.prepare")
        broadcastManager?.sendBroadcast(intent)
    }

    private fun sendProgressBroadcast(progress: Int) {
        val intent = Intent("action.type.progress")
        intent.putExtra("progress", progress)
        broadcastManager?.sendBroadcast(intent)
    }
}
