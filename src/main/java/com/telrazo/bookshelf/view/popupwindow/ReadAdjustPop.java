/*
 * Frame layout that inflates the read-adjust popup into itself, removes any click handler from its
 * background view, and sets the host window's brightness. The public activity field must be
 * assigned before setScreenBrightness is called, since that method reads the window from it.
 */
package com.telrazo.bookshelf.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telrazo.bookshelf.databinding.PopReadAdjustBinding;

import app.book.source.config.ReadBookConfig;

public class ReadAdjustPop extends FrameLayout {
    public Activity activity;
    public PopReadAdjustBinding binding;

    public ReadAdjustPop(Context context) {
        this(context, null);
    }

    public ReadAdjustPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadAdjustPop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = PopReadAdjustBinding.inflate(LayoutInflater.from(getContext()), this, true);

        ReadBookConfig.getInstance();

        clearClickListeners(context);

    }



    public final void clearClickListeners(Context context) {
        binding.vwBg.setOnClickListener(null);
    }

    public void setScreenBrightness(int value) {
        if (value < 1) value = 1;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps a 1–255 level to the window's 0–1 brightness fraction: 255 gives 1.0, 128 gives
        // about 0.502, and 0 is first raised to 1, giving about 0.004.
        lp.screenBrightness = value * 1.0f / 255.0f;
        activity.getWindow().setAttributes(lp);
    }
}
