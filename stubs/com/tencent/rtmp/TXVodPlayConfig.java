// Stand-in for Tencent LiteAV: VOD player settings (kept, not used: nothing is cached here).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int max) {
        maxCacheItems = max;
    }
}
