/*
 * Builds TCVideoQulity entries in two ways. One comes from a bitrate of an adaptive stream and is
 * named by its position in the list. The other comes from a separate stream URL and is named by
 * its classification.
 */
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXBitrateItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Turns bitrates and streams into the qualities the controls list. */
public class SuperPlayerUtil {
    private static final String[] NAMES = {"FLU", "SD", "HD", "FHD"};
    private static final String[] TITLES = {"\u6d41\u7545", "\u6807\u6e05", "\u9ad8\u6e05", "\u8d85\u6e05"};

    public static TCVideoQulity convertToVideoQuality(TXBitrateItem item, int index) {
        TCVideoQulity quality = new TCVideoQulity();
        quality.bitrate = item.bitrate;
        quality.index = item.index;
        // Clamps the position to the last name, so all positions from 3 up share one label. For
        // example, index 1 gives "SD", and index 5 clamps to 3 and gives "FHD".
        int i = Math.min(index, NAMES.length - 1);
        quality.name = NAMES[i];
        quality.title = TITLES[i];
        return quality;
    }

    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream) {
        return convertToVideoQuality(stream, stream.name);
    }

    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream, String classification) {
        TCVideoQulity quality = new TCVideoQulity();
        // Marks a URL-based entry with no bitrate index; its bitrate is left at 0.
        quality.index = -1;
        quality.url = stream.url;
        quality.name = classification;
        quality.title = classification;
        return quality;
    }

    public static ArrayList<TCVideoQulity> convertToVideoQualityList(LinkedHashMap<String, TCPlayInfoStream> streams) {
        ArrayList<TCVideoQulity> list = new ArrayList<>();
        // Keeps the map's insertion order. The map key, not the stream's own name, becomes both
        // name and title.
        for (Map.Entry<String, TCPlayInfoStream> e : streams.entrySet()) {
            list.add(convertToVideoQuality(e.getValue(), e.getKey()));
        }
        return list;
    }
}
