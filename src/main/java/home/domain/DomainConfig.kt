/*
 * Maps HomeServerType.HomeApi to the shared test or online gateway, with the trailing slash that a
 * Retrofit base URL requires. reset reapplies these domains through HostConfigDefaults.
 */
package home.domain

import app.domain.HostConfig
import lib.domain.config.DomainKey

class DomainConfig : HostConfig {
    override fun getTestDomains(): Map<DomainKey, String> = mapOf(HomeServerType.HomeApi to "${HostConfig.HostConfigDefaults.getTestGateway(this)}/")

    override fun getOnlineDomains(): Map<DomainKey, String> = mapOf(HomeServerType.HomeApi to "${HostConfig.HostConfigDefaults.getOnlineGateway(this)}/")

    fun reset() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }
}
