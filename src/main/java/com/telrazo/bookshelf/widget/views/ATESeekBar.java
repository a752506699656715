/*
 * A plain AppCompatSeekBar subclass with one constructor for code and one for layout inflation; it
 * adds no behaviour.
 */
package com.telrazo.bookshelf.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The reader menus' seek bar. */
public class ATESeekBar extends AppCompatSeekBar {
    public ATESeekBar(Context context) {
        super(context);
    }

    public ATESeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
