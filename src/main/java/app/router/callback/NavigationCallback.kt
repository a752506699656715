/*
 * Declares a no-argument navigation listener, usable as a lambda, shared through one companion
 * InterfaceHolder typed to it.
 */
package app.router.callback

import com.soltetec.base.routerService.InterfaceHolder

/**
 * 导航
 */
fun interface NavigationCallback {

    fun onNavigate()

    companion object {
        val callbackHolder = InterfaceHolder<NavigationCallback>()
    }
}
