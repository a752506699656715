/*
 * Defines the contract for supplying test and online domain lists, plus shared helpers that pick
 * and fill DomainRegistry's companion maps. applyDomains runs each value of the chosen list
 * through LocalHosts.local before storing it in the matching map.
 */
package app.domain

import lib.domain.config.DomainKey

// 域名配置统一契约
interface HostConfig {
    fun getTestDomains(): Map<DomainKey, String>
    fun getOnlineDomains(): Map<DomainKey, String>

    object HostConfigDefaults {
        fun selectDomains(host: HostConfig, pageConfigType: String?): Map<DomainKey, String> {
            // "release" or "releasePro" picks the release map, and any other value, null included,
            // picks the test map. The host argument is not read.
            return when (pageConfigType) {
                "release", "releasePro" -> DomainRegistry.releaseDomains
                else -> DomainRegistry.testDomains
            }
        }

        fun applyDomains(host: HostConfig, buildBoolean: Boolean) {
            if (buildBoolean) {
                //test
                host.getTestDomains().forEach {
                    val domain = LocalHosts.local(it.value)
                    // Writing a test key again with the same domain passes, but a different domain
                    // throws IllegalStateException, so conflicting test hosts for one key stop
                    // startup. The release branch overwrites existing keys without this check.
                    check(
                        !(DomainRegistry.testDomains.containsKey(it.key) &&
                                DomainRegistry.testDomains[it.key] != domain)
                    ) {
                        "This domain already exist, It maybe put by other module. You really want to override it?"
                    }
                    DomainRegistry.testDomains[it.key] = domain
                }
            } else {
                //online
                host.getOnlineDomains().forEach { DomainRegistry.releaseDomains[it.key] = LocalHosts.local(it.value) }
            }
        }

        fun getTestGateway(host: HostConfig): String {
            return "https://gateway.test.example"
        }

        fun getOnlineGateway(host: HostConfig): String {
            return "https://gateway.prod.example"
        }
    }
}
