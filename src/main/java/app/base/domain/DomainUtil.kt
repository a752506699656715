package app.base.domain

import android.content.Context
import lib.domain.config.DomainKey
import lib.domain.config.PageRegistry
import lib.domain.config.UrlConfig
import lib.domain.config.UrlKey

/**
 * Looks up server domains by DomainKey and page addresses by UrlKey in the maps that the
 * configs give for the selected environment. The maps are kept as given, so entries the
 * configs add later are seen.
 */
object DomainUtil {
    private var context: Context? = null
    private var urlConfig: UrlConfig<String>? = null
    private var registry: PageRegistry<String>? = null
    private var servers: Map<DomainKey, String> = emptyMap()
    private var pages: Map<UrlKey, String> = emptyMap()

    @JvmStatic
    fun init(context: Context, urlConfig: UrlConfig<String>, registry: PageRegistry<String>) {
        this.context = context
        this.urlConfig = urlConfig
        this.registry = registry
    }

    @JvmStatic
    fun select(type: String) {
        val context = context ?: return
        servers = registry?.getDomain(context, type) ?: emptyMap()
        pages = urlConfig?.getDomain(context, type) ?: emptyMap()
    }

    @JvmStatic fun getServerDomain(key: DomainKey): String = servers[key] ?: ""
    @JvmStatic fun getDomain(key: DomainKey): String = getServerDomain(key)
    @JvmStatic fun getPageDomain(key: UrlKey): String = pages[key] ?: ""
    @JvmStatic fun getPageUrl(key: UrlKey): String? = pages[key]
    @JvmStatic fun getUrl(key: UrlKey): String? = pages[key]
}

fun getDomain(key: DomainKey): String = DomainUtil.getServerDomain(key)
