/*
 * Top-level helpers that report micro-course analytics events through SensorsBaseEvent.onEvent,
 * using the event and property name constants declared below. Single-property events pass one key
 * and one value. The timed events pass a map that pairs a stay time with the video id where one is
 * given.
 */
package com.soltetec.home.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * FileName: AlriVanPoint
 * Description:微课相关神策
 */


/**
 * 进入微课列表神策事件
 */
fun enterMainToMicroListSensor() {
    SensorsBaseEvent.onEvent(ENTER_MICRO_CLASS_LIST, SOURCE, MAIN)
}

/**
 * 点击微课神策事件
 */
fun clickMainToVideoSensor(id: String?) {
    // This matches clickVideoSensor in event name and differs only in the property key,
    // MICRO_VEDIO_ID rather than VIDEO_ID.
    SensorsBaseEvent.onEvent(CLICK_MICRO_VIDEO, MICRO_VEDIO_ID, id)
}

/**
 * 点击微课神策事件
 */
fun clickVideoSensor(id: String?) {
    SensorsBaseEvent.onEvent(CLICK_MICRO_VIDEO, VIDEO_ID, id)
}

/**
 * 滑到底部神策事件
 */
fun viewMicroListWithBottomSensor() {
    // The bottom flag is always sent as the string "1".
    SensorsBaseEvent.onEvent(ARRIVE_PAGE_BOTTOM, BOTTOM_ARRIVED, "1")
}

/**
 * 查看微课神策事件
 */
fun videoWithTimeSensor(id: String?, time: Long) {
    // The id may be null inside the map, and the time is passed on unchanged.
    SensorsBaseEvent.onEvent(VIEW_MICRO_VIDEO, mapOf(VIDEO_ID to id, STAY_TIME to time))
}

/**
 * 查看微课列表神策事件
 */
fun viewMicroListWithTimeSensor(time: Long) {
    SensorsBaseEvent.onEvent(VIEW_MICRO_CLASS_LIST, mapOf(STAY_TIME to time))
}

const val ENTER_MICRO_CLASS_LIST = "enter_micro_class_list"
const val CLICK_MICRO_VIDEO = "click_micro_video"
const val ARRIVE_PAGE_BOTTOM = "arrive_page_bottom"
const val VIEW_MICRO_VIDEO = "view_micro_video"
const val VIEW_MICRO_CLASS_LIST = "view_micro_class_list"
const val BOTTOM_ARRIVED = "bottom_arrived"
const val MICRO_VEDIO_ID = "micro_vedio_id"
const val VIDEO_ID = "video_id"
const val STAY_TIME = "stay_time"
const val MAIN = "main"
const val SOURCE = "source"
