/*
 * Declares event names and property keys for micro-course video tracking, with one reporting
 * function per user action, each handing an event name plus properties to
 * SensorsBaseEvent.onEvent. Most functions pass alternating key/value arguments, while the two
 * stay-time reporters pass a map instead.
 */
package com.soltetec.alrivan.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

const val CLICK_MICRO_VIDEO = "click_micro_video"

const val ENTER_VIDEO_PAGE = "enter_video_page"

const val CLICK_MICRO_LIKE = "click_micro_like"

const val CLICK_MICRO_COMMENT = "click_micro_comment"

const val VIEW_MICRO_VIDEO = "view_micro_video"

const val VIEW_MICRO_CLASS_LIST = "view_micro_class_list"

const val ARRIVE_PAGE_BOTTOM = "arrive_page_bottom"


const val CLICK_MICRO_INPUT_BOX = "click_micro_input_box"


const val VIDEO_ID = "video_id"

const val SOURCE = "source"

const val STAY_TIME = "stay_time"

const val BOTTOM_ARRIVED = "bottom_arrived"



/**
 * videoId goes through as given, null included, while a null source becomes an empty string.
 */
fun clickVideoSensor(videoId: String?, source: String?){
    SensorsBaseEvent.onEvent(
        CLICK_MICRO_VIDEO,
        VIDEO_ID, videoId,
        SOURCE, "${source?: ""}"
    )
}


/**
 * source is non-null here, so callers turn a missing value into an empty string first, as
 * AlriVanPlayActivity does.
 */
fun enterVideoPage(source: String){
    SensorsBaseEvent.onEvent(
        ENTER_VIDEO_PAGE,
        SOURCE, source
    )
}

/**
 * 微课视频播放页的点赞按钮点击行为
 */
fun microPlayLikeSensor(videoId: String?, source: String?){
    SensorsBaseEvent.onEvent(
        CLICK_MICRO_LIKE,
        VIDEO_ID, videoId,
        SOURCE, "${source?: ""}"
    )
}

/**
 * 微课视频播放页的评论按钮点击行为
 */
fun microPlayWithCommentSensor(videoId: String?, source: String?){
    // Unlike the like reporter, source is passed unchanged here, so a null source is sent as null.
    SensorsBaseEvent.onEvent(
        CLICK_MICRO_COMMENT,
        VIDEO_ID, videoId,
        SOURCE, source
    )
}

/**
 * 视频浏览记录上报
 */
fun videoWithTimeSensor(videoId: String?, stayTime: Long, source: String?){
    // The map form carries stayTime as a Long value beside the string properties.
    SensorsBaseEvent.onEvent(
        VIEW_MICRO_VIDEO,
        mapOf(
            VIDEO_ID to videoId,
            STAY_TIME to stayTime,
            SOURCE to "${source?: ""}"
        )
    )
}

/**
 * 微课列表浏览记录上报
 */
fun viewMicroListWithTimeSensor(stayTime: Long){
    SensorsBaseEvent.onEvent(
        VIEW_MICRO_CLASS_LIST,
        mapOf(
            STAY_TIME to stayTime
        )
    )
}

/**
 * 微课列表浏览至底部
 */
fun viewMicroListWithBottomSensor(){
    // The bottom flag is always the constant string "1".
    SensorsBaseEvent.onEvent(
        ARRIVE_PAGE_BOTTOM,
        BOTTOM_ARRIVED, "1"
    )
}

/**
 * 微课播放页点击输入框
 */
fun microPlayIntPutSensor(videoId: String?, source: String?){
    // Both videoId and source are passed unchanged, nulls included.
    SensorsBaseEvent.onEvent(
        CLICK_MICRO_INPUT_BOX,
        VIDEO_ID, videoId,
        SOURCE, source
    )
}
