/*
 * Glide transformation that crops the centre of the source by scale, shrinks the crop by
 * sampleSize and blurs the small copy by radius. The three values form one string key behind the
 * disk cache key, equals and hashCode. transform works in two pooled passes, then blurs with
 * RenderScript from API 18, or with FastBlur below that or when RenderScript throws.
 */
package app.ui.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur
import java.security.MessageDigest

class BlurTransformation(var scale: Float = 1f, var radius: Int, var sampleSize: Int) :
    BitmapTransformation() {
    /**
     * For example, scale 1.0, radius 25 and sampleSize 4 give "1.0,25,4".
     */
    fun key(): String {
        return "$scale,$radius,$sampleSize"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()

    public override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val bitmap = pool.get(toTransform.width, toTransform.height, config)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        // A 200x100 source at scale 0.5 gives a 100x50 window at left 50 and top 25, which is then
        // stretched back to 200x100.
        val width = (toTransform.width * scale).toInt()
        val height = (toTransform.height * scale).toInt()
        val left = (toTransform.width - width) / 2
        val top = (toTransform.height - height) / 2
        canvas.drawBitmap(
            toTransform,
            Rect(left, top, left + width, top + height),
            Rect(0, 0, bitmap.width, bitmap.height),
            null
        )
        // sampleSize must be positive, because integer division by zero throws. A 200x100 source
        // with sampleSize 4 gives a 50x25 bitmap.
        var screenshot = pool.get(
            toTransform.width / sampleSize,
            toTransform.height / sampleSize, Bitmap.Config.ARGB_8888
        )
        val screenshotCanvas = Canvas(screenshot)
        // Shrinking the canvas lets the full-size bitmap be drawn at the origin and still fit the
        // smaller target.
        screenshotCanvas.scale(1f / sampleSize, 1f / sampleSize)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        screenshotCanvas.drawBitmap(bitmap, 0f, 0f, paint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // blurs the bitmap in place
                RSBlur.blur(context, screenshot, radius)
            } catch (e: RSRuntimeException) {
                screenshot = FastBlur.blur(screenshot, radius, true)
            }
        } else {
            screenshot = FastBlur.blur(screenshot, radius, true)
        }
        return screenshot
    }

}
