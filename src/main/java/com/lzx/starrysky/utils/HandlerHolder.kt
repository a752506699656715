/*
 * One lazily created instance holds a Handler on the main looper, so work posted to it runs on the
 * main thread.
 */
package com.lzx.starrysky.utils

import android.os.Handler
import android.os.Looper

/** The player's shared main-thread handler. */
class HandlerHolder private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun handler(): Handler = handler

    companion object {
        val instance by lazy { HandlerHolder() }
    }
}
