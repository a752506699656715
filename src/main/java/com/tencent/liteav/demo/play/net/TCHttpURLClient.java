package com.tencent.liteav.demo.play.net;

/** The player's HTTP client; the file-id lookups it served are not made in this build, so it holds nothing. */
public class TCHttpURLClient {
    private static final TCHttpURLClient INSTANCE = new TCHttpURLClient();

    public static TCHttpURLClient getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
