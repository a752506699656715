package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** The player's render view; its subclass VideoView drives the player. */
public class TXDisplayView extends TXCloudVideoView implements IDisplayView {
    public TXDisplayView(Context context) {
        super(context);
    }

    public TXDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void releaseDisplayView() {
        removeVideoView();
    }

    /** Drops the last rendered frame. */
    public void removeVideoView() {
        removeAllViews();
    }

    public void setMirror(boolean isMirror) {
        setScaleX(isMirror ? -1f : 1f);
    }

    public void onPause() {
    }
}
