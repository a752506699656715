/*
 * Abstract overlay for gesture-driven seeking that subclasses fill with time, progress, direction
 * and an optional thumbnail. show() makes it visible and reschedules mHideRunnable, so the overlay
 * disappears delayToHide milliseconds after the last show() call.
 */
package com.tencent.liteav.demo.play.gestureProgress;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseGestureProgress extends RelativeLayout {

    public HideRunnable mHideRunnable;
    /**
     * Milliseconds between the latest show() and hiding; the default is one second.
     */
    public    int          delayToHide = 1000;
    public long startProgress;

    public BaseGestureProgress(Context context) {
        super(context);
    }

    public BaseGestureProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getStartProgress() {
        return startProgress;
    }

    abstract public void setDisplayTime(long current, long duration);

    abstract public void setProgress(int progress);

    public void setDelayToHide(int delayToHide) {
        this.delayToHide = delayToHide;
    }

    abstract public void setProgressVisibility(boolean isForward);

    public void setStartProgress(long startProgress) {
        this.startProgress = startProgress;
    }

    public void setThumbnail(Bitmap bitmap) {
    }

    /**
     * Removing the pending hide before posting it again restarts the countdown, so repeated calls
     * during a drag keep the overlay on screen.
     */
    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, delayToHide);
    }

    public class HideRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    }
}
