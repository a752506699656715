/*
 * Hosts a video player inside an Android view and keeps its own PlayerState that gates pausing,
 * resuming, audio focus and keep-screen-on. play(model) stops any current playback, then reuses or
 * replaces the IPlayer from PlayerFactory, configures render mode, parameters and data source, and
 * starts it. The player then reports back through onEvent, which moves playerState forward, picks
 * a default bitrate, applies a pending seek and forwards each event to mPlayerListener. Activity
 * lifecycle calls (onPause, onHandleResume), audio-focus changes and an optional Wi-Fi-only
 * network receiver all end in pauseImpl or resumeImpl.
 */
package com.tencent.liteav.demo.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import com.tencent.liteav.demo.play.net.TCHttpURLClient;
import com.tencent.liteav.demo.play.utils.NetworkUtil;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;

/**
 * The four onNetStatus and onPlayEvent overrides are empty, so the events handled here come
 * through onEvent and onQualityChanged from the IPlayer that play or setPlayer registers this view
 * with.
 */
public class VideoView extends TXDisplayView implements ITXVodPlayListener, ITXLivePlayListener, IPlayer.PlayerListener {
    public static final String TAG = "VideoView";
    public AudioFocusHelper audioFocusHelper;
    public boolean audioFocusFlag = true;
    public Context mContext;
    public boolean mIsMultiBitrateStream;
    public float playRate = 1.0f;
    /**
     * Null means play falls back to the global config's renderMode; a value set through
     * setVideoRenderModel overrides it for later plays.
     */
    public Integer videoRenderModel = null;
    public IPlayer mPlayer;
    /**
     * Completed, Idle, Released and Error are the states in which pauseImpl, resumeImpl, onPause
     * and onHandleResume do nothing.
     */
    public PlayerState playerState = PlayerState.Idle;

    /**
     * Set by onPause and cleared by play, resume and onHandleResume; onEvent checks it at
     * play-begin and first-frame so a start that lands while the activity is paused is paused
     * straight away.
     */
    public boolean isActivityPaused = false;


    public int mPlayType;
    public boolean isLivePlay;
    public boolean canSeek;
    public boolean needCache = false;
    public int mMaxCacheItem = 0;
    public String cachePath = Environment.getExternalStorageDirectory().getPath() + "/txcache";
    public boolean isAutoPlay = true;
    public boolean isLoop = false;  //是否开启点播文件的循环播放

    public boolean isMute = false;

    public SuperPlayerModel superPlayerModel;
    /**
     * 0 before any play, 1 for on-demand, 2 for live, and 3 once seekTo is called during live
     * playback; start treats any value above 0 as "resume instead of play", and onEvent skips
     * stopPlay at end events when it is 3.
     */
    public int mCurrentPlayType;
    /**
     * 1 after resumeCallback, 2 after pauseCallback or stopPlay.
     */
    public int mCurrentPlayState = 1;

    public boolean isStartSeek;

    /**
     * Nullable on purpose: null defers to the global config in isOpenOnlyWifiPlay, and the network
     * receiver may set it to false.
     */
    public Boolean enableOnlyWifiPlay;
    public boolean isChangeWifiStyle = false;
    /**
     * Static, so the mobile-data toast is shown once for all instances in the process.
     */
    public static boolean isHaveShowWifiToast;

    /**
     * -1 means no pending seek; seekTo stores a position here when no player exists yet, and
     * onEvent applies it at the first I-frame.
     */
    public int mSeekPos = -1;
    public IPlayer.PlayerListener mPlayerListener;

