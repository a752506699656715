package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

/** Formats play positions given in seconds. */
public class TCTimeUtils {
    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formattedTime(long second) {
        if (second < 0) second = 0;
        long h = second / 3600, m = second % 3600 / 60, s = second % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Always "HH:mm:ss". */
    public static String formatHHMMSS(long second) {
        if (second < 0) second = 0;
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
