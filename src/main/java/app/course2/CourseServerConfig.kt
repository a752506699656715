package app.course2

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * 课程模块的域名配置
 */

class CourseServerConfig : HostConfig {
    /**
     * The getter builds a new map on every read. The finder URL adds a path segment ending in "/",
     * which Retrofit needs for a base URL with a path.
     */
    override val onlineDomains: Map<DomainKey, String>
        get() = mapOf(
            ServerType.NEW_COURSE to testBaseUrl,
            ServerType.COURSE_FINDER to "$testBaseUrl/rjhy-college-invest-adviser/",
            ServerType.COURSE_APOLLO to "https://test-apollo.example/"
        )
    /**
     * Must hold the same three keys as onlineDomains, each resolving to a base URL.
     */
    override val testDomains: Map<DomainKey, String>
        get() = mapOf(
            ServerType.NEW_COURSE to prodBaseUrl,
            ServerType.COURSE_FINDER to "$prodBaseUrl/ym-invest-adviser-service/",
            ServerType.COURSE_APOLLO to "https://apollo.example/"
        )

}
