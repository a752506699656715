/*
 * Reports live-room user actions as named analytics events. Each tracker fills an
 * insertion-ordered map of property names to values and passes it, with a fixed event name, to
 * SensorsBaseEvent.onEvent. Trackers that take an ICourse send nothing when it is null. Those that
 * take raw ids always send, putting empty strings in place of missing ids. The enter and exit
 * events share getPlaybackStatus to label the course state.
 */
package live.room.tracking

import com.soltetec.base.data.course.ICourse
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.util.date.DateUtils

object EventTracker {
fun trackSubscribeClick(course: ICourse?) {
    val properties = LinkedHashMap<String, Any>()
    // A null course skips the event entirely rather than sending empty properties.
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["period_no"] = course.periodNo()
        SensorsBaseEvent.onEvent("click_broadcast_subscription_btn", properties)
    }
}

/**
 * Of all the trackers, only this one is static for Java callers. A null id becomes an empty
 * string, so all three keys are always sent.
 */
@JvmStatic
fun trackHotWordClick(courseId: String?, lessonNo: String?, periodNo: String?) {
    val properties = LinkedHashMap<String, Any>()

    courseId?.let {
        properties["course_id"] = it
    } ?: kotlin.run {
        properties["course_id"] = ""
    }

    periodNo?.let {
        properties["period_no"] = it
    } ?: kotlin.run {
        properties["period_no"] = ""
    }

    lessonNo?.let {
        properties["lesson_no"] = it
    } ?: kotlin.run {
        properties["lesson_no"] = ""
    }

    SensorsBaseEvent.onEvent("click_hot_word_btn", properties)
}

fun trackPauseClick(course: ICourse?) {
    val properties = LinkedHashMap<String, Any>()
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        properties["period_no"] = course.periodNo()
        SensorsBaseEvent.onEvent("click_pause_video_btn", properties)
    }
}

fun trackPlayClick(course: ICourse?) {
    val properties = LinkedHashMap<String, Any>()
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        properties["period_no"] = course.periodNo()
        SensorsBaseEvent.onEvent("click_play_video_btn", properties)
    }
}

/**
 * Ids get the same empty-string fallback as in trackHotWordClick, and speed is passed through
 * unchanged as an extra property.
 */
fun trackSpeedChange(courseId: String?, lessonNo: String?, periodNo: String?, speed: String) {
    val properties = LinkedHashMap<String, Any>()
    courseId?.let {
        properties["course_id"] = it
    } ?: kotlin.run {
        properties["course_id"] = ""
    }
    periodNo?.let {
        properties["period_no"] = it
    } ?: kotlin.run {
        properties["period_no"] = ""
    }
    lessonNo?.let {
        properties["lesson_no"] = it
    } ?: kotlin.run {
        properties["lesson_no"] = ""
    }
    properties["speed"] = speed
    SensorsBaseEvent.onEvent("click_speed", properties)
}

fun trackProgressDrag(course: ICourse?) {
    val properties = LinkedHashMap<String, Any>()
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        properties["period_no"] = course.periodNo()
        SensorsBaseEvent.onEvent("drag_progress_bar", properties)
    }
}

fun trackBroadcastEnter(course: ICourse?, source: String?) {
    val properties = LinkedHashMap<String, Any>()
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        // start_time comes from the live start time and lesson_start_time below from the unlock
        // date, both formatted by DateUtils.formatDate.
        properties["start_time"] = DateUtils.formatDate(course.liveStartTime())
        properties["period_no"] = course.periodNo()
        properties["status"] = getPlaybackStatus(course)
        properties["lesson_start_time"] = DateUtils.formatDate(course.unlockDate())
        // A null source is sent as an empty string.
        properties["source"] = source?:""
        SensorsBaseEvent.onEvent("enter_broadcast_video", properties)
    }
}

fun trackWaitPlayEnter(course: ICourse?, pageType: String?) {
    val properties = LinkedHashMap<String, Any?>()
    if (course != null) {
        // Only the exact page type course_details yields lesson; any other value, including null,
        // yields broadcast_lesson.
        properties["type"] = if (pageType == "course_details") "lesson" else "broadcast_lesson"
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        properties["period_no"] = course.periodNo()
        SensorsBaseEvent.onEvent("enter_wait_play", properties)
    }
}

fun trackBroadcastExit(course: ICourse?, hasFinishedVideo: Int, enterTime: Long) {
    val properties = LinkedHashMap<String, Any>()
    if (course != null) {
        properties["course_id"] = course.courseNo()
        properties["lesson_no"] = course.lesson()
        properties["start_time"] = DateUtils.formatDate(course.liveStartTime())
        properties["period_no"] = course.periodNo()
        properties["status"] = getPlaybackStatus(course)
        properties["sort"] = course.sort()
        // Stay time is whole seconds since enterTime, truncated by integer division, so entering
        // 125,900 ms earlier gives 125.
        properties["stay_time"] = (System.currentTimeMillis() - enterTime) / 1000
        properties["has_finished_video"] = hasFinishedVideo
        SensorsBaseEvent.onEvent("exit_broadcast_video", properties)
    }
}

/**
 * Checks living first, then period, then ending, so a course reporting more than one state gets
 * the earliest match. A null course, or one in none of the three states, gives other.
 */
fun getPlaybackStatus(course: ICourse?): String {
    var status = "other"
    if (course != null) {
        when {
            course.isLiving() -> {
                status = "zhibo"
            }
            course.isPeriod() -> {
                status = "huikan"
            }
            course.isEnding() -> {
                status = "jieshu"
            }
        }
    }
    return status
}
}
