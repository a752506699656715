/*
 * Tracks which pointer drives a gesture so that touch coordinates follow one finger during
 * multi-touch. onTouchEvent updates the active pointer id on down, up, cancel and pointer-up
 * actions. It then resolves that id's current index and only afterwards hands the event to the
 * base helper. The getTouchX and getTouchY overrides read that stored index.
 */
package app.widget.touch;

import android.content.Context;
import android.view.MotionEvent;

import app.client.widget.gesture.MotionCompat;

public class MultiTouchHelper extends BaseTouchHelper {

	public int activePointerId = -1;
	public int activePointerIndex = 0;

	public MultiTouchHelper(final Context context) {
		super(context);
	}

	@Override
	public float getTouchX(MotionEvent event) {
		// findPointerIndex gives -1 for an unknown id, making getX throw; the first pointer's
		// coordinate is used instead.
		try {
			return event.getX(activePointerIndex);
		} catch (final Exception e) {
			return event.getX();
		}
	}

	@Override
	public float getTouchY(MotionEvent event) {
		try {
			return event.getY(activePointerIndex);
		} catch (final Exception e) {
			return event.getY();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			this.activePointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.activePointerId = -1;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			final int index = MotionCompat.getActionIndex(event.getAction());
			final int pointerId = event.getPointerId(index);
			if (pointerId == this.activePointerId) {
				// the active pointer went up, so another pointer becomes the active one
				final int newIndex = index == 0 ? 1 : 0;
				this.activePointerId = event.getPointerId(newIndex);
				lastTouchX = event.getX(newIndex);
				lastTouchY = event.getY(newIndex);
			}
			break;
		}

		// Recomputed on every event after the id changes above; with no active pointer, the index
		// of pointer id 0 is looked up instead.
		this.activePointerIndex = event
				.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);

		try {
			return super.onTouchEvent(event);
		} catch (final IllegalArgumentException e) {
			// An IllegalArgumentException from the base handler is swallowed, and the event is
			// still reported as consumed.
			return true;
		}
	}
}
