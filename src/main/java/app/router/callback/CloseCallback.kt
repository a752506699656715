/*
 * Declares a no-argument close listener, usable as a lambda, with one companion InterfaceHolder
 * typed to it.
 */
package app.router.callback

import com.soltetec.base.routerService.InterfaceHolder

/**
 * 关闭
 */
fun interface CloseCallback {

    fun onClose()

    companion object {
        val callbackHolder = InterfaceHolder<CloseCallback>()
    }
}
