package com.tencent.liteav.demo.play.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The picture shown over the player before and between plays, with an optional play button. */
public abstract class BaseCoverView extends RelativeLayout {
    public BaseCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void hidePlayBtn();

    public abstract void showPlayBtn();

    /** Loads the cover picture from a URL. */
    public abstract void setBackground(String url);

    public abstract void setCanShowPlayBtn(boolean canShowPlayBtn);

    /** The cover as a drawable, used as the player's backdrop; the view's own background by default. */
    public Drawable getCoverDrawable() {
        return getBackground();
    }
}
