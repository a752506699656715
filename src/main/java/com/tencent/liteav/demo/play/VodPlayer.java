/*
 * Wraps the SDK's on-demand video player behind the app's IPlayer and Snapshotable interfaces. The
 * constructor builds the SDK player from global settings and the optional PlayerParam, and
 * setDataSource stores either a URL or a DataSource that may carry an app id and file id instead.
 * start picks the path: plain URLs go straight to playWithURL, while file ids are first resolved
 * through SuperVodInfoLoader and the chosen stream URL then goes through the same method. The
 * SDK's events come back through mVodPlayerListener, which keeps the loading flag, the pending
 * seek and the state in step before passing each event on to the app's listener.
 */
package com.tencent.liteav.demo.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.net.SuperVodInfoLoader;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class VodPlayer implements IPlayer, Snapshotable {
    public static final String TAG = "Player_VodPlayer";

    public static final boolean DBG = true;

    /**
     * Created in the constructor and never replaced, so every method talks to the same SDK
     * instance for the life of this object.
     */
    public TXVodPlayer mTXVodPlayer;
    public TXVodPlayConfig mVodPlayConfig;

    public PlayerListener mPlayerListener;
    public PlayerParam mPlayerParam;

    public String mUrl;
    public int mSeekPos;
    /**
     * Plain integer codes set by the control methods; pause and resume consult them to skip calls
     * that would repeat or make no sense in the current code.
     */
    public int mPlayerState;

    /**
     * Set when a URL ends in .m3u8 or a master playlist is found; autoChooseBitrate returns null
     * unless it is true.
     */
    public boolean mIsMultiBitrateStream = false;
    public boolean mIsLoading;
    public boolean mIsMute;
    public boolean mIsPlayWithFileid;
    public float mRate = 1.0f;
    public boolean mIsLoop;

    public DataSource mDataSource;
    public IDisplayView mDisplayView;

    /**
     * Cleared on every new URL so that autoChooseBitrate picks and reports a default bitrate once
     * per stream.
     */
    public boolean mDefaultSet = false;
    /**
     * Raised by enableHardwareDecode and consumed on the first key frame, when playback jumps back
     * to mSeekPos.
     */
    public boolean needSeekToPosition;

    public Integer mRenderMode;

    public VodPlayer(Context context) {
        this(context, null);
    }

    @SuppressLint("WrongConstant")
    public VodPlayer(Context context, PlayerParam param) {
        mPlayerParam = param;
        mTXVodPlayer = new TXVodPlayer(context);
        //读取全局配置
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();

        mVodPlayConfig = new TXVodPlayConfig();
        // A cache folder is set only when the param asks for caching; otherwise the config keeps
        // its default.
        if (mPlayerParam != null && mPlayerParam.isNeedCache()) {
            mVodPlayConfig.setCacheFolderPath(prefs.cacheFolderPath);
        }

        int maxCacheItem = prefs.maxCacheItem;
        // A positive param value wins over the global one: global 5 with param 0 gives 5, with
        // param 10 gives 10.
        if (mPlayerParam != null && mPlayerParam.maxCacheItems() > 0) {
            maxCacheItem = mPlayerParam.maxCacheItems();
        }
        mVodPlayConfig.setMaxCacheItems(maxCacheItem);

        mTXVodPlayer.setConfig(mVodPlayConfig);
        if (mPlayerParam != null) {
            mTXVodPlayer.setAutoPlay(mPlayerParam.isAutoPlay());
        }
        mTXVodPlayer.setLoop(mIsLoop);
        mTXVodPlayer.setMute(mIsMute);
        mTXVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        // stop clears this listener, so start and enableHardwareDecode attach it again before each
        // new play.
        mTXVodPlayer.setVodListener(mVodPlayerListener);
    }

    @Override
    public void setListener(IPlayer.PlayerListener listener) {
        mPlayerListener = listener;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
        mUrl = dataSource.getUrl();
    }

    @Override
    public void setDataSource(String url) {
        mUrl = url;
    }

    @Override
    public void setPlayerParam(PlayerParam param) {
        mPlayerParam = param;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        // Switching decoders needs a full restart, so the current position is saved here and
        // restored on the first key frame.
        needSeekToPosition = true;
        if (mTXVodPlayer != null) {
            mTXVodPlayer.enableHardwareDecode(enable);
            // The cast drops the fraction, e.g. 12.7 becomes 12, so playback resumes at the whole
            // value below.
            mSeekPos = (int) mTXVodPlayer.getCurrentPlaybackTime();
            Logger.infoWithTag(TAG, "save pos:" + mSeekPos);
            stop();
            // Reattached because stop just detached it; without this the first-key-frame seek
            // would never run.
            mTXVodPlayer.setVodListener(mVodPlayerListener);
            if (mDataSource == null) {
                if (!TextUtils.isEmpty(mUrl)) {
                    playWithURL(mUrl);
                }
            } else if (!TextUtils.isEmpty(mDataSource.getUrl())) {
                playWithURL(mDataSource.getUrl());
            } else {
                playWithFileId();
            }
        }
    }

    @Override
    public void start() {
        // Either a DataSource or a URL must exist, otherwise there is nothing to play.
        if (mDataSource == null && TextUtils.isEmpty(mUrl))
            throw new NullPointerException("setDataSource() must be invoked first");

        if (mPlayerState == 1)
            stop();

        mPlayerState = 1;
        // A previous stop or release may have left the SDK without a listener.
        mTXVodPlayer.setVodListener(mVodPlayerListener);

        // A DataSource with a URL is played directly; one without a URL is treated as a file id
        // request.
        if (mDataSource == null) {
            playWithURL(mUrl);
        } else if (!TextUtils.isEmpty(mDataSource.getUrl())) {
            playWithURL(mDataSource.getUrl());
        } else {
            playWithFileId();
        }

        mPlayerState = 7;

        // Re-applies the stored rate so a speed chosen before this start also holds for the new
        // stream.
        setRate(mRate);
    }

    private void playWithURL(String url) {
        Logger.infoWithTag(TAG, "playWithURL videoURL:" + url);

        // The .m3u8 test sets the flag but never clears it; a later non-m3u8 URL leaves an earlier
        // true in place.
        if (url.endsWith(".m3u8")) {
            mIsMultiBitrateStream = true;
        }

        if (mTXVodPlayer != null) {
            // Lets autoChooseBitrate announce a default quality again for this new stream.
            mDefaultSet = false;

            if(mPlayerParam != null){
                mTXVodPlayer.setAutoPlay(mPlayerParam.isAutoPlay());
            }

            // A non-zero return leaves mPlayerState as it was.
            int res = mTXVodPlayer.startPlay(url);
            if (res == 0) {
                mPlayerState = 7;
            }

        }
        // Always cleared here, which is why the file id callback sets its own flags only after
        // calling this method.
        mIsPlayWithFileid = false;
    }

    private void playWithFileId() {
        // The request is asynchronous: playback starts later in onSuccess, or the failure path
        // runs in onFail.
        SuperVodInfoLoader superPlayer = new SuperVodInfoLoader();
        superPlayer.setOnVodInfoLoadListener(new SuperVodInfoLoader.OnVodInfoLoadListener() {
            @Override
            public void onSuccess(PlayInfoResponseParser parser) {
                SuperPlayerModel model = new SuperPlayerModel();
                TCPlayInfoStream masterPlayList = parser.getMasterPlayList();
                model.imageInfo = parser.getImageSpriteInfo();
                model.keyFrameDescInfos = parser.getKeyFrameDescInfos();
                //优先请求多码率文件
                if (masterPlayList != null) {
                    String playURL = masterPlayList.getUrl();
                    playWithURL(playURL);

                    mIsMultiBitrateStream = true;
                    // Set after playWithURL, which would otherwise reset it to false.
                    mIsPlayWithFileid = true;
                    return;
                }

                //转码列表
                LinkedHashMap<String, TCPlayInfoStream> transcodeList = parser.getTranscodePlayList();
                if (transcodeList != null && transcodeList.size() != 0) {
                    //选择默认清晰度
                    TCPlayInfoStream defaultVideoStream = transcodeList.get(parser.getDefaultVideoClassification());
                    String playURL = defaultVideoStream.getUrl();
                    playWithURL(playURL);

                    TCVideoQulity defaultVideoQuality = SuperPlayerUtil.convertToVideoQuality(defaultVideoStream);
                    ArrayList<TCVideoQulity> videoQualityList = SuperPlayerUtil.convertToVideoQualityList(transcodeList);

                    if (mPlayerListener != null) {
                        mPlayerListener.onQualityChanged(VodPlayer.this, defaultVideoQuality, videoQualityList);
                    }

                    mIsMultiBitrateStream = false;
                    mIsPlayWithFileid = true;
                    return;
                }

                //原始文件
                TCPlayInfoStream originVideoStream = parser.getSource();
                if (originVideoStream != null) {
                    String playURL = originVideoStream.getUrl();
                    playWithURL(playURL);

                    String defaultClassification = parser.getDefaultVideoClassification();
                    if (defaultClassification != null) {
                        TCVideoQulity defaultVideoQuality = SuperPlayerUtil.convertToVideoQuality(originVideoStream, defaultClassification);
                        ArrayList<TCVideoQulity> videoQualityList = new ArrayList<>();
                        videoQualityList.add(defaultVideoQuality);

                        if (mPlayerListener != null) {
                            mPlayerListener.onQualityChanged(VodPlayer.this, defaultVideoQuality, videoQualityList);
                        }

                        mIsMultiBitrateStream = false;
                    }
                }
            }

            @Override
            public void onFail(int errCode) {
                // Reported as the player's own error event -2306 (play info request failed): the
                // player stops and the listener learns that playback failed.
                mVodPlayerListener.onPlayEvent(mTXVodPlayer, -2306, new Bundle());
            }
        });

        // Only reached when mDataSource is non-null, as start and enableHardwareDecode check
        // before calling.
        superPlayer.getVodByFileId(mDataSource.getAppid(), mDataSource.getFileid());
    }

    @Override
    public void stop() {
        mTXVodPlayer.stopPlay(false);
        // Detaching here means events after the stop are not forwarded; callers that restart must
        // attach it again.
        mTXVodPlayer.setVodListener(null);
        mPlayerState = 3;
    }

    @Override
    public void pause() {
        // No pause when the state is 0, 3, 4, 5 or 6, so a repeat call does not reach the SDK
        // twice.
        if (mPlayerState == 4
                || mPlayerState == 0
                || mPlayerState == 5
                || mPlayerState == 6
                || mPlayerState == 3)
            return;

        mPlayerState = 3;
        mTXVodPlayer.pause();
    }

    @Override
    public void resume() {
        // Same guard as pause, but code 2 (the state resume sets) replaces code 3, so only a
        // non-resumed player resumes.
        if (mPlayerState == 4
                || mPlayerState == 0
                || mPlayerState == 5
                || mPlayerState == 6
                || mPlayerState == 2)
            return;

        mPlayerState = 2;
        mTXVodPlayer.resume();
    }

    @Override
    public void reset() {
        stop();
        // Overwrites the 3 that stop sets, so after reset isPaused reports false.
        mPlayerState = 5;
    }

    @Override
    public void release() {
        // Unlike stop, the listener is detached before stopPlay, so no event raised while stopping
        // reaches mVodPlayerListener.
        mTXVodPlayer.setVodListener(null);
        mTXVodPlayer.stopPlay(false);
        mPlayerState = 5;
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public boolean seekTo(long pos) {
        // Negative positions are refused; others pass to the SDK unchanged.
        if (pos < 0) {
            return false;
        }
        mTXVodPlayer.seek(pos);
        return true;
    }

    @Nullable
    @Override
    public TCVideoQulity autoChooseBitrate() {
        if (!mIsMultiBitrateStream)
            return null;

        // The SDK reports the bitrates it found in the stream; none means no choice can be
        // offered.
        ArrayList<TXBitrateItem> items = mTXVodPlayer.getSupportedBitrates();

        if (items == null || items.size() == 0)
            return null;

        Collections.sort(items);

        ArrayList<TCVideoQulity> videoQualityList = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            TXBitrateItem bitrateItem = items.get(i);
            // The list position i, not the SDK index, numbers each quality for the UI.
            TCVideoQulity quality = SuperPlayerUtil.convertToVideoQuality(bitrateItem, i);
            videoQualityList.add(quality);
        }

        //设置默认选择的清晰度
        if (!mDefaultSet) {
            // After the sort the last item is taken as the default, and its own SDK index, not its
            // list position, is passed to setBitrateIndex.
            TXBitrateItem defaultBitRateItem = items.get(items.size() - 1); //最清晰
            mTXVodPlayer.setBitrateIndex(defaultBitRateItem.index);
            TCVideoQulity defaultVideoQuality = SuperPlayerUtil.convertToVideoQuality(items.get(items.size() - 1), items.size() - 1);

            if (mPlayerListener != null) {
                mPlayerListener.onQualityChanged(VodPlayer.this, defaultVideoQuality, videoQualityList);
            }
            mDefaultSet = true;
            return defaultVideoQuality;
        }

        // Later calls for the same stream report nothing, since the default was already chosen and
        // announced.
        return null;
    }

    @Override
    public boolean isPlaying() {
        return mTXVodPlayer.isPlaying();
    }

    @Override
    public boolean isPaused() {
        // Code 3 is set by both pause and stop, so a stopped player also reads as paused.
        return mPlayerState == 3;
    }

    @Override
    public long getCurrPosition() {
        return (long) mTXVodPlayer.getCurrentPlaybackTime();
    }

    @Override
    public long getDuration() {
        // The SDK value is scaled by 1000, e.g. 95.5 becomes 95500, while getCurrPosition passes
        // its value through unscaled.
        return (long) (mTXVodPlayer.getDuration() * 1000);
    }

    @Override
    public long getBufferDuration() {
        return (long) mTXVodPlayer.getBufferDuration();
    }

    @Override
    public void setRate(float rate) {
        mRate = rate;
        mTXVodPlayer.setRate(rate);
    }

    @Override
    public void setLoop(boolean loop) {
        mTXVodPlayer.setLoop(loop);
    }

    @Override
    public boolean isLoop() {
        return mTXVodPlayer.isLoop();
    }

    @Override
    public void setDisplay(IDisplayView displayView) {
        // The SDK can only render into its own view type, so any other IDisplayView is rejected
        // before use.
        if (!(displayView instanceof TXCloudVideoView)) {
            throw new IllegalArgumentException("VodPlayer's display view must be instance of TXCloundVideoView");
        }
        mDisplayView = displayView;
        mTXVodPlayer.setPlayerView((TXCloudVideoView) mDisplayView);
    }

    @Override
    public IDisplayView getDisplay() {
        return mDisplayView;
    }

    @Override
    public void setMirror(boolean mirror) {
        mTXVodPlayer.setMirror(mirror);
    }

    @Override
    public void setRenderMode(int mode) {
        // Any other mode is stored but not passed to the SDK.
        mRenderMode = mode;
        switch (mode) {
            case TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN:
                mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                break;
            case TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION:
                mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                break;
        }
    }

    @Override
    public void setMute(boolean mute) {
        mIsMute = mute;
        mTXVodPlayer.setMute(mute);
        String log = "setMute(" + mute + ")";
    }

    @Override
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return mTXVodPlayer.getSupportedBitrates();
    }

    @Override
    public void setBitrateIndex(int index) {
        mTXVodPlayer.setBitrateIndex(index);
    }

    @Override
    public boolean switchQuality(TCVideoQuality quality) {
        // A quality with a URL needs a new stream, so playback restarts at the saved time; without
        // one only the bitrate index changes inside the current stream.
        if (quality.url != null) {
            float time = mTXVodPlayer.getCurrentPlaybackTime();
            mTXVodPlayer.stopPlay(true);
            TXCLog.i(TAG, "onQualitySelect quality.url:" + quality.url);
            mTXVodPlayer.setStartTime(time);
            mTXVodPlayer.startPlay(quality.url);
        } else {
            TXCLog.i(TAG, "setBitrateIndex quality.index:" + quality.index);
            mTXVodPlayer.setBitrateIndex(quality.index);
        }
        return true;
    }

    @Override
    public boolean selectVideoQuality(TCVideoQulity quality) {
        // Index -1 marks a quality built from a separate URL, such as a transcode stream; other
        // indexes select a bitrate within the running stream.
        if (quality.index == -1) {
            float time = mTXVodPlayer.getCurrentPlaybackTime();
            mTXVodPlayer.stopPlay(true);
            Logger.infoWithTag(TAG, "selectVideoQuality quality.url:" + quality.url);
            mTXVodPlayer.setStartTime(time);
            mTXVodPlayer.startPlay(quality.url);
        } else {
            Logger.infoWithTag(TAG, "setBitrateIndex quality.index:" + quality.index);
            mTXVodPlayer.setBitrateIndex(quality.index);
        }
        return true;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public float getRate() {
        return mRate;
    }

    @Override
    public void setIsLoading(boolean loading) {
        mIsLoading = loading;
    }


    public ITXVodPlayListener mVodPlayerListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
            switch (event) {
                case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                    // Runs once after enableHardwareDecode, then clears the flag so later key
                    // frames do not seek again.
                    if (needSeekToPosition) {
                        Logger.infoWithTag(TAG, "seek pos:" + mSeekPos);
                        seekTo(mSeekPos);
                        needSeekToPosition = false;
                    }
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    setIsLoading(true);
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                    setIsLoading(false);
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                    // Re-applies mute once the stream is ready so a setMute made earlier also
                    // holds for it.
                    mTXVodPlayer.setMute(mIsMute);
                    break;
            }

            // Any negative event code is treated as an error and stops playback, which also
            // detaches this listener.
            if (event < 0) {
                stop();
            }

            // Every event, errors included, is still passed to the app listener after the local
            // handling above.
            if (mPlayerListener != null)
                mPlayerListener.onEvent(VodPlayer.this, event, bundle);
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle bundle) {

        }
    };

    @Override
    public boolean snapshot(final Snapshotable.SnapshotListener listener) {
        // The bitmap arrives later through the callback; the true return only means the request
        // was made, and a null listener is tolerated.
        mTXVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bmp) {
                if (listener != null) listener.onSnapshot(bmp);
            }
        });
        return true;
    }

}
