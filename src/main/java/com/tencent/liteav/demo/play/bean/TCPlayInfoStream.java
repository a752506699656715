package com.tencent.liteav.demo.play.bean;

/** One stream of a VOD file: its URL and definition. */
public class TCPlayInfoStream {
    public String url;
    public String name;
    public int definition;

    public String getUrl() {
        return url;
    }
}
