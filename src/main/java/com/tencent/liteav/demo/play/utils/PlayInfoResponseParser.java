/*
 * Holds one VOD file's playback info: its streams, their grouping by classification, and thumbnail
 * and key-frame extras. The fields are public and assigned directly, and each getter returns its
 * field as it is, so any of them may be null when nothing set it. The transcode streams are kept
 * in a LinkedHashMap, so their order is insertion order, and SuperPlayerUtil keeps that order when
 * it builds the quality list.
 */
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import java.util.LinkedHashMap;
import java.util.List;

/** The streams of a VOD file, as the file-id loader reports them. */
public class PlayInfoResponseParser {
    public TCPlayInfoStream masterPlayList;
    public TCPlayInfoStream source;
    public LinkedHashMap<String, TCPlayInfoStream> transcodePlayList;
    public String defaultVideoClassification;
    public TCPlayImageSpriteInfo imageSpriteInfo;
    public List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;

    public TCPlayInfoStream getMasterPlayList() {
        return masterPlayList;
    }

    public TCPlayInfoStream getSource() {
        return source;
    }

    public LinkedHashMap<String, TCPlayInfoStream> getTranscodePlayList() {
        return transcodePlayList;
    }

    public String getDefaultVideoClassification() {
        return defaultVideoClassification;
    }

    public TCPlayImageSpriteInfo getImageSpriteInfo() {
        return imageSpriteInfo;
    }

    public List<TCPlayKeyFrameDescInfo> getKeyFrameDescInfos() {
        return keyFrameDescInfos;
    }
}
