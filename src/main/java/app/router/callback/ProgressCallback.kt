/*
 * Declares a listener that receives progress as a Long, with one companion InterfaceHolder typed
 * to it.
 */
package app.router.callback

import com.soltetec.base.routerService.InterfaceHolder

/**
 * 进度监听
 */
fun interface ProgressCallback {

    fun onProgress(progress: Long)

    companion object {
        val callbackHolder = InterfaceHolder<ProgressCallback>()
    }

}
