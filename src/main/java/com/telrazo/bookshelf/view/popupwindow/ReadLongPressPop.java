package com.telrazo.bookshelf.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The reader's long-press bar over selected text; holds no actions yet. */
public class ReadLongPressPop extends FrameLayout {
    public ReadLongPressPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
