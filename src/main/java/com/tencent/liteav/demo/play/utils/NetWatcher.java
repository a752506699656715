/*
 * Watches one live URL between start and stop. The window is reset lazily inside enterLoading
 * rather than by a timer, and after stop the null URL turns every stall report into a no-op.
 */
package com.tencent.liteav.demo.play.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.rtmp.TXLivePlayer;

/** Counts stalls of a live stream; after 3 within 30 s it suggests a lower quality once. */
public class NetWatcher {
    private static final long WINDOW_MS = 30_000;
    private final Context context;
    private String url;
    private long windowStart;
    private int loadingCount;

    public NetWatcher(Context context) {
        this.context = context;
    }

    public void start(String url, TXLivePlayer player) {
        this.url = url;
        windowStart = System.currentTimeMillis();
        loadingCount = 0;
    }

    public void stop() {
        url = null;
        loadingCount = 0;
    }

    public void enterLoading() {
        if (url == null) return;
        if (System.currentTimeMillis() - windowStart > WINDOW_MS) {
            windowStart = System.currentTimeMillis();
            loadingCount = 0;
        }
        // The check is equality, not >=, so the toast fires once per window. Example: stalls 5, 10
        // and 20 s after start toast at 20 s; a stall at 35 s passes the 30 s window, which resets
        // and counts 1.
        if (++loadingCount == 3) {
            Toast.makeText(context, "\u68c0\u6d4b\u5230\u7f51\u7edc\u4e0d\u4f73\uff0c\u53ef\u5207\u6362\u4f4e\u6e05\u6670\u5ea6", Toast.LENGTH_SHORT).show();
        }
    }

    public void exitLoading() {
    }
}
