/*
 * Callbacks from the player's controls, each with an empty default so an implementer overrides
 * only the events it handles: visibility, play mode, speed and seek.
 */
package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.PlayMode;

/** What a player's controls report to their screen. */
public interface ControllerListener {
    default void onControlVisibilityChanged(boolean isVisible) {
    }

    default void onChangePlayMode(PlayMode playMode) {
    }

    default void onSpeedChanged(float speed) {
    }

    default void onSeekComplete(long position, long duration) {
    }
}
