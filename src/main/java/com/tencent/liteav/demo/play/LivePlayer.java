/*
 * Wraps a TXLivePlayer behind the IPlayer interface for live streams, and keeps its own integer
 * playback state next to the SDK's. setDataSource must run before start: it stores the source and
 * URL and picks a play type from the URL scheme. start uses that play type to choose between the
 * time-shift path (http or https with .flv) and the normal path, reports a quality list to the
 * PlayerListener, and begins playback through playLiveURL. SDK events pass through
 * mLivePlayerListener, which updates the loading flag and the NetWatcher before it forwards each
 * event. pause, stop and seekTo all stop the watcher, which only the multi-stream path creates.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.liteav.demo.play.bean.TCVideoConfig;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.utils.NetWatcher;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LivePlayer implements IPlayer, Snapshotable, ResumeLiveable {

    public static final String TAG = "LivePlayer";
    public final Context mContext;
    public TCVideoConfig mTXVideoConfig;
    public TXLivePlayer mTXLivePlayer;
    public TXLivePlayConfig mLivePlayConfig;

    public NetWatcher mWatcher;

    public DataSource mDataSource;
    public String mUrl;
    public PlayerListener mPlayerListener;
    /**
     * Playback state set by this class: 1 when start begins, 7 after a successful startPlay, 2
     * after resume, and 3 after pause or stop. release and reset set 5. pause and resume read it
     * to decide whether to act.
     */
    public int mPlayerState;
    /**
     * Starts at 1 and is set to 1 again after a successful startPlay. pause and stop set it to 2.
     * isPlaying reads it.
     */
    public int mCurrentPlayState = 1;
    public float mRate = 1.0f;
    public boolean mIsMute;
    public boolean mIsLoading;
    public IDisplayView mDisplayView;
    /**
     * setDataSource sets this to 0 for rtmp URLs and to 1 for http or https URLs that contain
     * .flv. It is passed to startPlay as the play type. Any other URL leaves the previous value,
     * which starts at 0.
     */
    public int mPlayType;
    public PlayerParam mPlayerParam;
    public int mCurrentPlayType;

    public LivePlayer(Context context) {
        mContext = context;
        mTXLivePlayer = new TXLivePlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mLivePlayConfig = new TXLivePlayConfig();
        mLivePlayConfig.setEnableMessage(true);

        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "qcloud.com");
        mLivePlayConfig.setHeaders(headers);
        mTXLivePlayer.setConfig(mLivePlayConfig);
        mTXLivePlayer.setRenderMode(prefs.renderMode);
        mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXLivePlayer.setMute(mIsMute);
        mTXLivePlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        // Field initializers run before the constructor body, so mLivePlayerListener already holds
        // its anonymous listener here and is not null.
        mTXLivePlayer.setPlayListener(mLivePlayerListener);

        if (mPlayerParam != null) {
            mTXLivePlayer.setAutoPlay(mPlayerParam.isAutoPlay());
        }
    }

    public ITXLivePlayListener mLivePlayerListener = new ITXLivePlayListener() {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            // The switch only updates local bookkeeping. PLAY_EVT_PLAY_LOADING sets the loading
            // flag, and PLAY_EVT_VOD_LOADING_END is the only event that clears it.
            switch (event) {
                case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                    exitWatcherLoading();
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    setIsLoading(true);
                    enterWatcherLoading();
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                    // Reapplies the stored mute flag once the stream is prepared, so a setMute
                    // call made earlier still takes effect.
                    mTXLivePlayer.setMute(mIsMute);
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                    setIsLoading(false);
                    break;
                default:
                    break;
            }
            // Every event, handled or not, is forwarded after the internal updates, so the
            // listener sees the loading flag already changed.
            if (mPlayerListener != null) mPlayerListener.onEvent(LivePlayer.this, event, param);
        }

        @Override
        public void onNetStatus(Bundle status) {
        }
    };

    @Override
    public void enableHardwareDecode(boolean enable) {
        mTXLivePlayer.enableHardwareDecode(enable);
        // Changing the decoder needs a full restart. stop detaches the listener, setDataSource
        // recomputes the URL and play type from the stored source, and start plays it again.
        stop();
        setDataSource(mDataSource);
        start();
    }

    @Override
    public IDisplayView getDisplay() {
        return mDisplayView;
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public float getRate() {
        return mRate;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public boolean isPaused() {
        return mPlayerState == 3;
    }

    @Override
    public boolean isPlaying() {
        // While mCurrentPlayState is 1, which it is from construction until a pause or stop, this
        // returns true whatever the SDK reports.
        return mTXLivePlayer.isPlaying() || mCurrentPlayState == 1;
    }

    @Override
    public void pause() {
        // Pausing is ignored in states 0, 3, 4, 5 and 6, so a second pause, or a pause after stop
        // (which also sets 3), does nothing.
        if (mPlayerState == 4 || mPlayerState == 0
                || mPlayerState == 5 || mPlayerState == 6
                || mPlayerState == 3) return;
        mPlayerState = 3;
        mTXLivePlayer.pause();
        if (mWatcher != null)
            mWatcher.stop();
        mCurrentPlayState = 2;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void release() {
        mTXLivePlayer.setPlayListener(null);
        // Only detaches the listener and marks state 5. It does not call stopPlay, so
        // PlayerManager calls stop before release.
        mPlayerState = 5;
    }

    @Override
    public void reset() {
        stop();
        // Overwrites the 3 that stop leaves with 5, so resume and pause both ignore the player
        // afterwards.
        mPlayerState = 5;
    }

    @Override
    public void resume() {
        if (mPlayerState == 4 || mPlayerState == 0
                || mPlayerState == 5 || mPlayerState == 6
                || mPlayerState == 2) return;
        mTXLivePlayer.resume();
        mPlayerState = 2;
    }

    @Override
    public void resumeLive() {
        mTXLivePlayer.resumeLive();
    }

    @Override
    public boolean seekTo(long time) {
        mCurrentPlayType = 3;
        // The long is narrowed to int, so values above Integer.MAX_VALUE wrap. The method returns
        // true whatever the SDK does with the seek.
        mTXLivePlayer.seek((int) time);
        if (mWatcher != null)
            mWatcher.stop();
        return true;
    }

    @Override
    public boolean selectVideoQuality(TCVideoQulity qulity) {
        // An empty URL returns false without touching the SDK. Otherwise the result is true when
        // switchStream returns zero or more.
        return (!TextUtils.isEmpty(qulity.url))
                && (mTXLivePlayer.switchStream(qulity.url) >= 0);
    }

    @Override
    public void setDataSource(String url) {
        mUrl = url;
    }

    @Override
    public void setDisplay(IDisplayView view) {
        // The type is checked before any field changes, so a rejected view leaves the previous
        // display in place.
        if (!(view instanceof TXCloudVideoView)) {
            throw new IllegalArgumentException("VodPlayer's display view must be instance of TXCloundVideoView");
        }
        mTXLivePlayer.setPlayerView((TXCloudVideoView) view);
        mDisplayView = view;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.mPlayerListener = listener;
    }

    @Override
    public void setLoop(boolean loop) {

    }

    @Override
    public void setMirror(boolean isMirror) {

    }

    @Override
    public void setMute(boolean isMute) {
        mIsMute = isMute;
        mTXLivePlayer.setMute(mIsMute);
    }

    @Override
    public void setPlayerParam(PlayerParam param) {
        mPlayerParam = param;
    }

    @Override
    public void setRate(float rate) {
        mRate = rate;
        // The rate is stored because start calls setRate(mRate) again after each new play.
        mTXLivePlayer.setRate(mRate);
    }

    @Override
    public void setRenderMode(int renderMode) {
        // 0 maps to full-fill and 1 to adjust-resolution. Any other value leaves the current
        // render mode unchanged.
        switch (renderMode) {
            case 0:
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                break;
            case 1:
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                break;
        }
    }

    @Override
    public boolean snapshot(final SnapshotListener listener) {
        mTXLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                if (listener != null)
                    listener.onSnapshot(bitmap);
            }
        });
        // The snapshot arrives later through the callback, and this method returns false in every
        // case.
        return false;
    }

    @Override
    public void start() {
        // Restarting while state is 1 or 7 stops the current play first, so two plays never
        // overlap.
        if (mPlayerState == 1 || mPlayerState == 7) {
            stop();
        }
        mPlayerState = 1;
        // stop removes the SDK listener, so it must be attached again before playback begins.
        mTXLivePlayer.setPlayListener(mLivePlayerListener);
        // For play type 1, the time-shift play begins first. Then either a single FHD entry (index
        // 2, the source URL) is reported when the source has no multi-URL list, or
        // playMultiStreamLiveURL builds the quality list.
        if (mPlayType == 1) {
            playTimeShiftLiveURL(mDataSource);
            if (mDataSource.getMultiUrl() == null || mDataSource.getMultiUrl().isEmpty()) {
                ArrayList<TCVideoQulity> videoQualities = new ArrayList<>();
                TCVideoQulity videoQulity = new TCVideoQulity();
                videoQulity.index = 2;
                videoQulity.name = "FHD";
                videoQulity.title = "\u8d85\u6e05";
                videoQulity.url = mDataSource.getUrl();
                videoQualities.add(videoQulity);
                if (mPlayerListener != null)
                    mPlayerListener.onQualityChanged(this, videoQulity, videoQualities);
            } else {
                playMultiStreamLiveURL();
            }
        } else {
            // Normal live play reports an empty quality list with no current quality, then starts
            // the stream.
            ArrayList<TCVideoQulity> videoQualities = new ArrayList<>();
            if (mPlayerListener != null)
                mPlayerListener.onQualityChanged(this, null, videoQualities);
            playNormalLiveURL();
        }
        // playLiveURL sets state 7 only when startPlay succeeds.
        setRate(mRate);
    }

    @Override
    public void stop() {
        // The listener is detached before stopPlay, so events raised while stopping are not
        // forwarded to mPlayerListener.
        mTXLivePlayer.setPlayListener(null);
        mTXLivePlayer.stopPlay(false);
        mPlayerState = 3;
        if (mDisplayView != null)
            mDisplayView.releaseDisplayView();
        mCurrentPlayState = 2;
        if (mWatcher != null) {
            mWatcher.stop();
        }
    }

    @Override
    public boolean switchQuality(TCVideoQuality quality) {
        return mTXLivePlayer.switchStream(quality.url) >= 0;
    }

    @Override
    public void setDataSource(DataSource source) {
        mDataSource = source;
        if (mDataSource != null) {
            mUrl = source.getUrl();
        }
        if(mDataSource != null && !TextUtils.isEmpty(mDataSource.getUrl())){
            if (mDataSource.getUrl().startsWith("rtmp://")) {
                mPlayType = 0;
            } else if ((mDataSource.getUrl().startsWith("http://") || mDataSource.getUrl().startsWith("https://")) && mDataSource.getUrl().contains(".flv")) {
                mPlayType = 1;
            }
        }

    }

    @Override
    public TCVideoQulity autoChooseBitrate() {
        return null;
    }

    @Override
    public long getBufferDuration() {
        return 0;
    }

    @Override
    public long getCurrPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return null;
    }

    @Override
    public boolean isLoop() {
        return false;
    }

    @Override
    public void setBitrateIndex(int index) {

    }

    private void enterWatcherLoading() {
        if (mWatcher != null)
            mWatcher.enterLoading();
    }

    private void exitWatcherLoading() {
        if (mWatcher != null)
            mWatcher.exitLoading();
    }

    private void playLiveURL(String videoURL) {
        if (mTXLivePlayer != null) {
            if (mPlayerParam != null) {
                mTXLivePlayer.setAutoPlay(mPlayerParam.isAutoPlay());
            }
            // A non-zero result is only logged, and mPlayerState stays at the 1 that start set.
            int result = mTXLivePlayer.startPlay(videoURL, mPlayType);
            if (result != 0) {
                Logger.errorWithTag(TAG, "playLiveURL " + "videoURL:" + videoURL + ",result:" + result);
            } else {
                mCurrentPlayState = 1;
                mPlayerState = 7;

                Logger.errorWithTag(TAG, "playLiveURL mCurrentPlayState:" + mPlayerState);
            }
        }
    }

    private void playMultiStreamLiveURL() {

        // Auto-adjust is turned off and the minimum and maximum cache times are pinned to 5. The
        // config must be set on the player again for this to apply.
        mLivePlayConfig.setAutoAdjustCacheTime(false);
        mLivePlayConfig.setMaxAutoAdjustCacheTime(5);
        mLivePlayConfig.setMinAutoAdjustCacheTime(5);
        mTXLivePlayer.setConfig(mLivePlayConfig);

        ArrayList<TCVideoQulity> videoQualities = new ArrayList<>();

        TCVideoQulity SDVideoQulity = new TCVideoQulity();
        // SD and HD entries are added only when the URL contains one specific host name. Otherwise
        // the list holds just the FHD entry.
        if (!TextUtils.isEmpty(mDataSource.getUrl()) && mDataSource.getUrl().contains("5815.liveplay.myqcloud.com")) {
            SDVideoQulity.index = 0;
            SDVideoQulity.name = "SD";
            SDVideoQulity.title = "\u6807\u6e05";
            // Every .flv in the URL is replaced, so a path ending in abc.flv becomes abc_550.flv
            // here and abc_900.flv for HD.
            SDVideoQulity.url = mDataSource.getUrl().replace(".flv", "_550.flv");
            videoQualities.add(SDVideoQulity);

            TCVideoQulity HDVideoQulity = new TCVideoQulity();
            HDVideoQulity.index = 1;
            HDVideoQulity.name = "HD";
            HDVideoQulity.title = "\u9ad8\u6e05";
            HDVideoQulity.url = mDataSource.getUrl().replace(".flv", "_900.flv");
            videoQualities.add(HDVideoQulity);
        }

        // The original URL is always added last as index 2 and is reported as the current quality.
        TCVideoQulity videoQulity = new TCVideoQulity();
        videoQulity.index = 2;
        videoQulity.name = "FHD";
        videoQulity.title = "\u8d85\u6e05";
        videoQulity.url = mDataSource.getUrl();
        videoQualities.add(videoQulity);

        if (mPlayerListener != null)
            mPlayerListener.onQualityChanged(this, videoQulity, videoQualities);

        // The watcher is created once and reused. Later calls restart it on the current URL and
        // player.
        if (mWatcher == null) {
            mWatcher = new NetWatcher(mContext);
        }
        mWatcher.start(mDataSource.getUrl(), mTXLivePlayer);
    }

    private void playNormalLiveURL() {
        Logger.infoWithTag(TAG, "playNormalLiveURL videoURL:" + mDataSource.getUrl());
        mTXVideoConfig = new TCVideoConfig();
        mTXVideoConfig.isLive = true;
        mTXVideoConfig.videoURL = mDataSource.getUrl();
        mTXVideoConfig.isNormalLive = true;

        playLiveURL(mTXVideoConfig.videoURL);
    }

    private void playTimeShiftLiveURL(DataSource source){
        String url = source.getUrl();
        // bizid is the first host label, streamid the last path segment without its extension
        String bizid = url.substring(url.indexOf("//") + 2, url.indexOf("."));
        String shiftDomain = SuperPlayerGlobalConfig.getInstance().playShiftDomain;
        // For a URL whose host starts with the label 1234 and whose path ends in abc.flv, bizid is
        // 1234 and streamid is abc.
        String streamid = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        int appid = source.getAppid();
        Logger.infoWithTag(TAG, "bizid:" + bizid + ",streamid:" + streamid + ",appid:" + appid);
        mTXVideoConfig = new TCVideoConfig();
        mTXVideoConfig.isLive = true;
        mTXVideoConfig.appid = appid;
        mTXVideoConfig.streamid = streamid;
        mTXVideoConfig.bizid = bizid;
        mTXVideoConfig.videoURL = url;
        mTXVideoConfig.isNormalLive = false;

        // Playback starts before the bizid is parsed, so a bad bizid only skips the seek
        // preparation and the stream keeps playing.
        playLiveURL(mTXVideoConfig.videoURL);

        try {
            // A bizid that is not a decimal integer throws NumberFormatException. It is caught,
            // and prepareLiveSeek is not called.
            int bizidNum = Integer.valueOf(bizid);
            mTXLivePlayer.prepareLiveSeek(shiftDomain, bizidNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String error = "playTimeShiftLiveURL: bizidNum \u9519\u8bef = %s " + mTXVideoConfig.bizid;
        }
    }

}
