/*
 * One eagerly created instance, reached through getInstance, holds public mutable fields with
 * default values. SuperPlayerView reads enableOnlyWifiPlay from it when its VideoView has no
 * setting of its own.
 */
package com.tencent.liteav.demo.play;

import com.tencent.rtmp.TXLiveConstants;

/** Player settings shared by every player of the process. */
public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A plain rectangle holder whose fields all start at 0.
     */
    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public boolean enableOnlyWifiPlay = false;
    public boolean enableHWAcceleration = true;
    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    public int maxCacheItem = 5;
    public String cacheFolderPath;
    public String playShiftDomain = "liteavapp.timeshift.qcloud.com";
    public TXRect floatViewRect = new TXRect();
}
