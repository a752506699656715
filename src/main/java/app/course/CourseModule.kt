package app.course

import app.course2.CourseServerConfig
import app.domain.HostConfig

/** Course module start: registers the course servers' domains (online set, as the other modules do). */
class CourseModule {
    fun init() {
        HostConfig.HostConfigDefaults.applyDomains(CourseServerConfig(), false)
    }
}
