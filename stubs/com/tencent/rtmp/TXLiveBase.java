// Stand-in for Tencent LiteAV: SDK-wide settings.
package com.tencent.rtmp;

public class TXLiveBase {
    public static void setLogLevel(int level) {
    }
}
