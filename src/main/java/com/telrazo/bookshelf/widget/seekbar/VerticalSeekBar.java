package com.telrazo.bookshelf.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The reader's page seek bar at the side of the page. */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
