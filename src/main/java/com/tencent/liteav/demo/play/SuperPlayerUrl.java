package com.tencent.liteav.demo.play;

/** One quality of a multi-URL stream. */
public class SuperPlayerUrl {
    public String qualityName;
    public String url;
}
