/*
 * Gives every player control a visibility state with a self-rescheduling auto-hide, play-mode
 * switching, and default no-op hooks that subclasses override. Visibility changes pass through
 * show() and hide(), which set isShowing, call the onShow or onHide hook and report to the
 * listener. The only place the hide timer is armed is setAutoHidden, which first removes any
 * pending hideTask, so at most one is queued. onRelease cancels the timer so a released view does
 * not hide itself later.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.PlayMode;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.listener.ControllerListener;

/**
 * The controls laid over a SuperPlayerView. They act on the player through playController and report to the screen
 * through controllerListener. Shown controls hide themselves after delayHideTime while auto-hiding is on.
 */
public abstract class BaseController extends RelativeLayout {
    /** What the controls may ask of the player (SuperPlayerView). */
    public interface PlayController {
        /** Starts the model afresh (true) or resumes. */
        void start(boolean fromStart);

        void pause();

        void resume();

        boolean isPlaying();

        void seekTo(int second);

        void resumeLive();

        void createSnapshot();

        /** Seconds. */
        long getDuration();

        long getDurationMS();

        void requestPlayMode(PlayMode playMode);
    }

    public PlayController playController;
    public ControllerListener controllerListener;
    protected LayoutInflater mLayoutInflater;
    protected PlayMode playMode = PlayMode.WINDOW;
    protected boolean isLockScreen;
    protected boolean autoHidden = true;
    protected long delayHideTime = 3000;
    protected boolean isShowing;
    /**
     * Kept as one instance so removeCallbacks can match and cancel the exact runnable that
     * postDelayed queued; a fresh lambda on each call would not match.
     */
    private final Runnable hideTask = this::hide;

    public BaseController(Context context) {
        this(context, null);
    }

    public BaseController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** Whether the controls take the touches from the player beneath. */
    public boolean isInterceptTouchEvent() {
        return false;
    }

    public long getLivePushDuration() {
        return 0;
    }

    public int getMaxShiftTime() {
        return 0;
    }

    public void setPlayController(PlayController playController) {
        this.playController = playController;
    }

    public PlayController getPlayController() {
        return playController;
    }

    public void setControllerListener(ControllerListener listener) {
        controllerListener = listener;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public void playInFullScreen() {
        changePlayMode(PlayMode.FULLSCREEN);
    }

    public void playInWindow() {
        changePlayMode(PlayMode.WINDOW);
    }

    private void changePlayMode(PlayMode mode) {
        setPlayMode(mode);
        // The local mode is set first, so any getPlayMode() call made during these callbacks
        // already returns the new mode; each callback is skipped while unset.
        if (playController != null) playController.requestPlayMode(mode);
        if (controllerListener != null) controllerListener.onChangePlayMode(mode);
    }

    public boolean isLockScreen() {
        return isLockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    public void setAutoHidden(boolean autoHidden) {
        this.autoHidden = autoHidden;
        // Cancelling first keeps at most one hide pending. A new one is armed only while shown, so
        // turning auto-hide off or calling this while hidden only cancels. Example: with
        // delayHideTime 3000, calling this at t=1000 on shown controls moves the hide to t=4000.
        removeCallbacks(hideTask);
        if (autoHidden && isShowing) postDelayed(hideTask, delayHideTime);
    }

    public void setDelayHideTime(long delayHideTime) {
        this.delayHideTime = delayHideTime;
    }

    /** Sets the delay and restarts a pending hide with it. */
    public void setDelayHideTimeAndApply(long delayHideTime) {
        setDelayHideTime(delayHideTime);
        // Re-runs setAutoHidden with the unchanged flag only to cancel and repost the pending hide
        // with the new delay.
        setAutoHidden(autoHidden);
    }

    public void setEnableVerticalGesture(boolean enable) {
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        isShowing = true;
        onShow();
        if (controllerListener != null) controllerListener.onControlVisibilityChanged(true);
        // isShowing is already true here, so the timer is armed, when auto-hiding is on, only
        // after the controls have reported themselves visible.
        setAutoHidden(autoHidden);
    }

    /** Restarts the auto-hide countdown while shown. */
    public void delayHide() {
        // While hidden or with auto-hide off this only cancels; it never shows the controls.
        setAutoHidden(autoHidden);
    }

    /** Cancels a pending auto-hide. */
    public void removeHideRunnable() {
        removeCallbacks(hideTask);
    }

    public void hide() {
        // Cancelled first so a still-pending task cannot call hide() again later and repeat the
        // listener callback.
        removeCallbacks(hideTask);
        isShowing = false;
        onHide();
        if (controllerListener != null) controllerListener.onControlVisibilityChanged(false);
    }

    public void toggle() {
        if (isShowing) hide();
        else show();
    }

    /** Pauses a playing player, resumes a paused one. */
    public void changePlayState() {
        // Does nothing until a player is attached.
        if (playController == null) return;
        if (playController.isPlaying()) playController.pause();
        else playController.resume();
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    public void onRelease() {
        // Only cancels the timer; the player and listener references stay set.
        removeCallbacks(hideTask);
    }

    public void onSuperPlayerModel(SuperPlayerModel superPlayerModel) {
    }

    public void onPlayStateChanged(boolean playing) {
    }

    /** 1 on demand, 2 live, 3 live time-shift. */
    public void onPlayTypeChanged(int playType) {
    }

    /** Positions in seconds. */
    public void updateProgress(long current, long duration, long playable) {
    }

    public void onSeekComplete(long position, long duration) {
        // The base only forwards to the listener; TCVodControllerBase.seek calls this after asking
        // the player to seek.
        if (controllerListener != null) controllerListener.onSeekComplete(position, duration);
    }

    public void onFirstIFrame() {
    }

    public void onSingleClick() {
        toggle();
    }

    public void onDoubleClick() {
        // TCVodControllerBase calls this only while the screen is not locked.
        changePlayState();
    }

    public void setSeekbarTouching(boolean touching) {
    }
}
