package com.soltetec.gliese.module

import android.content.pm.ApplicationInfo
import app.crypto.DomainManager
import app.init.AppInitializer
import app.router.service.RouterServices
import app.service.AppInfoProvider
import com.nortevio.arch.FrameworkApplication
import com.soltetec.dynamicdomain.data.DomainParamBuilder
import com.soltetec.gliese.module.push.PushInit

/**
 * The app's Application. Modules declared in the manifest load at start; the SDKs and services
 * start in initModules, once privacy consent is given.
 */
class GLApplication : FrameworkApplication() {

    private var modulesStarted = false

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    /**
     * Runs once; later calls (splash, privacy result, launchMain) do nothing.
     */
    fun initModules() {
        if (modulesStarted) return
        modulesStarted = true
        val debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val config = AppInfoProvider(this)
        AppInitializer.start(config, debug)
        AppInitializer.initLibraries(this, config, debug)
        DomainManager.getInstance().init(this, DomainParamBuilder(debug, config.getAppId()).build())
        PushInit.init(this)
        RouterServices.shareRouter?.initShare(this)
        RouterServices.userRouter?.initUserData(this)
    }

    companion object {
        private lateinit var instance: GLApplication

        fun getInstance(): GLApplication = instance
    }
}
