package com.telrazo.bookshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A dashed divider line on the reader's cover page. */
public class DividerDashView extends View {
    public DividerDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
