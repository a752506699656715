package com.soltetec.base.data.event

/**
 * 是否显示悬浮窗
 */
class FloatLiveVideoEvent(
    var isShowing: Boolean,
    var lessonNo: String?,
    var courseNo: String?,
)
