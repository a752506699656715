/*
 * A seek bar subclass with a value type for one marker: PointParams pairs a progress position on
 * the bar with the color of its marker.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;

/** A seek bar that can mark points (key frames). */
public class TCPointSeekBar extends CustomSeekBar {
    public static class PointParams {
        public int progress;
        public int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
