/*
 * A TextView subclass whose one- and two-argument constructors pass null and 0 down to the
 * three-argument one, which calls the superclass and then an initialization hook.
 */
package com.soltetec.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceTextView extends TextView {

    private void initTypefaceTextView(Context context, AttributeSet attrs) {
    }

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context, attrs);
    }
}
