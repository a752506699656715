package com.soltetec.base.data.event

/**
 * 关闭推荐弹窗，改变直播状态
 */
class FloatLivingStatusEvent(
    //直播状态
    var isPlay: Boolean,
)
