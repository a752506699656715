package com.soltetec.gliese.module

import android.content.pm.ApplicationInfo
import app.common.ui.ActivityStack
import app.crypto.DomainManager
import app.init.AppInitializer
import app.router.service.RouterServices
import app.service.AppInfoProvider
import com.nortevio.arch.FrameworkApplication
import com.soltetec.dynamicdomain.data.DomainParamBuilder
import com.soltetec.gliese.module.push.PushInit

/**
 * The app's Application. Modules declared in the manifest load at start; the SDKs and services
 * that need privacy consent start in initModules.
 */
class GLApplication : FrameworkApplication() {

    private val debug get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    private val config by lazy { AppInfoProvider(this) }
    private var modulesStarted = false

    /**
     * Storage, router, network and domains start before the modules and the splash, which read
     * them before consent; the activity stack is registered before the first screen opens.
     */
    override fun onCreate() {
        instance = this
        AppInitializer.start(config, debug)
        DomainManager.getInstance().init(this, DomainParamBuilder(debug, config.getAppId()).build())
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        super.onCreate()
    }

    /**
     * Runs once, after privacy consent; later calls (splash, privacy result, launchMain) do nothing.
     */
    fun initModules() {
        if (modulesStarted) return
        modulesStarted = true
        AppInitializer.initLibraries(this, config, debug)
        PushInit.init(this)
        RouterServices.shareRouter?.initShare(this)
        RouterServices.userRouter?.initUserData(this)
    }

    companion object {
        private lateinit var instance: GLApplication

        fun getInstance(): GLApplication = instance
    }
}
