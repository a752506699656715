/*
 * The view owns a VideoView and registers as its player listener. onEvent therefore gets every
 * player event and turns it into updates of the controls, tips and cover and into
 * SuperPlayerViewListener calls. The controls call back through the PlayController methods, which
 * mostly forward to the VideoView. Playing goes through playWithMode, which may stop at the
 * mobile-data prompt, and then startPlay, which reuses a cached player for the URL when
 * reusePlayer is set or else plays the model afresh. release and requestPlayMode also touch the
 * shared PlayerManager state.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.controller.BaseController;
import com.tencent.liteav.demo.play.cover.BaseCoverView;
import com.tencent.liteav.demo.play.tips.VideoTipsView;
import com.tencent.liteav.demo.play.utils.FullViewUtils;
import com.tencent.liteav.demo.play.utils.NetworkUtil;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXLiveConstants;

import java.util.ArrayList;

/**
 * A player screen: the video (VideoView), a backdrop image, the cover, the controls, the tips layer and a top overlay,
 * stacked in that order. Controls, tips, cover and overlay (id top_over_view) are taken from the view's children in
 * the layout, or set later. Player events update them and are reported to the SuperPlayerViewListener.
 */
public class SuperPlayerView extends RelativeLayout implements IPlayer.PlayerListener, BaseController.PlayController {

    public interface SuperPlayerViewListener {
        void onStartLoading();

        void onPlayBegin(SuperPlayerView view, boolean isLive);

        void onPause(SuperPlayerView view, boolean isLive, boolean fromUser);

        void onResume(SuperPlayerView view, boolean isLive, boolean fromUser);

        void onReplay(SuperPlayerView view, boolean isLive);

        void onContinuePlay(SuperPlayerView view);

        void onPlay(SuperPlayerView view);

        void onError(SuperPlayerView view, int code);

        /** complete: the stream reached its end. */
        void onCompletion(SuperPlayerView view, boolean complete);

        void onFirstFrameRender(SuperPlayerView view, boolean isLive);

        void onControlViewCreated(SuperPlayerView view, BaseController controller);

        void onShowNetChangeTipView(SuperPlayerView view);

        /** Seconds. */
        void onProgressChanged(SuperPlayerView view, int progress, int duration);

        void onBeforeRelease(SuperPlayerView view);

        void onAfterRelease(SuperPlayerView view);
    }

