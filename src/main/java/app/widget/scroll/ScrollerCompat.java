/*
 * Adapts the ScrollerBase operations to a plain Scroller built from the given context, forwarding
 * each call unchanged except fling.
 */
package app.widget.scroll;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller backed by {@link Scroller}, the over-scroll range is ignored
 */
public class ScrollerCompat extends ScrollerBase {

	public final Scroller scroller;

	public ScrollerCompat(Context context) {
		scroller = new Scroller(context);
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY, int overX, int overY) {
		// Scroller.fling takes no over-scroll distances, so overX and overY are dropped and the
		// fling stays within the min and max bounds.
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}

	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}
}
