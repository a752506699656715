/*
 * Callback contract through which a download reports its completion, failure and percentage
 * progress.
 */
package app.download2

import android.content.Context

interface DownloadCallback {
    fun onComplete(context: Context, path: String)
    fun onError(code: Int, desc: String)
    fun onProgress(sofar: Int, desc: String)
}
