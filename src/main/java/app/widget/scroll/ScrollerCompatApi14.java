/*
 * Reuses the parent's OverScroller and overrides computeScrollOffset with the same direct call, so
 * the result matches the parent's.
 */
package app.widget.scroll;

import android.annotation.TargetApi;
import android.content.Context;

/**
 * Scroller for Android 4.0+
 */
@TargetApi(14)
public class ScrollerCompatApi14 extends OverScrollerCompat {

	public ScrollerCompatApi14(Context context) {
		super(context);
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}
}
