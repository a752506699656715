/*
 * Empty implementations of SuperPlayerView listener callbacks, so a listener can react to a few
 * player events without writing a body for each of the others.
 */
package app.live.status

import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController

/**
 * Abstract although it declares no abstract members, so an anonymous object or a subclass
 * overrides only the callbacks it needs and the rest do nothing.
 */
abstract class PlayerViewListenerAdapter : SuperPlayerView.SuperPlayerViewListener {

    override fun onControlViewCreated(p0: SuperPlayerView, p1: BaseController) {
    }

    override fun onAfterRelease(p0: SuperPlayerView) {
    }

    override fun onResume(p0: SuperPlayerView, p1: Boolean, p2: Boolean) {
    }

    override fun onPause(p0: SuperPlayerView, p1: Boolean, p2: Boolean) {
    }

    override fun onShowNetChangeTipView(p0: SuperPlayerView) {
    }

    override fun onCompletion(p0: SuperPlayerView, p1: Boolean) {
    }

    override fun onContinuePlay(p0: SuperPlayerView) {
    }

    override fun onError(p0: SuperPlayerView, p1: Int) {
    }

    override fun onStartLoading() {
    }

    override fun onPlayBegin(p0: SuperPlayerView, p1: Boolean) {
    }

    override fun onReplay(p0: SuperPlayerView, p1: Boolean) {
    }

    override fun onProgressChanged(p0: SuperPlayerView, p1: Int, p2: Int) {
    }

    override fun onPlay(p0: SuperPlayerView) {
    }

    override fun onFirstFrameRender(p0: SuperPlayerView, p1: Boolean) {
    }

    override fun onBeforeRelease(p0: SuperPlayerView) {
    }
}
