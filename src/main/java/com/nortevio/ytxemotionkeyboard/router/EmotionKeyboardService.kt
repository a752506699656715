package com.nortevio.ytxemotionkeyboard.router

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that opens the keyboard for a context with given content text.
 */
interface EmotionKeyboardService : IProvider {
    fun openKeyboard(context: Context,content: String)
}
