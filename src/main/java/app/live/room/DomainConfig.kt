/*
 * Supplies the base URLs for the course and new-live room keys in each environment. Each map is
 * built fresh on every call from the gateway that HostConfigDefaults returns. The course key maps
 * to the gateway root and the new-live key to a fixed subpath under it. Reset reapplies the
 * default domains with false.
 */
package app.live.room

import app.domain.HostConfig
import lib.domain.config.DomainKey

class DomainConfig : HostConfig {

    fun reset() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }

    override fun getOnlineDomains(): MutableMap<DomainKey, String> {
        val primaryDomain = HostConfig.HostConfigDefaults.getOnlineGateway(this)
        return mutableMapOf<DomainKey, String>().apply {
            put(RoomType.COURSE, "$primaryDomain/")
            // For a gateway value G, this gives G/rjhy-minilive/.
            put(RoomType.NEW_LIVE, "$primaryDomain/rjhy-minilive/")
        }
    }

    /**
     * Same two keys as getOnlineDomains, but built on fallbackDomain.
     */
    override fun getTestDomains(): MutableMap<DomainKey, String> {
        val fallbackDomain = HostConfig.HostConfigDefaults.getTestGateway(this)
        return mutableMapOf<DomainKey, String>().apply {
            put(RoomType.COURSE, "$fallbackDomain/")
            put(RoomType.NEW_LIVE, "$fallbackDomain/rjhy-minilive/")
        }
    }
}
