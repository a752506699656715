/*
 * An interface for driving one player. A PlayerListener set through setListener receives event ids
 * with a Bundle, and quality changes. The other methods set the source and parameters and control
 * playback. They also answer state, position and duration queries and choose rendering, rate,
 * looping, bitrate and quality.
 */
package com.tencent.liteav.demo.play;

import android.os.Bundle;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXBitrateItem;

import java.util.ArrayList;

/**
 * One player behind VideoView. States: 0 idle, 1 preparing, 2 resumed, 3 paused, 4 completed, 5 released, 6 error,
 * 7 playing.
 */
public interface IPlayer {
    /**
     * Gets each player event as an id with a Bundle, and each quality change with the current
     * quality and the full list.
     */
    interface PlayerListener {
        void onEvent(IPlayer player, int eventId, Bundle eventBundle);

        void onQualityChanged(IPlayer player, TCVideoQulity current, ArrayList<TCVideoQulity> list);
    }

    void setListener(PlayerListener listener);

    void setDataSource(DataSource source);

    void setDataSource(String url);

    void setPlayerParam(PlayerParam param);

    void prepare();

    void start();

    void stop();

    void pause();

    void resume();

    void reset();

    void release();

    int getPlayerState();

    boolean seekTo(long time);

    boolean isPlaying();

    boolean isPaused();

    boolean isLoading();

    void setIsLoading(boolean loading);

    long getCurrPosition();

    long getDuration();

    long getBufferDuration();

    void setRate(float rate);

    float getRate();

    void setLoop(boolean loop);

    boolean isLoop();

    void setDisplay(IDisplayView view);

    IDisplayView getDisplay();

    void setMirror(boolean mirror);

    void setRenderMode(int mode);

    void setMute(boolean mute);

    void enableHardwareDecode(boolean enable);

    ArrayList<TXBitrateItem> getSupportedBitrates();

    void setBitrateIndex(int index);

    /**
     * switchQuality takes TCVideoQuality, while selectVideoQuality, autoChooseBitrate and the
     * listener use the separate type TCVideoQulity.
     */
    boolean switchQuality(TCVideoQuality quality);

    boolean selectVideoQuality(TCVideoQulity quality);

    TCVideoQulity autoChooseBitrate();
}