    public boolean mDefaultSet;
    public boolean mIsPlayWithFileid;
    /**
     * Read by onSeekComplete to decide whether to resume after a seek; onSeekComplete resets it to
     * true once the seek finishes.
     */
    public boolean mSeekToPlay = true;
    public boolean needSeekToPosition;
    /**
     * Records whether playback was running when onPause ran, so onHandleResume restores only
     * playback the activity pause interrupted.
     */
    public boolean isPausePlaying = false;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VideoView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        initAudioFocusHelper();
    }

    /**
     * Created once. When audioFocusFlag is set, losing focus pauses only while Resume and
     * regaining it resumes only while Paused. Clearing the flag through setAudioFocusFlag ignores
     * focus changes, but pauseImpl and resumeImpl still request or abandon focus.
     */
    private void initAudioFocusHelper() {
        if (audioFocusHelper == null) {
            audioFocusHelper = new AudioFocusHelper((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
            audioFocusHelper.setListener(new AudioFocusHelper.AudioFocusListener() {
                @Override
                public void onAudioFocus(boolean focus) {
                    if (audioFocusFlag) {
                        if (!focus) {
                            if (isResumed()) pause();
                        } else {
                            if (isPaused()) resume();
                        }
                    }
                }
            });
        }
    }

    private boolean isLivePlay(SuperPlayerModel model) {
        String url = model.videoURL;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("rtmp://")) {
            mPlayType = 0;
        } else if ((url.startsWith("http://") || url.startsWith("https://"))
                && url.contains(".flv")) {
            mPlayType = 1;
        }
        return model.isLivePlay;
    }

    /**
     * The per-view enableOnlyWifiPlay wins when set; otherwise the global setting applies.
     */
    private boolean isOpenOnlyWifiPlay() {
        return enableOnlyWifiPlay == null ? SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay : enableOnlyWifiPlay;
    }

    private String parseVodURL(SuperPlayerModel model) {
        return model.videoURL;
    }

    private void keepScreenOff() {
        setKeepScreenOn(false);
    }


    private void keepScreenOn() {
        setKeepScreenOn(true);
    }


    /**
     * Does nothing unless Wi-Fi-only playback is in effect, which isOpenOnlyWifiPlay checks on
     * each callback.
     */
    public NetworkBroadcastReceiver receiver = new NetworkBroadcastReceiver() {
        @Override
        public void onNetworkConnected(boolean connect) {
            super.onNetworkConnected(connect);

            if (!isOpenOnlyWifiPlay()) {
                return;
            }
            if (!connect) {
                // Setting enableOnlyWifiPlay to false here also makes isOpenOnlyWifiPlay false, so
                // later callbacks on this view return early.
                if (isChangeWifiStyle) {
                    // warn once that mobile data is being used, then stop restricting to Wi-Fi
                    if (!isHaveShowWifiToast) {
                        Toast.makeText(getContext(), "正在使用流量播放", Toast.LENGTH_SHORT).show();
                        enableOnlyWifiPlay = false;
                        isHaveShowWifiToast = true;
                    }
                } else {
                    // Without isChangeWifiStyle, a false callback pauses running playback; a
                    // paused or completed player is left alone.
                    if (isResumed()) pauseImpl();

                }
            }
        }

        @Override
        public void onNetworkDisconnected() {
            super.onNetworkDisconnected();
        }
    };

    public boolean isRegisterReceiver = false;

    /**
     * The flag prevents double registration. Registration uses the application context, and
     * unregisterBroadcastReceiver uses the same one.
     */
    private void registerBroadcastReceiver() {
        if (!isRegisterReceiver) {
            isRegisterReceiver = true;
            getContext().getApplicationContext().registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private void unregisterBroadcastReceiver() {
        if (isRegisterReceiver) {
            isRegisterReceiver = false;
            getContext().getApplicationContext().unregisterReceiver(receiver);
        }
    }

    /**
     * Returns false only when Wi-Fi-only is on, the device is connected, the connection is not
     * Wi-Fi and isChangeWifiStyle is false; a disconnected device passes. It also registers the
     * network receiver whenever Wi-Fi-only is on.
     */
    private boolean validNetworkPlay() {
        if (isOpenOnlyWifiPlay()) {
            registerBroadcastReceiver();
            if (NetworkUtil.isNetworkConnected(getContext())
                    && NetworkUtil.getNetworkType(getContext()) != NetworkUtil.NetworkType.TYPE_WIFI) {
                if (!isChangeWifiStyle) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * setPlayer maps the player's integer states 0 to 6 onto these constants in declaration order,
     * and 7 also onto Resume.
     */
    public enum PlayerState {
        Idle, Prepared, Resume, Paused, Completed, Released, Error
    }


    @Override
    public void onEvent(IPlayer player, int eventId, Bundle eventBundle) {
        // Progress events are left out of the log because they fire continuously during playback.
        if (eventId != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            Logger.debugWithTag(TAG, "TXVodPlayer onPlayEvent event: " + eventId + ", " + eventBundle.getString("EVT_MSG"));
        }

        // Prepared moves the state to Paused; the play-begin event later moves it to Resume.
        if (eventId == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            setPlayerState(PlayerState.Paused);
            if (isMultiBitrateStream()) {
                ArrayList<TXBitrateItem> bitrates = getSupportedBitrates();
                if (bitrates == null || bitrates.size() == 0) {
                    // Returning here also skips forwarding this event to mPlayerListener.
                    return;
                }

                // After sorting by TXBitrateItem's natural order, the last item is chosen as the
                // default, so index i in the quality list matches position i of the sorted
                // bitrates.
                Collections.sort(bitrates);
                ArrayList<TCVideoQulity> videoQualityList = new ArrayList<TCVideoQulity>();
                for (int i = 0, len = bitrates.size(); i < len; i++) {
                    videoQualityList.add(SuperPlayerUtil.convertToVideoQuality(bitrates.get(i), i));
                }

                // mDefaultSet is not cleared in this class, so only the first prepared event after
                // setDefaultSet(false) picks the default bitrate.
                if (!isDefaultSet()) {
                    setBitrateIndex(bitrates.get(bitrates.size() - 1).index);
                    TXBitrateItem bitrateItem = bitrates.get(bitrates.size() - 1);
                    setDefaultSet(true);
                }
            }

        } else if (eventId == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // If audio focus is refused, playback is paused and the event is not forwarded.
            boolean requestFoucus = requestAudioFocus();
            if (!requestFoucus) {
                pauseImpl();
                return;
            }

            setPlayerState(PlayerState.Resume);

            // Covers a start that completes after onPause already ran, which would otherwise leave
            // video playing behind a paused activity.
            if (isActivityPaused) {
                pauseImpl();
            }
        } else if (eventId == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            setCanSeek(true);

            if (isNeedSeekToPosition()) {
                Logger.infoWithTag(TAG, "seek pos:" + getSeekPos());
                setNeedSeekToPosition(false);
            }

            // Applies a position stored by seekTo before a player existed, then clears it so it
            // runs once.
            if (mSeekPos != -1) {
                seekTo(mSeekPos);
                mSeekPos = -1;
            }
            if (isActivityPaused) {
                pauseImpl();
            }
        } else if (eventId == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // When a seek happened during live playback (type 3), the end event does not stop the
            // player, but it is still treated as complete below.
            if (getCurrentPlayType() != 3) {
                stopPlay();
            }

            onCompletePlay(true);
        } else if (eventId == -2301) {
            if (getCurrentPlayType() != 3) {
                stopPlay();
            }
        } else if (eventId == 2015) {
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        } else if (eventId == -2307) {
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
            return;
        } else if (eventId == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
            onSeekComplete();
        }

        // Forwarded after local handling, so the listener observes the updated playerState.
        if (mPlayerListener != null) {
            mPlayerListener.onEvent(player, eventId, eventBundle);
        }

    }

    public void pauseCallback() {
        pauseImpl();
        // Updated after pauseImpl, so mCurrentPlayState becomes 2 even when pauseImpl ignored the
        // call because of the state.
        mCurrentPlayState = 2;
        Logger.errorWithTag("dev", "pauseImpl mCurrentPlayState:" + mCurrentPlayState);

    }

    public void resumeCallback() {
        resumeImpl();
        mCurrentPlayState = 1;
    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

    }

    /**
     * Completed blocks later pauseImpl and resumeImpl until play runs again. The rate is reset to
     * 1.0 only in the field; it reaches the player at the next internalSetPlayRate, which play
     * calls.
     */
    private void onCompletePlay(boolean force) {
        long currentPosition = getDuration();

        playerState = PlayerState.Completed;

        keepScreenOff();

        resetPlayRate();
    }

    @Override
    public void onQualityChanged(IPlayer player, TCVideoQulity bitrate, ArrayList<TCVideoQulity> list) {
        if (mPlayerListener != null) {
            mPlayerListener.onQualityChanged(player, bitrate, list);
        }
    }

    /**
     * Acts only for seeks started through seekTo; a loading-end event with no seek in progress is
     * ignored.
     */
    public void onSeekComplete() {
        if (isStartSeek) {
            isStartSeek = false;
            if (mSeekToPlay) {
                resumeImpl();
            }
            mSeekToPlay = true;
        }
    }

    /**
     * Returns true only when it actually resumed playback that onPause had interrupted.
     */
    public boolean onHandleResume() {
        if (playerState == PlayerState.Completed
                || playerState == PlayerState.Idle
                || playerState == PlayerState.Released
                || playerState == PlayerState.Error)
            return false;

        isActivityPaused = false;
        // only resume if playback was running when the activity was paused
        if (isPausePlaying) {
            isPausePlaying = false;
            resumeImpl();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        if (playerState == PlayerState.Completed
                || playerState == PlayerState.Idle
                || playerState == PlayerState.Released
                || playerState == PlayerState.Error)
            return;

        // A repeated onPause while already paused would otherwise overwrite isPausePlaying with
        // false and lose the record that playback was running.
        if (isPausePlaying && isPaused()) {
            return;
        }
        isActivityPaused = true;
        // Captured before pauseImpl changes the state to Paused.
        isPausePlaying = isResumed();
        pauseImpl();
        keepScreenOff();
    }

    public void pause() {
        pauseImpl();
    }

    /**
     * Abandons audio focus before pausing; resumeImpl requests it again, which keeps focus in step
     * with the state.
     */
    public void pauseImpl() {
        if (playerState == PlayerState.Completed
                || playerState == PlayerState.Idle
                || playerState == PlayerState.Released
                || playerState == PlayerState.Error)
            return;

        audioFocusHelper.abandonAudioFocus();

        playerState = PlayerState.Paused;

        if (mPlayer != null) {
            mPlayer.pause();
        }

    }

    @SuppressLint("WrongConstant")
    public void play(SuperPlayerModel model) {
        // When the network check fails, current playback is left untouched and nothing is
        // reported.
        if (!validNetworkPlay()) return;

        // stopPlay detaches the listener from the old player and sets Paused; the state then
        // becomes Prepared for the new start.
        stopPlay();
        playerState = PlayerState.Prepared;

        // An existing player is reused when PlayerFactory accepts it for this model; otherwise it
        // is released and replaced.
        if (mPlayer == null) {
            mPlayer = PlayerFactory.getPlayer(mContext, model);
        } else if (!PlayerFactory.isValid(model, mPlayer)) {
            //不兼容 数据源
            mPlayer.release();
            mPlayer = PlayerFactory.getPlayer(mContext, model);
        }
        if(videoRenderModel != null) {
            mPlayer.setRenderMode(videoRenderModel);
        } else {
            mPlayer.setRenderMode(SuperPlayerGlobalConfig.getInstance().renderMode);
        }

        PlayerParam.PlayerParamBuilder builder = new PlayerParam.PlayerParamBuilder();
        // Parameters are read from the fields at call time, so setNeedCache or setMaxCacheItem
        // must run before play to take effect.
        builder.autoPlay(this.isAutoPlay)
                .needCache(this.needCache)
                .maxCacheitem(mMaxCacheItem);

        mPlayer.setPlayerParam(builder.build());

        List<String> multiVideoURLs = null;
        // Collects only the url strings of each SuperPlayerUrl; the list stays null when the model
        // has none.
        if (model.multiVideoURLs != null && model.multiVideoURLs.size() > 0) {
            multiVideoURLs = new ArrayList<>(model.multiVideoURLs.size());
            for (SuperPlayerUrl superPlayerUrl : model.multiVideoURLs) {
                multiVideoURLs.add(superPlayerUrl.url);
            }
        }

        DataSource.Builder dataSourceBuilder = new DataSource.Builder();
        dataSourceBuilder
                .appId(model.appid)
                .fileId(model.fileid)
                .url(model.videoURL)
                .multiUrl(multiVideoURLs)
                .build();

        mPlayer.setDataSource(dataSourceBuilder.build());
        // Re-attaches this view as listener, which stopPlay cleared, before prepare so that
        // preparation events reach onEvent.
        mPlayer.setListener(this);
        mPlayer.prepare();
        mPlayer.setDisplay(this);
        mPlayer.start();

        isLivePlay = isLivePlay(model);

        isActivityPaused = false;

        // Applies the stored playRate to the new player, so a rate set earlier carries over to
        // this playback.
        internalSetPlayRate();

        // 2 for live and 1 for on-demand, per model.isLivePlay as returned by isLivePlay.
        mCurrentPlayType = isLivePlay ? 2 : 1;
    }

    public void justStopPlayer(boolean removeVodView) {
        if (mPlayer != null) mPlayer.stop();
    }

    /**
     * With clearLastFrame false, the player is neither stopped nor released but the state still
     * becomes Released; the mPlayer reference is kept in both cases.
     */
    public void release(boolean clearLastFrame) {
        TCHttpURLClient.getInstance().release();
        resetPlayer(clearLastFrame);
        if (clearLastFrame && mPlayer != null) {
            mPlayer.release();
        }
    }

    public void release() {
        release(true);
    }

    public boolean requestAudioFocus() {
        return audioFocusHelper.requestAudioFocus();
    }

    /**
     * Marks the view Released and gives up audio focus and the network receiver; play must be
     * called before pausing or resuming works again.
     */
    public void resetPlayer(boolean removeVodView) {
        if (removeVodView) stopPlay();
        unregisterBroadcastReceiver();
        playerState = PlayerState.Released;
        audioFocusHelper.abandonAudioFocus();

    }

    public void resetPlayer() {
        resetPlayer(true);
    }

    public void resetPlayRate() {
        playRate = 1.0f;
    }

    public void resume() {
        isActivityPaused = false;
        resumeImpl();
    }

    /**
     * Returns false without changing state in a terminal state or when audio focus is refused; on
     * success it moves to Resume and keeps the screen on.
     */
    public boolean resumeImpl() {

        if (playerState == PlayerState.Completed
                || playerState == PlayerState.Idle
                || playerState == PlayerState.Released
                || playerState == PlayerState.Error) {
            return false;
        }

        boolean request = audioFocusHelper.requestAudioFocus();
        if (!request) {
            return false;
        }

        playerState = PlayerState.Resume;
        if (mPlayer != null) {
            mPlayer.resume();
        }

        keepScreenOn();

        return true;
    }

    /**
     * Sets Resume whether or not the player supports resumeLive, and requests no audio focus or
     * screen-on.
     */
    public void resumeLive() {
        if (mPlayer instanceof ResumeLiveable) {
            ((ResumeLiveable) mPlayer).resumeLive();
        }
        playerState = PlayerState.Resume;
    }

    /**
     * With a player, the result is the player's answer, and onSeekComplete finishes the seek when
     * loading ends. Without one, the position is saved in mSeekPos for the first I-frame and false
     * is returned.
     */
    public boolean seekTo(int second) {
        if (mPlayer != null) {
            isStartSeek = true;
            if (isLivePlay) {
                mCurrentPlayType = 3;
            }
            return mPlayer.seekTo(second);
        } else {
            mSeekPos = second;
            return false;
        }
    }

    /**
     * Shows a toast for both outcomes and returns the player's result; with no player it returns
     * false silently.
     */
    public boolean selectVideoQuality(TCVideoQulity quality) {
        if (mPlayer != null) {
            boolean switched = mPlayer.selectVideoQuality(quality);
            if (switched) {
                Toast.makeText(getContext(), "正在切换到" + quality.title + "...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "切换" + quality.title + "清晰度失败，请稍候重试", Toast.LENGTH_SHORT).show();
            }
            return switched;
        }

        return false;

    }


    public void setActivityResumed() {
        isActivityPaused = false;
    }

    public void setAudioFocusFlag(boolean flag) {
        audioFocusFlag = flag;
    }

    public void setBitrateIndex(int index) {
        if (mPlayer != null) {
            mPlayer.setBitrateIndex(index);
        }
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }

    public void setDefaultSet(boolean defaultSet) {
        this.mDefaultSet = defaultSet;
    }

    public void setHWAcceleration(boolean isAccelerate) {
        if (mPlayer != null) {
            mPlayer.enableHardwareDecode(isAccelerate);
        }
    }

    public void setIsActivityPaused(boolean isActivityPaused) {
        this.isActivityPaused = isActivityPaused;
    }

    public void setIsLoading(boolean loading) {
        if (mPlayer != null) {
            mPlayer.setIsLoading(loading);
        }
    }

    public void setIsPausePlaying(boolean isPausePlaying) {
        this.isPausePlaying = isPausePlaying;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setMaxCacheItem(int maxCacheItem) {
        mMaxCacheItem = maxCacheItem;
    }

    @Override
    public void setMirror(boolean isMirror) {
        if (mPlayer != null) {
            mPlayer.setMirror(isMirror);
        }
    }

    /**
     * The flag is stored even when no player exists.
     */
    public void setMute(boolean mute) {
        if (mPlayer != null) {
            mPlayer.setMute(mute);
        }
        isMute = mute;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setNeedSeekToPosition(boolean needSeekToPosition) {
        this.needSeekToPosition = needSeekToPosition;
    }

    /**
     * Sets the rate on the player once, whereas setPlayRate below also calls internalSetPlayRate
     * and so sets it twice.
     */
    public void changeSpeedByUser(float playRate) {
        if (mPlayer != null) {
            mPlayer.setRate(playRate);
        }
        this.playRate = playRate;
    }

    public void setPlayRate(float playRate) {
        this.playRate = playRate;
        if (mPlayer != null) {
            mPlayer.setRate(playRate);
        }
        internalSetPlayRate();
    }

    /**
     * Attaching a player already displayed here returns early, so playerState is not re-mapped in
     * that case. Codes 2 and 7 both map to Resume, and any other code keeps the previous
     * playerState.
     */
    public void setPlayer(IPlayer player) {
        if (player == null) {
            mPlayer = null;
            return;
        }
        if (player.getDisplay() == this) {
            return;
        }
        mPlayer = player;
        mPlayer.setDisplay(this);
        mPlayer.setListener(this);
        switch (mPlayer.getPlayerState()) {
            case 0:
                playerState = PlayerState.Idle;
                break;
            case 1:
                playerState = PlayerState.Prepared;
                break;
            case 2:
                playerState = PlayerState.Resume;
                break;
            case 3:
                playerState = PlayerState.Paused;
                break;
            case 4:
                playerState = PlayerState.Completed;
                break;
            case 5:
                playerState = PlayerState.Released;
                break;
            case 6:
                playerState = PlayerState.Error;
                break;
            case 7:
                playerState = PlayerState.Resume;
                break;
            default:
                break;
        }
    }

    public void setPlayerListener(IPlayer.PlayerListener listener) {
        mPlayerListener = listener;
    }

    public void setPlayerState(PlayerState state) {
        playerState = state;
    }

    public void setSuperPlayerModel(SuperPlayerModel superPlayerModel) {
        this.superPlayerModel = superPlayerModel;
    }

    public void setVideoBackground(Bitmap bitmap) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    public void setVideoRenderModel(Integer renderMode) {
        if (mPlayer != null) {
            mPlayer.setRenderMode(renderMode);
        }
        this.videoRenderModel = renderMode;
    }

    /**
     * Only players that implement Snapshotable take a snapshot; the bitmap reaches the caller
     * through the listener callback.
     */
    public boolean snapshot(final TXLivePlayer.ITXSnapshotListener listener) {
        if (mPlayer instanceof Snapshotable) {
            ((Snapshotable) mPlayer).
                    snapshot(new Snapshotable.SnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bitmap) {
                            if (listener != null) {
                                listener.onSnapshot(bitmap);
                            }
                        }
                    });
        }
        return false;
    }


    /**
     * Without a model or URL nothing happens. mConfigFromSuper forces a fresh play; otherwise a
     * view that has played before (type above 0) resumes.
     */
    public void start(boolean mConfigFromSuper) {
        if (superPlayerModel == null || TextUtils.isEmpty(superPlayerModel.videoURL)) {
            return;
        }

        if (!mConfigFromSuper && mCurrentPlayType > 0) {
            resume();
        } else {
            play(superPlayerModel);
        }

    }

    /**
     * Leaves the state at Paused rather than Idle and clears any seek in progress, so a later
     * LOADING_END does not resume.
     */
    public void stopPlay() {
        canSeek = false;
        isStartSeek = false;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.setListener(null);
        }
        removeVideoView();

        playerState = PlayerState.Paused;
        mCurrentPlayState = 2;

        keepScreenOff();
    }

    /**
     * Any state other than Paused leads to resume, which resumeImpl ignores in Completed, Idle,
     * Released and Error.
     */
    public void toggle() {
        if (playerState != PlayerState.Paused) {
            resume();
        } else {
            pause();
        }
    }

    public void seekTo(int second, boolean toPlay) {
        seekTo(second);
        // Set after seekTo returns; it takes effect because onSeekComplete runs later, on the
        // loading-end event.
        mSeekToPlay = toPlay;
    }

    //synthesize get方法(getter)
    //----------------------------------------------------------------------------------
    public int getCurrentPlayType() {
        return mCurrentPlayType;
    }

    public int getSeekPos() {
        return mSeekPos;
    }

    public long getBufferDurationTime() {
        if (mPlayer != null) {
            return mPlayer.getBufferDuration();
        }
        return 0;
    }

    public long getBufferDurationTimeMS() {
        // Multiplies the buffered value by 1000, treating the player's buffer duration as seconds.
        return getBufferDurationTime() * 1000;
    }

    public long getCurrentTime() {

        if (mPlayer != null) return mPlayer.getCurrPosition();
        return 0;
    }

    public long getCurrentTimeMS() {
        return getCurrentTime() * 1000;
    }

    /**
     * Divides the player's duration by 1000, so it returns seconds from a millisecond value; for
     * example 90000 becomes 90, and the division truncates.
     */
    public long getDuration() {
        if (mPlayer != null) return mPlayer.getDuration() / 1000;
        return 0;
    }

    public long getDurationMS() {
        if (mPlayer != null) return mPlayer.getDuration();
        return 0;
    }

    /**
     * Returns 0 without a player, not the stored playRate field.
     */
    public float getPlayRate() {
        if (mPlayer != null) {
            return mPlayer.getRate();
        }
        return 0;
    }



    public PlayerState getPlayState() {
        return playerState;
    }

    public IPlayer getPlayer() {
        return mPlayer;
    }

    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        if (mPlayer != null) {
            return mPlayer.getSupportedBitrates();
        }

        return null;
    }


    public void internalSetPlayRate() {
        if (mPlayer != null) {
            mPlayer.setRate(playRate);
        }
    }

    public boolean isAudioFocusFlag() {
        return audioFocusFlag;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isComplete() {
        return playerState == PlayerState.Completed;
    }

    public boolean isDefaultSet() {
        return mDefaultSet;
    }

    public boolean isLoading() {
        if (mPlayer != null) {
            return mPlayer.isLoading();
        }
        return false;
    }

    public Boolean isLoop() {
        return isLoop;
    }

    public boolean isMultiBitrateStream() {
        return mIsMultiBitrateStream;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isNeedCache() {
        return needCache;
    }


    public boolean isNeedSeekToPosition() {
        return needSeekToPosition;
    }

    /**
     * True either when onPause recorded running playback or when the player itself reports paused.
     */
    public boolean isPausePlaying() {
        if(isPausePlaying || (null != mPlayer && mPlayer.isPaused())) {
            return true;
        }
        return false;
    }

    public boolean isPaused() {
        return playerState == PlayerState.Paused;
    }

    public boolean isPlaying() {
        if(mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    public boolean isResumed() {
        return playerState == PlayerState.Resume;
    }

}
