/*
 * Downloads a URL into the app's internal files directory through the FileDownloader library and
 * reports the outcome to a DownloadCallback. The download first writes the data under a temporary
 * name, which is the MD5 of the URL's last path segment plus its extension. When the library
 * signals completion, that file is renamed to the plain last segment, and this final path is
 * handed to onComplete. The storage directory is resolved from the first Context passed in and
 * cached in the object. initDownloader sets up the library and is meant to run before download.
 */
package app.download2

import android.content.Context
import android.text.TextUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader as Downloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File
import logging.Logger

object FileDownloader {
    /**
     * Set lazily by getStorageDir from the first Context it receives and reused for all later
     * calls.
     */
    private var storageDir: File? = null


    private fun getStorageDir(context: Context): String {
        if (storageDir == null) {
            storageDir = context.getFilesDir()
        }
        return storageDir!!.path
    }

    fun getFileName(remoteUrl: String): String {
        return remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1)
    }

    /**
     * Returns the text after the last dot of the whole string, or an empty string when the string
     * is empty or contains no dot.
     */
    fun getFileExtension(remoteUrl: String): String {
        if (TextUtils.isEmpty(remoteUrl)) return ""
        val pos = remoteUrl.lastIndexOf('.')
        if (pos > -1) {
            val str = remoteUrl.substring(pos + 1)
            Logger.debug("getFileType------>\$str")
            return str
        }
        return ""
    }


    fun getFilePath(context: Context, url: String): String {
        return getStorageDir(context) + File.separator + getFileName(url)
    }

    fun buildFileName(remoteUrl: String): String {
        return FileDownloadUtils.md5(getFileName(remoteUrl)) + "." + getFileExtension(
            remoteUrl
        )
    }

    private fun buildFilePath(context: Context, remoteUrl: String): String {
        return getStorageDir(context) + File.separator + buildFileName(remoteUrl)
    }

    /**
     * 初始化文件下载器
     */
    fun initDownloader(activity: Context) {
        Downloader.setup(activity)
    }

    /**
     * Renames within one directory and does nothing when the source file is absent.
     */
    private fun moveFile(filePath: String, fileName: String, newFileName: String) {
        val fromFile = File(filePath, fileName)
        val toFile = File(filePath, newFileName)
        if (fromFile.exists()) {
            fromFile.renameTo(toFile)
        }
    }

    /**
     * 文件下载
     */
    fun download(context: Context, url: String, callBack: DownloadCallback) {
        val tempName = buildFileName(url)
        val targetName = getFileName(url)
        val task = Downloader.getImpl().create(url)
        // The library writes to the temporary MD5-based path, not to the final name.
        task.setPath(buildFilePath(context, url))
        task.setListener(object : FileDownloadListener() {
            override fun completed(a: BaseDownloadTask?) {
                Logger.debugWithTag("DownloadFileUtils", "completed")

                //移动文件到文件名
                moveFile(getStorageDir(context), tempName, targetName)

                // Reports the final path, which names the file that moveFile has just produced.
                callBack.onComplete(context, getFilePath(context, url))
            }


            override fun error(a: BaseDownloadTask?, e: Throwable?) {
                Logger.debugWithTag("DownloadFileUtils", "error")
                // Every failure is reported with code -1 and a fixed message, and the throwable is
                // not passed on.
                callBack.onError(-1, "下载失败")

            }

            override fun paused(
                a: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                Logger.debugWithTag("DownloadFileUtils", "paused")

            }

            override fun pending(a: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                Logger.debugWithTag("DownloadFileUtils", "pending")

            }

            override fun progress(a: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                Logger.debugWithTag("DownloadFileUtils", "soFarBytes = " + soFarBytes + "   totalBytes=" + totalBytes)
                // Skipped when the total size is unknown or zero, which avoids dividing by zero;
                // 512 of 2048 bytes gives 25. Multiplying by 100.0 keeps the arithmetic in
                // floating point.
                if (totalBytes > 0) {
                    callBack.onProgress((soFarBytes * 100.0 / totalBytes).toInt(), "下载中")
                }

            }

            override fun warn(a: BaseDownloadTask?) {
                Logger.debugWithTag("DownloadFileUtils", "warn")

            }
        })
        task.start()

    }

}