    /**
     * Created in the constructor and kept for the view's whole life; every play, pause and setting
     * goes through it.
     */
    private final VideoView mTXCloudVideoView;
    /**
     * Starts GONE, and this class never changes that.
     */
    private final ImageView backgroundView;
    private BaseController controlView;
    private VideoTipsView tipsView;
    private BaseCoverView coverView;
    private View topOverView;
    private SuperPlayerViewListener listener;
    private SuperPlayerModel superPlayerModel;
    /**
     * Starts in window mode and only requestPlayMode changes it; each new controller is told the
     * current value.
     */
    private PlayMode playMode = PlayMode.WINDOW;
    /**
     * When true, startPlay and replay keep the player in the PlayerManager cache under the model's
     * URL, and a full release may drop it.
     */
    private boolean reusePlayer;
    /**
     * When true, playWithMode skips the mobile-data prompt.
     */
    private boolean wifiStyle;
    /**
     * Filled asynchronously by createSnapshot when the first I-frame arrives, and null until then.
     */
    private Bitmap firstIFrameBitmap;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTXCloudVideoView = new VideoView(context);
        mTXCloudVideoView.setPlayerListener(this);
        // Index 0 puts the video under every child inflated from the layout, and index 1 puts the
        // backdrop just above it.
        addView(mTXCloudVideoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundView.setVisibility(GONE);
        addView(backgroundView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Adopts the first controller, tips view and cover among the inflated children, unless one
        // was already set. A child with the id top_over_view becomes the overlay, and if several
        // have that id, the last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseController && controlView == null) setControllerView((BaseController) child);
            else if (child instanceof VideoTipsView && tipsView == null) setTipView((VideoTipsView) child);
            else if (child instanceof BaseCoverView && coverView == null) coverView = (BaseCoverView) child;
            else if (child.getId() == R.id.top_over_view) topOverView = child;
        }
        // With no overlay in the layout, an empty full-size RelativeLayout is added last, so it
        // lies above every other child.
        if (topOverView == null) {
            topOverView = new RelativeLayout(getContext());
            addView(topOverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Static: acts on the PlayerManager cache rather than on this view.
     */
    public static void releaseCache() {
        PlayerManager.release();
    }

    // ---- parts ----

    public VideoView getmTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    public IPlayer getPlayer() {
        return mTXCloudVideoView.getPlayer();
    }

    public BaseController getControlView() {
        return controlView;
    }

    /** Takes the controls (moving them into this view if they stand elsewhere) and hands them this player. */
    public void setControllerView(BaseController controller) {
        // Order: the controller gets this view as its PlayController, then the current mode and
        // model. The listener hears about it only if already set, and setListener covers the
        // opposite order.
        controlView = controller;
        controller.setPlayController(this);
        controller.setPlayMode(playMode);
        if (superPlayerModel != null) controller.onSuperPlayerModel(superPlayerModel);
        if (listener != null) listener.onControlViewCreated(this, controller);
    }

    public VideoTipsView getTipsView() {
        return tipsView;
    }

    public void setTipView(VideoTipsView tips) {
        tipsView = tips;
    }

    /**
     * Like showNetChangeTip and showReplayTip, this uses tipsView directly, so every caller checks
     * it for null first.
     */
    private void showErrorTip(int code, String msg) {
        tipsView.getErrorView().setOnRetryClickListener(this::replay);
        tipsView.showErrorTipView(code, msg);
    }

    private void showNetChangeTip() {
        // Continuing from the prompt sets wifiStyle, so later plays skip the prompt, and then
        // plays directly through startPlay without checking the network again.
        tipsView.getNetChangeView().setOnNetChangeClickListener(() -> {
            tipsView.hideNetChangeTipView();
            setWifiStyle(true);
            startPlay();
            if (listener != null) listener.onContinuePlay(this);
        });
        tipsView.showNetChangeTipView("\u5f53\u524d\u4e3a\u975eWi-Fi\u7f51\u7edc\uff0c\u7ee7\u7eed\u64ad\u653e\u5c06\u6d88\u8017\u6d41\u91cf");
    }

    private void showReplayTip() {
        tipsView.getReplayView().setOnReplayClickListener(this::replay);
        tipsView.showReplayTipView();
    }

    public BaseCoverView getCoverView() {
        return coverView;
    }

    public View getTopOverView() {
        return topOverView;
    }

    public ImageView getBackgroundView() {
        return backgroundView;
    }

    public Bitmap getFirstIFrameBitmap() {
        return firstIFrameBitmap;
    }

    public void setListener(SuperPlayerViewListener listener) {
        this.listener = listener;
        // Calls onControlViewCreated at once when controls already exist, so a listener set after
        // inflation still hears about them.
        if (listener != null && controlView != null) listener.onControlViewCreated(this, controlView);
    }

    public SuperPlayerModel getSuperPlayerModel() {
        return superPlayerModel;
    }

    public void setSuperPlayerModel(SuperPlayerModel model) {
        superPlayerModel = model;
        // The VideoView gets the model even when it is null, but the controls only get a non-null
        // model.
        mTXCloudVideoView.setSuperPlayerModel(model);
        if (controlView != null && model != null) controlView.onSuperPlayerModel(model);
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public VideoView.PlayerState getPlayState() {
        return mTXCloudVideoView.getPlayState();
    }

    public boolean isResumed() {
        return mTXCloudVideoView.isResumed();
    }

    public boolean isPaused() {
        return mTXCloudVideoView.isPaused();
    }

    public boolean isComplete() {
        return mTXCloudVideoView.isComplete();
    }

    public boolean isLoading() {
        return mTXCloudVideoView.isLoading();
    }

    @Override
    public boolean isPlaying() {
        return mTXCloudVideoView.isPlaying();
    }

    private boolean isLive() {
        // With no model, the view counts as on demand.
        return superPlayerModel != null && superPlayerModel.isLivePlay;
    }

    // ---- settings ----

    /** A reused player is kept by URL across views, so a stream can continue in another view (e.g. floating). */
    public void setReusePlayer(boolean reuse) {
        reusePlayer = reuse;
    }

    public void setIsAudioFocusFlag(boolean flag) {
        mTXCloudVideoView.setAudioFocusFlag(flag);
    }

    /** true: play on mobile data without asking. */
    public void setWifiStyle(boolean wifiStyle) {
        this.wifiStyle = wifiStyle;
        // Set both here, for the check in playWithMode, and on the VideoView's own field.
        mTXCloudVideoView.isChangeWifiStyle = wifiStyle;
    }

    public void setVideoRenderModel(int mode) {
        mTXCloudVideoView.setVideoRenderModel(mode);
    }

    public void setPlayRate(float rate) {
        mTXCloudVideoView.setPlayRate(rate);
    }

    public void setMute(boolean mute) {
        mTXCloudVideoView.setMute(mute);
    }

    public void setNeedCache(boolean needCache) {
        mTXCloudVideoView.setNeedCache(needCache);
    }

    public void setMaxCacheItem(int maxCacheItem) {
        mTXCloudVideoView.setMaxCacheItem(maxCacheItem);
    }

    public void setCachePath(String path) {
        mTXCloudVideoView.setCachePath(path);
    }

    // ---- playing ----

    /** Plays the model; when Wi-Fi-only play is on and the device is on mobile data, it first asks (net-change tip). */
    public void playWithMode() {
        // Returns without any listener call when there is no model or its videoURL is empty, so a
        // model with only a fileid does not play from here.
        if (superPlayerModel == null || TextUtils.isEmpty(superPlayerModel.videoURL)) return;
        // Marks this view as current in the transition package's PlayerManager, a different class
        // from the same-named cache used in startPlay; release clears the mark.
        com.tencent.liteav.demo.play.transition.PlayerManager.setCurrent(this);
        // The VideoView's own setting wins, and null falls back to the global config.
        Boolean wifiOnly = mTXCloudVideoView.enableOnlyWifiPlay;
        if (wifiOnly == null) wifiOnly = SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay;
        // The prompt needs all four conditions: Wi-Fi-only on, wifiStyle false, a tips view
        // present and a mobile network. Without a tips view, play starts even on mobile data.
        if (wifiOnly && !wifiStyle && tipsView != null
                && NetworkUtil.getNetworkType(getContext()) == NetworkUtil.NetworkType.TYPE_MOBILE) {
            showNetChangeTip();
            if (listener != null) listener.onShowNetChangeTipView(this);
            return;
        }
        startPlay();
    }

    private void startPlay() {
        PlayerManager cache = PlayerManager.getPlayerManager();
        String url = superPlayerModel.videoURL;
        // Reuse needs the flag, a cache hit for this URL under an empty second key, and a non-null
        // cached player. The cached player is then attached and resumed only if it is not already
        // resumed, so a stream moved from another view keeps going.
        if (reusePlayer && cache.hasCachedPlayer(url, "") && cache.getPlayer() != null) {
            mTXCloudVideoView.setPlayer(cache.getPlayer());
            if (!mTXCloudVideoView.isResumed()) mTXCloudVideoView.resume();
        } else {
            // A fresh play clears the tips, plays the model and, with reuse on, stores the new
            // player under the URL for another view to pick up.
            if (tipsView != null) tipsView.hideAll();
            mTXCloudVideoView.play(superPlayerModel);
            if (reusePlayer) cache.setPlayer(url, "", mTXCloudVideoView.getPlayer());
        }
        // Play type 2 for live and 1 for on demand, matching resumeLive's 2.
        if (controlView != null) controlView.onPlayTypeChanged(isLive() ? 2 : 1);
        if (listener != null) listener.onPlay(this);
    }

    /**
     * Called by the retry and replay tips and by start. Unlike startPlay, it never takes a cached
     * player and skips the Wi-Fi check. With no model, it only clears the tips and reports
     * onReplay.
     */
    private void replay() {
        if (tipsView != null) tipsView.hideAll();
        if (listener != null) listener.onReplay(this, isLive());
        if (superPlayerModel != null) {
            mTXCloudVideoView.play(superPlayerModel);
            if (reusePlayer) PlayerManager.getPlayerManager().setPlayer(superPlayerModel.videoURL, "", mTXCloudVideoView.getPlayer());
        }
    }

    @Override
    public void start(boolean fromStart) {
        // Starts over when asked to, when the player is idle or when play has completed; otherwise
        // it continues from where it paused.
        if (fromStart || mTXCloudVideoView.getPlayState() == VideoView.PlayerState.Idle || isComplete()) replay();
        else resume();
    }

    @Override
    public void pause() {
        mTXCloudVideoView.pause();
        if (controlView != null) controlView.onPlayStateChanged(false);
        // On this controls path, fromUser is always true.
        if (listener != null) listener.onPause(this, isLive(), true);
    }

    @Override
    public void resume() {
        mTXCloudVideoView.resume();
        // The controls get the VideoView's actual resumed state, so a resume that did not take
        // leaves them showing paused.
        if (controlView != null) controlView.onPlayStateChanged(mTXCloudVideoView.isResumed());
        if (listener != null) listener.onResume(this, isLive(), true);
    }

    /** Activity paused: pauses a playing stream and remembers it. */
    public void onPause() {
        mTXCloudVideoView.onPause();
    }

    /** Activity resumed: resumes what onPause interrupted. */
    public void onResume() {
        // The controls are updated only when onHandleResume reports that it resumed something, and
        // the listener is not told.
        if (mTXCloudVideoView.onHandleResume() && controlView != null) controlView.onPlayStateChanged(true);
    }

    @Override
    public void seekTo(int second) {
        mTXCloudVideoView.seekTo(second);
    }

    @Override
    public void resumeLive() {
        mTXCloudVideoView.resumeLive();
        // Switches the controls back to the live play type.
        if (controlView != null) controlView.onPlayTypeChanged(2);
    }

    @Override
    public void createSnapshot() {
        // Asynchronous: the field is replaced whenever the snapshot arrives.
        mTXCloudVideoView.snapshot(bmp -> firstIFrameBitmap = bmp);
    }

    @Override
    public long getDuration() {
        return mTXCloudVideoView.getDuration();
    }

    @Override
    public long getDurationMS() {
        return mTXCloudVideoView.getDurationMS();
    }

    /** Full screen moves this view into the activity's full-screen container; window mode puts it back. */
    @Override
    public void requestPlayMode(PlayMode mode) {
        // A request for the current mode does nothing, so repeated full-screen requests never add
        // the view twice.
        if (mode == playMode) return;
        Activity activity = activity();
        // Without a reachable Activity, the mode and the controls still change, but the view stays
        // where it is.
        if (activity != null) {
            if (mode == PlayMode.FULLSCREEN) {
                FullViewUtils.addToFullScreenContainer(activity, this);
                FullViewUtils.openFullScreen(activity, this);
                FullViewUtils.hideNavBar(activity);
            } else if (playMode == PlayMode.FULLSCREEN) {
                FullViewUtils.removeFromFullScreenContainer(activity, this);
                FullViewUtils.exitFullScreen(activity, this);
                FullViewUtils.showNavBar(activity);
            }
        }
        playMode = mode;
        if (controlView != null) controlView.setPlayMode(mode);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Marks the play finished: stops the player, shows the replay tip. */
    public void completePlay() {
        // Stops, then sets the state to Completed. Unlike the end event, this shows the replay tip
        // for live streams too and tells no listener.
        mTXCloudVideoView.stopPlay();
        mTXCloudVideoView.setPlayerState(VideoView.PlayerState.Completed);
        if (controlView != null) controlView.onPlayStateChanged(false);
        if (tipsView != null) showReplayTip();
    }

    public boolean snapshot(com.tencent.rtmp.TXLivePlayer.ITXSnapshotListener l) {
        return mTXCloudVideoView.snapshot(l);
    }

    /** Stops and forgets the stream, keeping the view usable. */
    public void resetPlayer() {
        // Unlike release, this tells no listener and leaves the shared caches alone.
        mTXCloudVideoView.resetPlayer();
        if (controlView != null) controlView.onPlayStateChanged(false);
    }

    public void release() {
        release(true);
    }

    /** clearLastFrame false keeps the player running (it is handed on, e.g. to the floating window). */
    public void release(boolean clearLastFrame) {
        // Order: the before-hook, the controller release, the cache drop, the VideoView release,
        // then clearing the current-view mark and the after-hook.
        if (listener != null) listener.onBeforeRelease(this);
        if (controlView != null) controlView.onRelease();
        // The cache is dropped only on a full release by a reusing view whose player is the cached
        // one, so another view's cached player stays.
        if (clearLastFrame && reusePlayer && PlayerManager.getPlayerManager().getPlayer() == getPlayer()) {
            PlayerManager.release(false);
        }
        mTXCloudVideoView.release(clearLastFrame);
        // On a hand-off release, the player is detached from this view's VideoView.
        if (!clearLastFrame) mTXCloudVideoView.setPlayer(null);
        // Clears the current-view mark only if it still points here, so releasing an older view
        // leaves a newer view's mark in place.
        if (com.tencent.liteav.demo.play.transition.PlayerManager.getCurrent() == this) {
            com.tencent.liteav.demo.play.transition.PlayerManager.setCurrent(null);
        }
        if (listener != null) listener.onAfterRelease(this);
    }

    // ---- player events ----

    @Override
    public void onEvent(IPlayer player, int eventId, Bundle bundle) {
        // Every player event from the VideoView arrives here, and subclasses can override
        // onPlayEvent to change how it is handled.
        onPlayEvent(player, eventId, bundle);
    }

    protected void onPlayEvent(IPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                if (tipsView != null) {
                    tipsView.hideNetLoadingTipView();
                    tipsView.hideErrorTipView();
                }
                // Once play begins the cover is hidden, and this class never shows it again.
                if (coverView != null) coverView.setVisibility(GONE);
                if (controlView != null) controlView.onPlayStateChanged(true);
                if (listener != null) listener.onPlayBegin(this, isLive());
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                createSnapshot();
                if (controlView != null) controlView.onFirstIFrame();
                if (listener != null) listener.onFirstFrameRender(this, isLive());
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (param == null) break;
                // Progress and duration arrive as float seconds and are truncated, so 12.9 s gives
                // 12. A missing Bundle skips the update.
                int progress = (int) param.getFloat(TXLiveConstants.EVT_PLAY_PROGRESS);
                int duration = (int) param.getFloat(TXLiveConstants.EVT_PLAY_DURATION);
                if (controlView != null) controlView.updateProgress(progress, duration, duration);
                if (listener != null) listener.onProgressChanged(this, progress, duration);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                if (tipsView != null) tipsView.showNetLoadingTipView();
                if (listener != null) listener.onStartLoading();
                break;
            // Only this VOD event and play begin hide the loading tip.
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                if (tipsView != null) tipsView.hideNetLoadingTipView();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                if (controlView != null) controlView.onPlayStateChanged(false);
                // A live stream gets no replay tip at its end, but the listener still hears
                // onCompletion with true.
                if (tipsView != null && !isLive()) showReplayTip();
                if (listener != null) listener.onCompletion(this, true);
                break;
            default:
                // Negative ids are errors: the error tip shows the Bundle's message, the controls
                // show not playing and the listener gets the code. Other positive ids are ignored.
                if (event < 0) {
                    if (tipsView != null) {
                        showErrorTip(event, param == null ? null : param.getString(TXLiveConstants.EVT_MSG));
                    }
                    if (controlView != null) controlView.onPlayStateChanged(false);
                    if (listener != null) listener.onError(this, event);
                }
        }
    }

    /**
     * Quality changes from the player are ignored here.
     */
    @Override
    public void onQualityChanged(IPlayer player, TCVideoQulity current, ArrayList<TCVideoQulity> list) {
    }
}
