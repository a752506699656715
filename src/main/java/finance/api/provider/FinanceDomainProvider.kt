package finance.api.provider

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * Both maps key only FinanceServerType. Each getter builds a new map on every read.
 */
class FinanceDomainProvider : HostConfig {
    override val primaryDomainMap: Map<DomainKey, String>
        get() = mapOf(ApiServerType.FinanceServerType to domainPrimary)

    override val fallbackDomainMap: Map<DomainKey, String>
        get() = mapOf(ApiServerType.FinanceServerType to domainFallback)
}
