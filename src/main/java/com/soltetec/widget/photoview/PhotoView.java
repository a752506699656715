/*
 * Every touch event goes to one GestureDetector, whose onDown returns true so that the rest of the
 * gesture keeps arriving. A confirmed single tap goes first to the view-tap listener in pixels,
 * then to the photo-tap listener as fractions of the view size. A fling goes to the fling
 * listener, and a long press becomes performLongClick. The listeners may be null and are read at
 * the moment of each gesture.
 */
package com.soltetec.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.widget.photoview.PhotoViewListeners;

/** Image view of the image preview: reports taps (view, then photo), a single fling and a long press. */
public class PhotoView extends AppCompatImageView {
    private PhotoViewListeners.OnViewTapListener viewTapListener;
    private PhotoViewListeners.OnPhotoTapListener photoTapListener;
    private PhotoViewListeners.OnSingleFlingListener singleFlingListener;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                if (photoTapListener != null) {
                    // For example, a tap at x 150 in a view 300 px wide gives 0.5. Math.max(1,
                    // ...) stops a view of size 0, not yet laid out, from dividing by zero.
                    photoTapListener.onPhotoTap(PhotoView.this, e.getX() / Math.max(1, getWidth()), e.getY() / Math.max(1, getHeight()));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // With no fling listener set, the fling is reported as unhandled.
                return singleFlingListener != null && singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnViewTapListener(PhotoViewListeners.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnPhotoTapListener(PhotoViewListeners.OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnSingleFlingListener(PhotoViewListeners.OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the detector's answer is returned; the image view's own touch handling is never
        // called.
        return detector.onTouchEvent(event);
    }
}
