package com.tencent.liteav.demo.play.view;

/** A quality shown to the user; index -1 means a separate URL rather than a bitrate of the stream. */
public class TCVideoQulity {
    public int index;
    public int bitrate;
    public String name;
    public String title;
    public String url;
}
