package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The player's seek bar. */
public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** showThumb: whether the drag thumb is drawn; without it the bar is a bare progress line. */
    public void initStyle(boolean showThumb) {
        if (!showThumb) setThumb(null);
    }
}
