/*
 * A text view that always reports itself as focused and passes focused=true to the superclass on
 * every focus change. TextView behaviour that depends on focus, such as marquee scrolling,
 * therefore keeps running without real focus.
 */
package com.soltetec.sound.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusTextView extends AppCompatTextView {

  @Override
  public boolean isFocused() {
    return true;
  }

  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(true, direction, previouslyFocusedRect);
  }

  public FocusTextView(Context context) {
    super(context);
  }

  public FocusTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FocusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

}
