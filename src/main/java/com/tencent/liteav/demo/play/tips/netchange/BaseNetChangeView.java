/*
 * Base for the network-change overlay. The tips layer passes the text through the abstract
 * setMessage before it shows the view, and the continue listener sits in a public field for
 * subclasses to call. Only one listener is held, so setting another replaces the first.
 */
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Shown when playback would use mobile data; "continue" goes to onNetChangeClickListener. */
public abstract class BaseNetChangeView extends RelativeLayout {
    public interface OnNetChangeClickListener {
        void onContinuePlay();
    }

    public OnNetChangeClickListener onNetChangeClickListener;

    public BaseNetChangeView(Context context) {
        super(context);
    }

    public BaseNetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        onNetChangeClickListener = listener;
    }

    public abstract void setMessage(CharSequence message);
}
