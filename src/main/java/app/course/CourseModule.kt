package app.course

import app.course2.CourseServerConfig
import app.domain.DomainConfig
import app.domain.HostConfig
import app.domain.PageType

/** Course module start: registers the course servers' domains (online set, as the other modules do) and the course's H5 pages. */
class CourseModule {
    private val h5 = "https://h5.example/hyc-app-h5"

    fun init() {
        HostConfig.HostConfigDefaults.applyDomains(CourseServerConfig(), false)
        DomainConfig.addUrls(mapOf(
            PageType.COURSE_CREATE_ORDER_BUY to "$h5/createOrder.html?orderNo=%s&token=%s",
            PageType.COURSE_DETAIL_SHARE_H5 to "$h5/courseShare.html?courseNo=%s&token=%s",
            PageType.ADMISSIONS_QUESTIONNAIRE to "$h5/admissions.html?courseNo=%s&token=%s&periodNo=%s",
            PageType.HOMEWORK to "$h5/homework.html?homework=%s&token=%s&periodNo=%s",
            PageType.GRADUATE_EXAM to "$h5/graduateExam.html?questionnaireId=%s&token=%s&periodNo=%s"
        ), false)
    }
}
