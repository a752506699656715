/*
 * Reports course and VIP clicks and page entries through SensorsBaseEvent.onEvent, one function
 * per event. Every event name is fixed except in onMainCourseClick. Most functions pass properties
 * as alternating key and value arguments, while the courseware and VIP live events build a map
 * instead.
 */
package app.course.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

fun onPlaybackClick(source: String, courseNo: String, title: String) {
    SensorsBaseEvent.onEvent(
        "click_playback",
        "source",
        source,
        "course_id",
        courseNo,
        "title",
        title
    )
}
/**
 * The caller chooses the event name, and the source property is always main_remen_course.
 */
fun onMainCourseClick(eventName: String, courseId: String) {
    SensorsBaseEvent.onEvent(
        eventName,
        "source",
        "main_remen_course",
        "course_id",
        courseId
    )
}
fun onMicroVideoClick(videoId: String?) {
    SensorsBaseEvent.onEvent(
        "click_micro_video",
        "video_id",
        videoId,
        "source",
        "vip"
    )
}

/**
 * Null ids become empty strings because the map holds non-null Any values. The other functions
 * with nullable parameters hand nulls to onEvent unchanged.
 */
fun onCoursewareClick(periodNo: String?, courseId: String?, lessonNo: String?) {
    val paramsMap = mutableMapOf<String, Any>().apply {
        put("period_no", periodNo ?: "")
        put("course_id", courseId ?: "")
        put("lesson_no", lessonNo ?: "")
    }
    SensorsBaseEvent.onEvent("click_courseware", paramsMap)
}
fun onBroadcastLessonButtonClick(source: String, courseNo: String, title: String) {
    SensorsBaseEvent.onEvent(
        "click_broadcast_lesson_btn",
        "source",
        source,
        "course_id",
        courseNo,
        "title",
        title
    )
}

fun onBroadcastLessonCardClick(courseNo: String, title: String) {
    SensorsBaseEvent.onEvent(
        "click_broadcast_lesson_card",
        "course_id",
        courseNo,
        "title",
        title
    )
}

/**
 * Uses the same property keys as onCoursewareClick under click_vip_live, and needs no null
 * handling because every argument is non-null.
 */
fun onVipLiveClick(period: String, course: String, lesson: String) {
    val paramsMap = mutableMapOf<String, Any>().apply {
        put("period_no", period)
        put("course_id", course)
        put("lesson_no", lesson)
    }
    SensorsBaseEvent.onEvent("click_vip_live", paramsMap)
}

fun onCourseQuestionnaireClick(courseId: String?, periodNo: String?) {
    SensorsBaseEvent.onEvent(
        "click_course_questionnaire",
        "course_id",
        courseId,
        "period_no",
        periodNo
    )
}

fun onCourseVipClick(courseId: String?) {
    SensorsBaseEvent.onEvent(
        "click_course_vip",
        "course_id",
        courseId
    )
}

/**
 * The course number and name are sent as column_id and column_name.
 */
fun onColumnMoreClick(courseNo: String, courseName: String) {
    SensorsBaseEvent.onEvent(
        "click_column_more",
        "column_id",
        courseNo,
        "column_name",
        courseName
    )
}

/**
 * Sends the event with no properties.
 */
fun onVipTeacherOnlineClick() {
    SensorsBaseEvent.onEvent("click_vip_teacher_online")
}
/**
 * The position string is sent as the rank property.
 */
fun onVipCalculatorClick(position: String, title: String) {
    SensorsBaseEvent.onEvent(
        "click_vip_calculator",
        "rank",
        position.toString(),
        "title",
        title
    )
}
/**
 * Records the course id and the entry source when a details page for an unbought course opens.
 */
fun onNonPurchasedCourseEnter(courseId: String?, source: String) {
    SensorsBaseEvent.onEvent(
        "enter_non_purchased_course_details",
        "course_id",
        courseId,
        "source",
        source
    )
}

fun onCourseTabEnter(courseId: String?, title: String?) {
    SensorsBaseEvent.onEvent(
        "enter_course_tab",
        "course_id",
        courseId,
        "title",
        title
    )

}
fun onVipPageEnter(source: String) {
    SensorsBaseEvent.onEvent("enter_vip_page","source",source)
}
