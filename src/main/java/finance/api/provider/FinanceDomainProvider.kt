/*
 * Maps FinanceServerType to a base URL for the online and the test environment, each made from the
 * shared gateway plus a trailing slash so relative endpoint paths resolve under it.
 */
package finance.api.provider

import app.domain.HostConfig
import lib.domain.config.DomainKey

class FinanceDomainProvider : HostConfig {
    override fun getOnlineDomains(): Map<DomainKey, String> =
        mapOf(ApiServerType.FinanceServerType to "${HostConfig.HostConfigDefaults.getOnlineGateway(this)}/")

    override fun getTestDomains(): Map<DomainKey, String> =
        mapOf(ApiServerType.FinanceServerType to "${HostConfig.HostConfigDefaults.getTestGateway(this)}/")

    /**
     * Applies this provider's domains again through HostConfigDefaults, passing false.
     */
    fun reset() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }
}
