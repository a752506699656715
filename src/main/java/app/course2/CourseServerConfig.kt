/*
 * Maps each course ServerType to a base URL for the online and test environments. Because the
 * gateway values are getters, the HostConfig defaults are read again on every call.
 */
package app.course2

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * 课程模块的域名配置
 */

class CourseServerConfig : HostConfig {
    private val testBaseUrl get() = HostConfig.HostConfigDefaults.getTestGateway(this)
    private val prodBaseUrl get() = HostConfig.HostConfigDefaults.getOnlineGateway(this)

    /**
     * The finder URL adds a service path to the gateway, and that path differs between online and
     * test. The Apollo URLs are fixed hosts that do not depend on the gateway.
     */
    override fun getOnlineDomains(): Map<DomainKey, String> =
        mapOf(
            ServerType.NEW_COURSE to prodBaseUrl,
            ServerType.COURSE_FINDER to "$prodBaseUrl/ym-invest-adviser-service/",
            ServerType.COURSE_APOLLO to "https://apollo.example/"
        )
    override fun getTestDomains(): Map<DomainKey, String> =
        mapOf(
            ServerType.NEW_COURSE to testBaseUrl,
            ServerType.COURSE_FINDER to "$testBaseUrl/rjhy-college-invest-adviser/",
            ServerType.COURSE_APOLLO to "https://test-apollo.example/"
        )

}
