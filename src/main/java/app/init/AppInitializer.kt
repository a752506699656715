/*
 * Starts the app's SDKs and services in a fixed order. start() turns on logging, then sets up the
 * key-value store, router, AppInfo, interceptors, network parameters and domain selection. Last,
 * it runs every registered Initializer. initLibraries() is a separate pass of SDK setup calls that
 * start() does not make. The shared libraries list belongs to the companion, so a library must be
 * registered before start() for it to run.
 */
package app.init

import android.app.Application
import android.content.Context
import app.analytics.TingyunInit
import app.config.AppConfig
import app.config2.AppConfigProvider
import app.config2.AppInfo
import app.domain.DomainRegistry
import app.domain.PageDomainConfig
import app.domain.RegistryPageConfig
import app.feedback.FeedbackHelper
import app.glide.GlideImageLoader
import app.stock.image.loader.ImageLoader
import app.init.sdk.CacheInitializer
import app.init.sdk.MmkvUtil
import app.init.sdk.NetworkInit
import app.init.sdk.TbsInit
import app.oaid.OaidManager
import app.prefs2.DelegatingKvStore
import app.router2.ARouterHelper
import app.base.domain.DomainUtil
import logging.Logger

internal class AppInitializer {
    companion object {

        /**
         * Process-wide list shared by register() and start(). Entries run in the order they were
         * added.
         */
        private val libraries: MutableList<Initializer> = mutableListOf()

        /**
         * Duplicates are found with contains(), so an equal instance registered twice still runs
         * only once.
         */
        fun register(lib: Initializer) {
            if (!libraries.contains(lib)) libraries.add(lib)
        }

        /**
         * MmkvUtil().init() reads AppInfo.context, so this should run only after start() has
         * called AppInfo.initConfig.
         */
        fun initLibraries(context: Application, config: AppConfigProvider, debug: Boolean) {
            OaidManager().init()
            MmkvUtil().init()
            TbsInit().init()
            TingyunInit.initTingyun(context, debug)
            FeedbackHelper.init(context)
            CacheInitializer.installCache(context)
            // From here on, ImageLoader hands its work to the Glide-backed engine.
            ImageLoader.setEngine(GlideImageLoader())

        }

        @JvmStatic
        fun start(config: AppConfigProvider, debug: Boolean) {
            Logger.setEnabled(debug)
            val application = config.application
            DelegatingKvStore.init(application, debug)
            ARouterHelper.initRouter(application, debug)
            // NetworkInit's parameter getter reads AppInfo each time RetrofitFactory asks for a
            // value, so AppInfo has to be configured first.
            AppInfo.initConfig(config, debug)
            // Passes an empty list, so no extra interceptors are added here.
            AppConfig.addInterceptors(arrayListOf())
            NetworkInit().init()
            initDomains(application, debug)
            // Runs after initDomains has chosen the environment, so the reset works on the
            // selected domain set.
            DomainRegistry.instance.resetDomains()
            // Registered libraries run last, once networking and domains are ready.
            libraries.forEach { it.init() }

        }

        /**
         * 配置域名
         */
        fun initDomains(context: Context, debug: Boolean) {
            DomainUtil.init(context.applicationContext, PageDomainConfig(), RegistryPageConfig())
            // A non-debug build selects "release", and a debug build selects "releasePro".
            if (!debug) {
                DomainUtil.select("release")
            } else {
                DomainUtil.select("releasePro")
            }
        }
    }
}
