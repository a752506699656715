/*
 * Declares a no-argument result listener that carries no value, plus one companion InterfaceHolder
 * for it.
 */
package app.router.callback

import com.soltetec.base.routerService.InterfaceHolder

/**
 * 返回结果
 */
fun interface ResultCallback {

    fun onResult()

    companion object {
        val callbackHolder = InterfaceHolder<ResultCallback>()
    }

}
