/*
 * Draws one oval dot per emoji page. setPageCount rebuilds the dots and draws page 0 as selected;
 * after that, onPageChanged recolors only the old and the new dot.
 */
package com.nortevio.ytxemotionkeyboard.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import view.navbar.ScreenUtil;

/** A row of dots under the emoji pages; the dot of the page shown is dark. */
public class EmojiIndicatorView extends LinearLayout {

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        removeAllViews();
        // The size is 6dp for both width and height, and each dot gets half that as a left and
        // right margin. Neighbouring dots therefore sit 6dp apart.
        int size = ScreenUtil.dp2px(getContext(), 6f);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackground(dot(i == 0));
            addView(dot, params);
        }
    }

    public void onPageChanged(int oldPosition, int newPosition) {
        // A position at or past the child count is ignored. A position left over from before a
        // smaller setPageCount therefore changes nothing.
        if (oldPosition < getChildCount()) getChildAt(oldPosition).setBackground(dot(false));
        if (newPosition < getChildCount()) getChildAt(newPosition).setBackground(dot(true));
    }

    /**
     * Each call makes a new drawable, so no two dots share drawable state.
     */
    private static GradientDrawable dot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? 0xFF666666 : 0xFFCCCCCC);
        return drawable;
    }
}
