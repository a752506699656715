/*
 * Holds one live room entry whose nullable fields default to 0 or empty strings, and classifies it
 * as text or video live from roomType and video.
 */
package com.soltetec.liveroom.data

/**
 * 直播的实体类，这里包含了文字和视频2种直播
 *
 */
data class HomeHotLive(
    var hit: Int? = 0,
    var image: String? = "",
    var periodCoverImage: String? = "",
    var periodIntroduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var photoUrl: String? = "",
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var shareImg: String? = "",
    var startTime: Long? = 0,
    var teacherName: String? = "",
    var teacherNo: String? = "",
    var thumb: String? = "",
    var video: Int? = 0
) {

    /**
     * True only for roomType 1 with video 0; video 1 means video live, and a null roomType or
     * video makes both checks false.
     */
    fun isTextLive(): Boolean {
        return roomType ==1 && video == 0
    }

    fun isVideoLive(): Boolean {
        return roomType ==1 && video == 1
    }

}
