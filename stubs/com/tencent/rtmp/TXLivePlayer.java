// Stand-in for Tencent LiteAV: the live player; see TXPlayerCore for how it plays (a live stream never ends).
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public class TXLivePlayer extends TXPlayerCore {
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private int rotation;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    public TXLivePlayer(Context context) {
        super(false);
    }

    @Override
    void dispatch(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(event, param);
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public int startPlay(String url, int playType) {
        return begin(url);
    }

    public void setRenderRotation(int rotation) {
        this.rotation = rotation;
    }

    /** Back to the live edge after a time-shift seek. */
    public int resumeLive() {
        if (!started) return -1;
        positionMs = 0;
        resume();
        return 0;
    }

    /** Same stream position, new url. */
    public int switchStream(String url) {
        if (!started) return -1;
        this.url = url;
        return 0;
    }

    /** Time-shift needs the cloud service, which is not available here. */
    public int prepareLiveSeek(String domain, int bizid) {
        return -1;
    }
}
