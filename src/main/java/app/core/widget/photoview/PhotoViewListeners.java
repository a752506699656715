package app.core.widget.photoview;

import android.view.MotionEvent;
import android.view.View;

/** Callbacks of PhotoView: taps on the view or the photo, and a single fling. */
public interface PhotoViewListeners {
    interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    interface OnSingleFlingListener {
        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }
}
