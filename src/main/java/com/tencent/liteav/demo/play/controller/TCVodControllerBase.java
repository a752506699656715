/*
 * Turns raw touches into control actions: onTouchEvent feeds a GestureDetector whose onScroll
 * classifies each drag once, at its first scroll, as seek, brightness, volume or ignored (-1), and
 * keeps that choice until the next onDown clears it. A seek drag flows onGestureSeekStart,
 * onGestureSeekDrag, then on finger-up onGestureSeekComplete, seek, playController.seekTo and
 * onSeekComplete; releasing the seek bar reaches the same seek. updateProgress supplies the
 * duration and lastProgress that both paths start from, so no horizontal seek drag starts until a
 * positive duration has been reported.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress;
import com.tencent.liteav.demo.play.utils.ControllerUtil;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * On-demand controls: a seek bar (max taken as 100 %), current/total time, tap to show or hide, double tap to
 * pause or resume, horizontal drag in getHorizontalGestureRect() to seek, vertical drag for brightness (left half)
 * and volume (right half). Positions are in seconds.
 */
public abstract class TCVodControllerBase extends BaseController implements SeekBar.OnSeekBarChangeListener {
    protected TextView mTvCurrent;
    protected TextView mTvDuration;
    protected SeekBar mSeekBarProgress;
    protected BaseGestureProgress mGestureVideoProgressLayout;
    protected TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    /**
     * Starts as on-demand (1); a horizontal drag may seek only in that type.
     */
    protected int mPlayType = 1;
    protected Rect mHorizontalGestureRect = new Rect();
    private boolean enableHorizontalGesture;
    private boolean enableVerticalGesture;
    private long duration;
    /**
     * Last known position in seconds, set by updateProgress or a completed seek; each drag starts
     * from it.
     */
    protected long lastProgress;
    private ControllerUtil controllerUtil;
    private final GestureDetector gestureDetector;
    /** 0 none, 1 seeking, 2 brightness, 3 volume. */
    private int gesture;
    /**
     * Target of the current seek drag, read on finger-up to perform the seek.
     */
    private long seekPosition;

