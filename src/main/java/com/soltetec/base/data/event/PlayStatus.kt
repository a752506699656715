package com.soltetec.base.data.event

/**
 * Only three states exist. No idle or paused state is represented.
 */
enum class PlayStatus{
    //错误了
    ERROR,
    //播放完成
    COMPLETE,
    //播放中
    PROGRESS
}
