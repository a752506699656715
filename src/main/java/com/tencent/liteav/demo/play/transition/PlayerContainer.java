/*
 * Frame layout that, once both ratios are set, takes its height from the measured width and forces
 * that exact size onto its first child; otherwise it measures like a plain FrameLayout.
 */
package com.tencent.liteav.demo.play.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerContainer extends FrameLayout {
    public float widthRatio;
    public float heightRatio;

    public PlayerContainer(@NonNull Context context) {
        super(context);
    }

    public PlayerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero in either ratio means unset and falls back to normal measuring. Example:
        // widthRatio 16, heightRatio 9 and a width of 1080 px give 1080 * 9 / 16 = 607.5,
        // truncated to a height of 607 px.
        if (widthRatio != 0 && heightRatio != 0) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = (int) (widthSize * heightRatio / widthRatio);
            setMeasuredDimension(widthSize, heightSize);
            // Only child 0 is measured here; any further children are left unmeasured.
            if (getChildCount() > 0) {
                int childWidth = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
                int childHeight = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);
                getChildAt(0).measure(childWidth, childHeight);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The setters return this for chaining and do not request a layout themselves.
     */
    public PlayerContainer setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        return this;
    }

    public PlayerContainer setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }
}
