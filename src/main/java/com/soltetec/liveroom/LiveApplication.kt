/*
 * Module lifecycle hooks for the live-room component, of which only onCreate does work. It resets
 * the domain configuration, refreshes the config helper, then sets up and connects the messaging
 * client for the MQTT domain, and finally stores a default video playback speed.
 */
package com.soltetec.liveroom

import android.app.Application
import android.content.Context
import app.base.domain.DomainUtil
import app.module.loader.AppModule
import app.domain.FeatureType
import app.live.floating.LiveCacheStore
import app.live.mqtt.LiveConnectionManager
import app.live.room.ConfigHelper
import app.live.room.DomainConfig

class LiveApplication: AppModule() {

    override fun attachContext(context: Context?) {
        //1.此处为 application#attachBaseContext的上下文，请尽可能先做一些初始化的工作

    }

    override fun onCreate(app: Application?) {
        DomainConfig().reset()
        ConfigHelper().refresh()
        //2.此处保证各组件此时已完成初始化，这里告诉组件application已初始化完成
        initMessaging(app!!)

        //初始化视频播放速度
        LiveCacheStore.saveSpeed(1.0)
    }

    override fun onPostCreate(app: Application?) {
        //3.各组件已初始化完成
    }

    override fun onTerminate(app: Application?) {
    }

    private fun initMessaging(app: Application) {
        LiveConnectionManager.getInstance().setDebugEnabled(false)
        LiveConnectionManager.getInstance().init(app, DomainUtil.getDomain(FeatureType.MQTT))
        // Connecting comes only after init has supplied the context and domain.
        LiveConnectionManager.getInstance().connect()
    }

}
