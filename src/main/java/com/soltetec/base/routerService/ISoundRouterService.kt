/*
 * Declares an ARouter provider with two calls, each taking a Context and URL: download or play
 * audio.
 */
package com.soltetec.base.routerService

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ISoundRouterService : IProvider {

    fun downloadAudio(context: Context, url: String)

    fun playAudio(context: Context, url: String)
}
