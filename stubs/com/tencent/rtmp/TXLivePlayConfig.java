// Stand-in for Tencent LiteAV: live player settings (kept, not used: no stream is fetched here).
package com.tencent.rtmp;

import java.util.Map;

public class TXLivePlayConfig {
    boolean enableMessage, autoAdjustCacheTime = true;
    float minAutoAdjustCacheTime, maxAutoAdjustCacheTime;
    Map<String, String> headers;

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setAutoAdjustCacheTime(boolean auto) {
        autoAdjustCacheTime = auto;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }
}
