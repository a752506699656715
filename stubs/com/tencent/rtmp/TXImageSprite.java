// Stand-in for Tencent LiteAV: seek-preview thumbnails; none are fetched here, so no thumbnail is ever available.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class TXImageSprite {
    public TXImageSprite(Context context) {
    }

    public void setVTTUrlAndImageUrls(String vttUrl, List<String> imageUrls) {
    }

    public Bitmap getThumbnail(float seconds) {
        return null;
    }

    public void release() {
    }
}
