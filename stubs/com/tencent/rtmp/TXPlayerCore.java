// Stand-in for Tencent LiteAV: the state and timeline shared by the VOD and live player stand-ins. There is no
// decoder here: a started stream "plays" by advancing its position by rate x elapsed time on the main looper,
// reporting PLAY_BEGIN, a PROGRESS event each second and (VOD only, after STREAM_MS) PLAY_END.
package com.tencent.rtmp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public abstract class TXPlayerCore {
    /** Length of every VOD stream, since no media is read here. */
    static final long STREAM_MS = 60_000;
    static final long TICK_MS = 1000;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean vod;
    String url;
    boolean started, playing, firstFrame, autoPlay = true, loop, mute;
    float rate = 1f;
    long positionMs, startMs;
    int bitrateIndex, renderMode;
    TXCloudVideoView view;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs += (long) (TICK_MS * rate);
            if (vod && positionMs >= STREAM_MS && !loop) {
                positionMs = STREAM_MS;
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                event(TXLiveConstants.PLAY_EVT_PLAY_END);
                return;
            }
            if (vod && positionMs >= STREAM_MS) positionMs = 0;
            // Scheduled before the listener runs, so a pause or stop from the listener cancels it.
            handler.postDelayed(this, TICK_MS);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        }
    };

    TXPlayerCore(boolean vod) {
        this.vod = vod;
    }

    abstract void dispatch(int event, Bundle param);

    void event(int event) {
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_MSG, "event " + event);
        b.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, positionMs / 1000f);
        b.putFloat(TXLiveConstants.EVT_PLAY_DURATION, getDuration());
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) (getDuration() * 1000));
        dispatch(event, b);
    }

    int begin(String url) {
        stopPlay(true);
        if (TextUtils.isEmpty(url)) return -1;
        this.url = url;
        started = true;
        firstFrame = false;
        positionMs = startMs;
        startMs = 0;
        handler.post(() -> {
            if (vod) event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            if (autoPlay) resume();
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = playing = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!started || playing) return;
        playing = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        if (!firstFrame && started) {
            firstFrame = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        }
    }

    public int seek(float seconds) {
        if (!started) return -1;
        positionMs = Math.max(0, (long) (seconds * 1000));
        if (vod) positionMs = Math.min(positionMs, STREAM_MS);
        handler.post(() -> event(TXLiveConstants.PLAY_EVT_VOD_LOADING_END));
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds; 0 for live streams and before a stream starts. */
    public float getDuration() {
        return vod && started ? STREAM_MS / 1000f : 0;
    }

    public float getCurrentPlaybackTime() {
        return positionMs / 1000f;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setMirror(boolean mirror) {
    }

    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public void setBitrateIndex(int index) {
        bitrateIndex = index;
    }

    /** No frames are decoded here, so the snapshot is always null. */
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        handler.post(() -> listener.onSnapshot((Bitmap) null));
    }
}
