/*
 * Records the last touch position on DOWN and MOVE, read through getTouchX and getTouchY, which
 * subclasses can override.
 */
package app.widget.touch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows one pointer and keeps where it last touched; subclasses choose which pointer.
 */
public abstract class BaseTouchHelper {

	public float lastTouchX;
	public float lastTouchY;

	public BaseTouchHelper(Context context) {
	}

	public float getTouchX(MotionEvent event) {
		return event.getX();
	}

	public float getTouchY(MotionEvent event) {
		return event.getY();
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			lastTouchX = getTouchX(event);
			lastTouchY = getTouchY(event);
			break;
		}
		// Every event is reported as handled, including UP, which leaves the last position as it
		// was.
		return true;
	}
}
