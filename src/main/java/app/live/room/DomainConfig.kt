package app.live.room

import app.domain.HostConfig
import lib.domain.config.DomainKey

class DomainConfig : HostConfig {

    fun reset() {
        setEnabled(false)
    }

    /**
     * Both room types share primaryDomain. NEW_LIVE adds the rjhy-minilive/ path, and every value
     * ends in '/'.
     */
    override fun getLiveDomains(): MutableMap<DomainKey, String> {
        return mutableMapOf<DomainKey, String>().apply {
            put(RoomType.COURSE, "$primaryDomain/")
            put(RoomType.NEW_LIVE, "$primaryDomain/rjhy-minilive/")
        }
    }

    /**
     * Same two keys as getLiveDomains, but built on fallbackDomain.
     */
    override fun getCourseDomains(): MutableMap<DomainKey, String> {
        return mutableMapOf<DomainKey, String>().apply {
            put(RoomType.COURSE, "$fallbackDomain/")
            put(RoomType.NEW_LIVE, "$fallbackDomain/rjhy-minilive/")
        }
    }
}
