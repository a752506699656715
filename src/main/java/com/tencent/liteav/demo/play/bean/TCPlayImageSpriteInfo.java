package com.tencent.liteav.demo.play.bean;

import java.util.List;

/** Seek-preview thumbnails of a VOD file. */
public class TCPlayImageSpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;
}
