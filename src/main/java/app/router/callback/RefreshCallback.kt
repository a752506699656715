/*
 * Declares a no-argument refresh listener, usable as a lambda, with one companion InterfaceHolder
 * typed to it.
 */
package app.router.callback

import com.soltetec.base.routerService.InterfaceHolder

/**
 * 刷新
 */
fun interface RefreshCallback {

    fun onRefresh()

    companion object {
        val callbackHolder = InterfaceHolder<RefreshCallback>()
    }

}
