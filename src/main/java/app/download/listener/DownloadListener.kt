/*
 * Callbacks that receive a download's error text, completion, progress and byte counts.
 */
package app.download.listener

interface DownloadListener {

    fun onError(msg:String?)

    fun onCompleted()

    fun onProgress(progress:Int)

    fun onBytesWritten(bytes: Long)
}
