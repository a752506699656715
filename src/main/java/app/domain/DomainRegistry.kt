/*
 * Holds the shared domain tables and the singleton that fills them. The companion's mutable
 * release and test maps start empty, and applyDomains writes this class's online or test list into
 * them. Each list maps the MQTT broker, NEW_STOCK and APP_MANAGER keys, the last two to the
 * gateway base plus a trailing slash. selectDomains only reads the maps, so applyDomains has to
 * fill them first.
 */
package app.domain

import lib.domain.config.DomainKey

class DomainRegistry : HostConfig {

    companion object {
        val releaseDomains = mutableMapOf<DomainKey, String>()
        val testDomains = mutableMapOf<DomainKey, String>()

        val instance = DomainRegistry()
    }

    override fun getTestDomains(): Map<DomainKey, String> {
        return mapOf(
            FeatureType.MQTT to "tcp://mqtt.test.example:1883",
            FeatureType.NEW_STOCK to "${getTestGateway()}/",
            FeatureType.APP_MANAGER to "${getTestGateway()}/"
        )
    }

    override fun getOnlineDomains(): Map<DomainKey, String> {
        return mapOf(
            FeatureType.MQTT to "tcp://mqtt.prod.example:1883",
            FeatureType.NEW_STOCK to "${getOnlineGateway()}/",
            FeatureType.APP_MANAGER to "${getOnlineGateway()}/"
        )
    }


    fun getTestGateway(): String {
        return HostConfig.HostConfigDefaults.getTestGateway(this)
    }

    fun getOnlineGateway(): String {
        return HostConfig.HostConfigDefaults.getOnlineGateway(this)
    }

    fun selectDomains(pageConfigType: String?): Map<DomainKey, String> {
        return HostConfig.HostConfigDefaults.selectDomains(this, pageConfigType)
    }

    /**
     * Fills the release map from the online list without clearing entries already there.
     */
    fun resetDomains() {
        applyDomains(false)
    }

    fun applyDomains(isDebug: Boolean) {
        HostConfig.HostConfigDefaults.applyDomains(this, isDebug)
    }


}
