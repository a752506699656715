package com.tencent.liteav.demo.play.net;

import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;

/**
 * Looks up the streams of a VOD file id. The lookup service is the video cloud's, which this build does not reach,
 * so every lookup fails with code -1.
 */
public class SuperVodInfoLoader {
    public interface OnVodInfoLoadListener {
        void onSuccess(PlayInfoResponseParser parser);

        void onFail(int errCode);
    }

    private OnVodInfoLoadListener listener;

    public void setOnVodInfoLoadListener(OnVodInfoLoadListener listener) {
        this.listener = listener;
    }

    public void getVodByFileId(int appId, String fileId) {
        if (listener != null) listener.onFail(-1);
    }
}
