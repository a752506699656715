/*
 * Holds one bitmap to draw together with its center point, scale and alpha; toString prints alpha,
 * scale and center but not the bitmap.
 */
package app.live.bitmap;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Description: The bitmap information of drawing.
 */
public class ScaledBitmapInfo {
    public Bitmap bitmap;

    public PointF center;

    public float scale;

    public int alpha;

    @Override
    public String toString() {
        return "{" +
                "alpha=" + alpha +
                ", scale=" + scale +
                ", pointF=" + center.toString() + "}";
    }
}
