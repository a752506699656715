/*
 * Base for the buffering overlay. Subclasses show either a percentage through updateLoadingPercent
 * or a bare spinner through setOnlyLoading, which the tips layer calls just before it shows this
 * view.
 */
package com.tencent.liteav.demo.play.tips.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Shown while the stream buffers. */
public abstract class BaseNetLoading extends RelativeLayout {
    public BaseNetLoading(Context context) {
        super(context);
    }

    public BaseNetLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void updateLoadingPercent(int percent);

    /** Shows the spinner without a percentage. */
    public abstract void setOnlyLoading();
}
