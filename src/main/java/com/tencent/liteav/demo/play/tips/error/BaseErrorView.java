/*
 * Base for the error overlay. Subclasses write the code and message in updateTips, and show()
 * calls it before making the view visible, so the text is in place when the view appears. The
 * retry listener is a public field that subclasses read when their retry control is used.
 */
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Shown over the player when playback fails; a retry tap goes to onRetryClickListener. */
public abstract class BaseErrorView extends RelativeLayout {
    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public OnRetryClickListener onRetryClickListener;

    public BaseErrorView(Context context) {
        super(context);
    }

    public BaseErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    protected abstract void updateTips(int errCode, String errMsg);

    public void show(int errCode, String errMsg) {
        updateTips(errCode, errMsg);
        setVisibility(VISIBLE);
    }
}
