package home.domain

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * Both maps hold only the HomeApi key, so other domain keys get nothing here.
 */
class DomainConfig : HostConfig {
    override fun getHeaders(): Map<DomainKey, String> = mapOf(HomeServerType.HomeApi to headerKey)

    override fun getCommonParams(): Map<DomainKey, String> = mapOf(HomeServerType.HomeApi to headerToken)
}
