package com.tencent.liteav.demo.play.bean;

/** A marked point of a video: its time in seconds and its text. */
public class TCPlayKeyFrameDescInfo {
    public String content;
    public float time;
}
