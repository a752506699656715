/*
 * Reports share clicks as analytics events through SensorsBaseEvent, each function sending a fixed
 * event name with the caller's property map.
 */
package com.soltetec.user.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

const val CLICK_SHARE_FRIENDS = "click_share_friends"
const val CLICK_SHARE_MOMENTS = "click_share_moments"
const val ME = "me"

/**
 * 分享好友
 */
fun shareFriendsTrack(map: MutableMap<String, Any>) {
    SensorsBaseEvent.onEvent(CLICK_SHARE_FRIENDS, map)
}

/**
 * 分享我的
 */
fun shareMineTrack(map: Map<String, Any>) {
    // Unlike the other two functions, this one uses an inline event name rather than a constant.
    SensorsBaseEvent.onEvent("click_share", map)
}

/**
 * 分享朋友圈
 */
fun shareMomentsTrack(map: MutableMap<String, Any>) {
    SensorsBaseEvent.onEvent(CLICK_SHARE_MOMENTS, map)
}
