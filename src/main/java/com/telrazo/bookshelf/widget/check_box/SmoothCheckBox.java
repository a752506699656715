/*
 * A plain AppCompatCheckBox subclass with one constructor for code and one for layout inflation;
 * it adds no behaviour of its own.
 */
package com.telrazo.bookshelf.widget.check_box;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The reader settings' check box. */
public class SmoothCheckBox extends AppCompatCheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
