/*
 * Supplies the base URLs for the NewsApi key: the shared test or online gateway plus a trailing
 * slash, and can reapply them.
 */
package news.provider

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * @desc 新闻模块的域名配置
 * **/
class NewsStatistics : HostConfig {

    override fun getTestDomains(): Map<DomainKey, String> {
        // Retrofit requires a base URL ending in '/'.
        return mapOf(ServerType.NewsApi to "${HostConfig.HostConfigDefaults.getTestGateway(this)}/")
    }

    override fun getOnlineDomains(): Map<DomainKey, String> {
        return mapOf(ServerType.NewsApi to "${HostConfig.HostConfigDefaults.getOnlineGateway(this)}/")
    }

    fun resetDomains() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }
}
