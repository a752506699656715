package lib.common.support.provider

import app.config2.AppConfigProvider

/** Holds the app's AppConfigProvider from Application.onCreate on, before AppInfo.initConfig runs. */
object ProviderRegistry {
    @JvmStatic
    var provider: AppConfigProvider? = null
        private set

    @JvmStatic
    fun register(provider: AppConfigProvider, replace: Boolean) {
        if (replace || this.provider == null) this.provider = provider
    }
}
