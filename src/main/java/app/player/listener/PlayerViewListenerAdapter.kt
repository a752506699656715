/*
 * Gives empty bodies for the SuperPlayerViewListener callbacks, from loading and playback start
 * through progress, errors and release. A subclass overrides only the events it cares about and
 * inherits a no-op for the rest. The class is abstract, so it has to be subclassed, for example as
 * an anonymous object, before it can be passed as a listener.
 */
package app.player.listener

import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController

abstract class PlayerViewListenerAdapter : SuperPlayerView.SuperPlayerViewListener {
    override fun onStartLoading() {
        // do nothing
    }

    override fun onPlayBegin(playerView: SuperPlayerView, isLive: Boolean) {
        // do nothing
    }

    override fun onPause(playerView: SuperPlayerView, isLive: Boolean, adRemain: Boolean) {
        // do nothing
    }

    override fun onResume(playerView: SuperPlayerView, isLive: Boolean, adRemain: Boolean) {
        // do nothing
    }

    override fun onReplay(playerView: SuperPlayerView, isLive: Boolean) {
        // do nothing
    }

    override fun onContinuePlay(playerView: SuperPlayerView) {
        // do nothing
    }

    override fun onPlay(playerView: SuperPlayerView) {
        // do nothing
    }

    /**
     * Playback errors are ignored by default; a subclass must override this to react to a failure
     * type.
     */
    override fun onError(playerView: SuperPlayerView, type: Int) {
        // do nothing
    }

    override fun onCompletion(playerView: SuperPlayerView, isLive: Boolean) {
        // do nothing
    }

    override fun onFirstFrameRender(playerView: SuperPlayerView, isLive: Boolean) {
        // do nothing
    }

    override fun onControlViewCreated(playerView: SuperPlayerView, controlView: BaseController) {
        // do nothing
    }

    override fun onShowNetChangeTipView(playerView: SuperPlayerView) {
        // do nothing
    }

    /**
     * Progress and duration arrive here on each update; the default drops both.
     */
    override fun onProgressChanged(playerView: SuperPlayerView, progress: Int, duration: Int) {
        // do nothing
    }

    /**
     * Release hooks come in a before and after pair; neither does anything unless overridden.
     */
    override fun onBeforeRelease(playerView: SuperPlayerView) {
        // do nothing
    }

    override fun onAfterRelease(playerView: SuperPlayerView) {
        // do nothing
    }
}
