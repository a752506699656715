/*
 * Player callbacks for play state, seek completion, playback end and progress changes, each
 * implemented by the player's host.
 */
package app.alrivan.player.listener

/**
 * 播放器回调
 */
interface PlayerCallback {

    /**
     * 播放器状态改变时回调
     */
    fun onPlayStateChanged(isVisible: Boolean, isPlay: Int)
    fun onSeekComplete(accurateSeek: Int, mHasReport: Boolean)
    fun onPlayComplete()
    fun onProgressChanged(mProgress: Int, resetProgress: Boolean, wholeCycle: Boolean)
}
