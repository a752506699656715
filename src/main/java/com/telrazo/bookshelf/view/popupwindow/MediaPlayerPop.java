package com.telrazo.bookshelf.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The reader's listen-along bar; holds no controls yet. */
public class MediaPlayerPop extends FrameLayout {
    public MediaPlayerPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
