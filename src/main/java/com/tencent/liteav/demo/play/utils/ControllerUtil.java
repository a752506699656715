/*
 * Turns drag distances in pixels into screen brightness, stream volume and seek positions for a
 * gesture-controlled player. reset() must run at the start of each gesture: it records the
 * baseline position, duration, music volume and brightness, and each cal method adds a scaled drag
 * offset to that baseline and clamps it. Brightness and volume are applied directly; the seek
 * value is only returned.
 */
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;

public class ControllerUtil {

    public long        duration;
    public long        mOldVideoProgress;
    public AudioManager mAudioManager;
    public int          mOldVolume;
    public float        mOldBrightnessProgress;
    public int          mMaxVolume;
    public Window               mWindow;
    public WindowManager.LayoutParams mLayoutParams;
    public ContentResolver mResolver;
    public View                       view;
    /**
     * 默认亮度调节灵敏度
     */
    public int DEFAULT_BRIGHTNESS_SENSITIVITY = 2;

    @IntRange(from = 1, to = 10)
    public int brightnessSensitivity = DEFAULT_BRIGHTNESS_SENSITIVITY;

    /**
     * 默认音量调节灵敏度
     */
    public int DEFAULT_VOLUME_SENSITIVITY = 2;

    @IntRange(from = 1, to = 10)
    public int volumeSensitivity = DEFAULT_VOLUME_SENSITIVITY;


    public ControllerUtil(View view) {
        this.view = view;
        Context context = view.getContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//音量最大值
        // Only an Activity context yields a window, so otherwise brightness is read from system
        // settings and never applied.
        if (context instanceof Activity) {//获取当前亮度
            mWindow = ((Activity) context).getWindow();
            mLayoutParams = mWindow.getAttributes();
        }
        mResolver = context.getContentResolver();
    }

    /**
     * 获取当前亮度
     */
    private float getBrightnessProgress() {
        float curBrightnessValue = 0;
        if (mLayoutParams == null) {
            if (mResolver == null) {
                return 1f;
            }
            curBrightnessValue = Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } else {
            // A window brightness of -1 means it follows the system, so the 0 to 255 system
            // setting is read instead and scaled to 0 to 1.
            if (mLayoutParams.screenBrightness != -1) {
                return mLayoutParams.screenBrightness;
            } else {
                if (mResolver == null) {
                    return 1f;
                }
                curBrightnessValue = Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
            }
        }
        float brightProgress = curBrightnessValue / 255;
        return brightProgress;
    }


    /**
     * yProgress 单位px
     */
    public float calBrightness(float yProgress) {
        // Example: baseline 0.5, a 150 px drag on a 600 px view and sensitivity 2 give 0.5 + 0.25
        // * 2 = 1.0, then clamped to 0 to 1.
        float brightness = mOldBrightnessProgress + yProgress / getViewHeight() * brightnessSensitivity;
        brightness = brightness < 0 ? 0 : brightness > 1 ? 1 : brightness;
        if (mLayoutParams != null)
            mLayoutParams.screenBrightness = brightness;
        if (mWindow != null)
            mWindow.setAttributes(mLayoutParams);
        return brightness;
    }

    public float calSeekProgress(float progress) {
        // Example: baseline 10000, a 360 px drag across 1440 px and duration 60000 give 10000 +
        // 15000 = 25000, clamped to 0 to duration.
        long seekProgress = (long) (mOldVideoProgress + progress * duration / getViewWidth());
        seekProgress = seekProgress < 0 ? 0 : seekProgress > duration ? duration : seekProgress;
        return seekProgress;
    }

    public float calVolumeProgress(float yProgress) {
        // Example: maximum 15, a 60 px drag on 600 px and sensitivity 2 add 3 steps to the
        // baseline; the returned value is the new volume as a fraction of the maximum.
        int volume = (int) (mMaxVolume * (yProgress / getViewHeight()) * volumeSensitivity) + mOldVolume;
        volume = volume < 0 ? 0 : volume > mMaxVolume ? mMaxVolume : volume;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
        int currentVolume = volume;
        return currentVolume * 1.0f / mMaxVolume;
    }

    private int getViewHeight() {
        int h = view.getHeight();
        // A height of 0 before layout is replaced by 300 px so the drag ratios never divide by
        // zero.
        return h > 0 ? h : 300;
    }

    private int getViewWidth() {
        int w = view.getWidth();
        return w > 0 ? w : 1440;
    }

    public void reset(long progress, long duration) {
        this.mOldVideoProgress = progress;
        this.duration = duration;
        mOldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mOldBrightnessProgress = getBrightnessProgress();
    }
}
