package com.tencent.liteav.demo.play.bean;

/** A quality to switch to: a separate URL, or a bitrate index in the current stream when url is null. */
public class TCVideoQuality {
    public int index;
    public String name;
    public String title;
    public String url;
}
