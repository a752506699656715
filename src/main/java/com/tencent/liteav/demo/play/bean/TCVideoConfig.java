package com.tencent.liteav.demo.play.bean;

/** A live stream being played: URL and, for time-shift, its ids. */
public class TCVideoConfig {
    public boolean isLive;
    public boolean isNormalLive;
    public String videoURL;
    public int appid;
    public String streamid;
    public String bizid;
}
