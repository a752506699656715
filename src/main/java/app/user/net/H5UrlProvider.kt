package app.user.net

import lib.domain.config.DomainKey
import app.domain.HostConfig

/**
 * Maps only ServerTypeDefault, to the HostConfig base URL for each environment.
 */
class H5UrlProvider : HostConfig {

    override val testBaseUrl: String
        get() = super.testBaseUrl

    override val releaseBaseUrl: String
        get() = super.releaseBaseUrl

    override fun releaseDomains(): Map<DomainKey, String> {
        return mapOf(Pair(ServerTypeBase.ServerTypeDefault, releaseBaseUrl))
    }

    override fun testDomains(): Map<DomainKey, String> {
        return mapOf(Pair(ServerTypeBase.ServerTypeDefault, testBaseUrl))
    }

    /**
     * Re-applies the host URLs through HostConfig with refresh disabled.
     */
    fun resetUrls() {
        refreshUrls(false)
    }

    override fun refreshUrls(enableRefresh: Boolean) {
        super.refreshUrls(enableRefresh)
    }

}
