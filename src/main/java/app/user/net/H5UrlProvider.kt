package app.user.net

import lib.domain.config.DomainKey
import app.domain.HostConfig

/**
 * Maps only ServerTypeDefault, to the gateway base URL for each environment.
 */
class H5UrlProvider : HostConfig {

    override fun getOnlineDomains(): Map<DomainKey, String> {
        return mapOf(Pair(ServerTypeBase.ServerTypeDefault, "${HostConfig.HostConfigDefaults.getOnlineGateway(this)}/"))
    }

    override fun getTestDomains(): Map<DomainKey, String> {
        return mapOf(Pair(ServerTypeBase.ServerTypeDefault, "${HostConfig.HostConfigDefaults.getTestGateway(this)}/"))
    }

    /**
     * Registers the domains through HostConfig with the online set.
     */
    fun resetUrls() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }

}
