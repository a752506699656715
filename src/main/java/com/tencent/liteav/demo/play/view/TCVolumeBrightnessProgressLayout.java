/*
 * A level overlay that holds a single horizontal ProgressBar, built in code rather than from a
 * layout file.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/** Shows the volume or brightness level while it is dragged, and hides itself a second later. */
public class TCVolumeBrightnessProgressLayout extends RelativeLayout {
    private final ProgressBar bar;
    /**
     * A single shared Runnable, so that removeCallbacks can find and cancel the pending hide.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public TCVolumeBrightnessProgressLayout(Context context) {
        this(context, null);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 0..100. */
    public void setProgress(int progress) {
        bar.setProgress(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Cancelling before posting again means repeated show calls during a drag push the hide
        // back. The view disappears one second after the last call, not the first.
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }
}
