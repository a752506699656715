package app.domain

import lib.domain.config.UrlKey

/**
 * H5 page addresses that modules register per environment; PageDomainConfig hands them to
 * DomainUtil.
 */
object DomainConfig {
    private val releaseUrls = mutableMapOf<UrlKey, String>()
    private val testUrls = mutableMapOf<UrlKey, String>()

    fun addUrls(urls: Map<UrlKey, String>, isDebug: Boolean) {
        urls.forEach { (if (isDebug) testUrls else releaseUrls)[it.key] = LocalHosts.local(it.value) }
    }

    /**
     * Like HostConfig.selectDomains: "release" and "releasePro" select the release map, anything
     * else the test map.
     */
    fun getDomain(pageConfigType: String?): Map<UrlKey, String> {
        return when (pageConfigType) {
            "release", "releasePro" -> releaseUrls
            else -> testUrls
        }
    }
}
