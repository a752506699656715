// Stand-in for Tencent LiteAV: the VOD player; see TXPlayerCore for how it plays.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

public class TXVodPlayer extends TXPlayerCore {
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;

    public TXVodPlayer(Context context) {
        super(true);
    }

    @Override
    void dispatch(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public int startPlay(String url) {
        return begin(url);
    }

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        startMs = (long) (seconds * 1000);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    /** Seconds; the whole stream counts as buffered. */
    public float getBufferDuration() {
        return getDuration();
    }
}
