package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import java.util.List;

/** What SuperPlayerView plays: a URL (or quality URLs) or a VOD file id, live or on demand. */
public class SuperPlayerModel {
    public int appid;
    public String fileid;
    public String videoURL;
    public List<SuperPlayerUrl> multiVideoURLs;
    public boolean isLivePlay;
    public String uniqueId;
    public TCPlayImageSpriteInfo imageInfo;
    public List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;
}
