/*
 * Bottom reading menu that forwards page and catalog taps to a MenuCallback and applies
 * background-theme and text-size choices. The constructor inflates the layout and fetches the
 * shared ReadBookConfig. setListener must then be called: it stores the callback before wiring
 * clicks and restoring saved state, because both update methods call the callback. Each theme or
 * size change updates the radio buttons, writes the value to the config and then notifies the
 * callback. Every click handler also reports the view to SensorsDataAutoTrackHelper after acting.
 */
package com.telrazo.bookshelf.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.databinding.LayoutBackgroundGroupBinding;
import com.telrazo.bookshelf.databinding.LayoutTextSizeGroupBinding;
import com.telrazo.bookshelf.databinding.PopBottomMainMenuBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.book.source.config.ReadBookConfig;

public class ReadBottomMainMenu extends FrameLayout {

    public PopBottomMainMenuBinding binding;

    /**
     * Shared reading settings; the update methods write each choice here, and restoreState reads
     * it back.
     */
    public ReadBookConfig config = null;
    /**
     * Null until setListener runs; updateBackgroundStyle, updateTextSizeStyle and every click
     * handler dereference it.
     */
    public MenuCallback callback;

    public ReadBottomMainMenu(Context context) {
        this(context, null);
    }

    public ReadBottomMainMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
    }

    public ReadBottomMainMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = PopBottomMainMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
        config = ReadBookConfig.getInstance();

        init(context);
    }

    public final void init(Context context) {
    }

    /**
     * Called from setListener once the callback is set; calling it again just replaces the same
     * handlers.
     */
    public final void bindClickListeners() {

        binding.prevText.setOnClickListener(v -> {
            callback.prevPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.nextText.setOnClickListener(v -> {
            callback.nextPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        binding.catalogLayout.setOnClickListener(v -> {
            callback.openCatalog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        LayoutBackgroundGroupBinding backgroundGroupBinding = binding.backgroundGroup;

        // Theme codes: 0 grey, 1 yellow, 2 black, which updateBackgroundStyle treats as night
        // mode.
        backgroundGroupBinding.rbBkgGrey.setOnClickListener(v -> {
            updateBackgroundStyle(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        backgroundGroupBinding.rbBkgYellow.setOnClickListener(v -> {
            updateBackgroundStyle(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        backgroundGroupBinding.rbBkgBlack.setOnClickListener(v -> {
            updateBackgroundStyle(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        LayoutTextSizeGroupBinding textSizeGroupBinding = binding.textSizeGroup;

        // Sizes 16, 18 and 20 must match the comparisons in updateTextSizeStyle, or no button
        // would show as checked.
        textSizeGroupBinding.rbSmall.setOnClickListener(v -> {
            updateTextSizeStyle(16);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        textSizeGroupBinding.rbMiddle.setOnClickListener(v -> {
            updateTextSizeStyle(18);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        textSizeGroupBinding.rbBig.setOnClickListener(v -> {
            updateTextSizeStyle(20);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    /**
     * Re-applies saved settings, which also writes the same values back to the config and fires
     * onBackgroundChanged then onTextSizeChanged.
     */
    public final void restoreState() {
        int bgTheme = config.getBackgroundTheme();

        updateBackgroundStyle(bgTheme);
        updateTextSizeStyle(config.getTextSize());
    }

    /**
     * Exposes the seek bar so the caller can set progress and listeners; none are attached here.
     */
    public SeekBar getReadProgress() {
        return this.binding.progressBar;
    }

    public final void updateBackgroundStyle(int bkgTheme) {

        // Only 2 counts as night; any other value gets the light styling, and a value outside 0–2
        // is still stored but leaves no theme button checked.
        boolean isNight = bkgTheme == 2;
        LayoutBackgroundGroupBinding backgroundGroup = binding.backgroundGroup;
        ViewGroup containerLayout = binding.containerLayout;

        backgroundGroup.rbBkgGrey.setChecked(bkgTheme == 0);
        backgroundGroup.rbBkgYellow.setChecked(bkgTheme == 1);
        backgroundGroup.rbBkgBlack.setChecked(isNight);
        config.setBackgroundTheme(bkgTheme);

        int catalog;
        int color;

        if (isNight) {
            catalog = R.drawable.ic_catalog_dark;
            color = getContext().getResources().getColor(R.color.text_999);
            containerLayout.setBackground(getContext().getDrawable(R.drawable.shape_menu_bg_black));
        }else {
            catalog = R.drawable.ic_catalog;
            color = getContext().getResources().getColor(R.color.text_666);
            containerLayout.setBackground(getContext().getDrawable(R.drawable.shape_menu_bg));
        }

        binding.textSizeText.setSelected(isNight);
        binding.backgroundColorText.setSelected(isNight);
        binding.chapterListText.setSelected(isNight);

        binding.textSizeText.setTextColor(color);
        binding.backgroundColorText.setTextColor(color);
        binding.chapterListText.setTextColor(color);

        binding.catalogImage.setBackground(getContext().getDrawable(catalog));

        // Fired last so the callback sees the new theme already in the config and the menu already
        // restyled.
        callback.onBackgroundChanged();
    }

    public final void updateTextSizeStyle(int textSize) {
        LayoutTextSizeGroupBinding textSizeGroupBinding = binding.textSizeGroup;

        // Exactly one button is checked for 16, 18 or 20; for example 18 checks only rbMiddle,
        // while 17 unchecks all three but is still saved.
        textSizeGroupBinding.rbSmall.setChecked(textSize == 16);
        textSizeGroupBinding.rbMiddle.setChecked(textSize == 18);
        textSizeGroupBinding.rbBig.setChecked(textSize == 20);

        config.setTextSize(textSize);
        callback.onTextSizeChanged();
    }

    /**
     * Stores the callback before bindClickListeners and restoreState, since restoreState's update
     * calls invoke it immediately.
     */
    public void setListener(MenuCallback callback) {
        this.callback = callback;
        bindClickListeners();
        restoreState();
    }

    public void setTvNext(boolean next) {
        binding.nextText.setEnabled(next);
    }

    public void setTvPre(boolean pre) {
        binding.prevText.setEnabled(pre);
    }

    public interface MenuCallback {
        void nextPage();

        void prevPage();

        void openCatalog();

        void onTextSizeChanged();

        void onBackgroundChanged();
    }


}
