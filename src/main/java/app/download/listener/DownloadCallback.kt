/*
 * Abstract hooks for a download: error text, start, progress, saved file and the target URL.
 */
package app.download.listener

import java.io.File

abstract class DownloadCallback {

    abstract fun onErrorMessage(message: String?):Unit

    abstract fun onStarted()

    abstract fun onProgressChanged(progress:Int):Unit

    abstract fun onFileSaved(file: File):Unit

    abstract fun getTargetUrl():String
}
