package app.course2

import lib.domain.config.DomainKey

/** The course module's server domains, registered by CourseServerConfig. */
enum class ServerType : DomainKey {
    NEW_COURSE,
    COURSE_FINDER,
    COURSE_APOLLO
}