    public TCVodControllerBase(Context context) {
        this(context, null);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Every new touch clears the previous choice, including a rejected one (-1), so
                // the next scroll classifies afresh.
                gesture = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are ignored while locked; single taps are not locked out.
                if (!isLockScreen) onDoubleClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                // Drags without a recorded down event, or while locked, are left unhandled.
                if (down == null || isLockScreen) return false;
                // Offsets are measured from the down point, not between events, so they grow over
                // the whole drag.
                float moveX = e.getX() - down.getX(), moveY = e.getY() - down.getY();
                // Classified once per touch by whichever axis moved further at the first scroll,
                // e.g. moveX 30 and moveY -10 picks horizontal.
                if (gesture == 0) startGesture(down, Math.abs(moveX) > Math.abs(moveY));
                if (gesture == 1) {
                    seekPosition = (long) controllerUtil.calSeekProgress(moveX);
                    onGestureSeekDrag(seekPosition, getDuration());
                } else if (gesture == 2 || gesture == 3) {
                    // moveY is negated because screen y grows downward, so an upward drag passes a
                    // positive amount; the result is scaled by 100 for the layout, e.g. 0.42 is
                    // shown as 42.
                    float value = gesture == 2 ? controllerUtil.calBrightness(-moveY) : controllerUtil.calVolumeProgress(-moveY);
                    if (mGestureVolumeBrightnessProgressLayout != null) {
                        mGestureVolumeBrightnessProgressLayout.setProgress((int) (value * 100));
                        mGestureVolumeBrightnessProgressLayout.show();
                    }
                }
                return true;
            }
        });
    }

    private void startGesture(MotionEvent down, boolean horizontal) {
        // Created on the first drag, then reset to the current position and duration for every new
        // drag.
        if (controllerUtil == null) controllerUtil = new ControllerUtil(this);
        controllerUtil.reset(lastProgress, getDuration());
        if (horizontal) {
            // Seeking needs the gesture enabled, on-demand play, a known duration and a down point
            // inside the seek rect; otherwise -1 makes the rest of this drag ignored.
            if (enableHorizontalGesture && mPlayType == 1 && getDuration() > 0
                    && getHorizontalGestureRect().contains((int) down.getX(), (int) down.getY())) {
                gesture = 1;
                seekPosition = lastProgress;
                onGestureSeekStart(lastProgress, getDuration());
            } else {
                gesture = -1;
            }
        } else {
            // Vertical drags split at the view's middle: with width 1080, x 500 controls
            // brightness (2) and x 600 volume (3).
            gesture = !enableVerticalGesture ? -1 : down.getX() < getWidth() / 2f ? 2 : 3;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the end of a drag is checked here because its
        // listener has no callback for the end of a scroll.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Only a seek drag commits on release, since brightness and volume apply during the drag;
        // resetting gesture first keeps a second UP or CANCEL from seeking twice.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gesture == 1) {
            gesture = 0;
            onGestureSeekComplete(seekPosition, getDuration());
        }
        return handled || super.onTouchEvent(event);
    }

    /** Where a horizontal drag seeks: the whole view unless a subclass narrows it. */
    public Rect getHorizontalGestureRect() {
        // Refilled from the current size on each call so a resize is picked up; the same Rect is
        // reused and returned.
        mHorizontalGestureRect.set(0, 0, getWidth(), getHeight());
        return mHorizontalGestureRect;
    }

    public boolean isEnableHorizontalGesture() {
        return enableHorizontalGesture;
    }

    public void setEnableHorizontalGesture(boolean enable) {
        enableHorizontalGesture = enable;
    }

    @Override
    public void setEnableVerticalGesture(boolean enable) {
        enableVerticalGesture = enable;
    }

    public boolean isEnableVerticalGesture() {
        return enableVerticalGesture;
    }

    public long getDuration() {
        return duration;
    }

    public void setLastProgress(long progress) {
        lastProgress = progress;
    }

    @Override
    public void onPlayTypeChanged(int playType) {
        mPlayType = playType;
    }

    @Override
    public void updateProgress(long current, long duration, long playable) {
        // Stored before the duration check so both stay current even when the bar cannot be
        // scaled.
        this.duration = duration;
        lastProgress = current;
        if (mSeekBarProgress != null && duration > 0) {
            // Multiplying before dividing keeps precision in long arithmetic: with max 1000,
            // current 30 and duration 120, the bar shows 250.
            mSeekBarProgress.setProgress((int) (current * mSeekBarProgress.getMax() / duration));
            mSeekBarProgress.setSecondaryProgress((int) (playable * mSeekBarProgress.getMax() / duration));
        }
    }

    public void onGestureSeekStart(long position, long duration) {
        setSeekbarTouching(true);
        if (mGestureVideoProgressLayout != null) mGestureVideoProgressLayout.show();
    }

    public void onGestureSeekDrag(long position, long duration) {
        // Converts seconds to a percentage, e.g. 45 of 180 gives 25, which the next line scales to
        // the bar's max (25 of 100 with max 1000 is 250).
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mSeekBarProgress != null) mSeekBarProgress.setProgress(progress * mSeekBarProgress.getMax() / 100);
        if (mGestureVideoProgressLayout != null) {
            mGestureVideoProgressLayout.setDisplayTime(position, duration);
            mGestureVideoProgressLayout.setProgress(progress);
            mGestureVideoProgressLayout.show();
        }
    }

    public void onGestureSeekComplete(long position, long duration) {
        setSeekbarTouching(false);
        seek(position, duration);
    }

    private void seek(long position, long duration) {
        // Updated before the player seeks so a drag started right afterwards begins from the new
        // position.
        lastProgress = position;
        if (playController != null) playController.seekTo((int) position);
        onSeekComplete(position, duration);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        setSeekbarTouching(true);
        // Auto-hide is suspended while the thumb is held and re-armed, if still shown, on release.
        setAutoHidden(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        setSeekbarTouching(false);
        setAutoHidden(true);
        // Maps the bar back to seconds, e.g. progress 250 of max 1000 with a 120 s duration seeks
        // to 30; skipped when max is 0 to avoid dividing by zero.
        if (seekBar.getMax() > 0) seek(seekBar.getProgress() * getDuration() / seekBar.getMax(), getDuration());
    }
}
