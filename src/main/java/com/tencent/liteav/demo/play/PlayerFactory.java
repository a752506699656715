/*
 * Chooses and validates player implementations for a SuperPlayerModel. isLivePlay returns false
 * for every model, so isValid accepts only a non-null VodPlayer and getPlayer always builds a
 * VodPlayer.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;

public class PlayerFactory {

    /**
     * 是否为直播播放
     */
    public static boolean isLivePlay(SuperPlayerModel model) {
        return false;
    }
    /**
     * 校验播放器状态
     */
    public static boolean isValid(SuperPlayerModel model, IPlayer player) {
        boolean isLivePlay = isLivePlay(model);
        if (player == null)
            return false;
        if (isLivePlay) {
            return player instanceof LivePlayer;
        } else {
            return player instanceof VodPlayer;
        }

    }

    public static IPlayer getPlayer(Context context, SuperPlayerModel model) {
        return new VodPlayer(context);
    }
}
