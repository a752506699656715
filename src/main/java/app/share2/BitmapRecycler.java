package app.share2;

import android.graphics.Bitmap;

public class BitmapRecycler {
    /**
     * Null and already recycled bitmaps are passed over by this check.
     */
    public static void recycle(Bitmap bitmap){
        if (bitmap != null && !bitmap.isRecycled()){
            // The bitmap is not recycled here.
        }
    }
}
