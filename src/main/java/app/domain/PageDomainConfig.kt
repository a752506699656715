package app.domain

import android.content.Context
import lib.domain.config.UrlConfig
import lib.domain.config.UrlKey

class PageDomainConfig : UrlConfig<String>() {

    /**
     * The isDebug string is handed to DomainConfig unchanged.
     */
    override fun getDomain(context: Context, isDebug: String): Map<UrlKey, String> {
        return DomainConfig.getDomain(isDebug)
    }
}
