/*
 * Glide bitmap transformation that crops the centre by scale, shrinks the result by sampling and
 * then blurs it. The source is first drawn into a pooled bitmap of the same size, then drawn again
 * at 1/sampling size into a second pooled ARGB_8888 bitmap, which is blurred and returned. The
 * string from key() feeds the disk cache key, equals and hashCode, so transformations with equal
 * parameters share cache entries.
 */
package app.course.type

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RSRuntimeException

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur
import java.security.MessageDigest

class BlurTransformation(
        // 缩放倍数，默认为1f
        var scale: Float = 1f,
        // 模糊半径
        var radius: Int,
        // 图片缩放比例，1是原图，数值越大，越节省内存
        var sampling: Int
) : BitmapTransformation() {

    fun key(): String {
        return scale.toString() + "," + radius + "," + sampling
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(key().toByteArray())

    override fun equals(other: Any?) = other is BlurTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val scaledBitmap = pool.get(toTransform.width, toTransform.height, config)
        scaledBitmap.setHasAlpha(true)
        // 缩放
        val canvas = Canvas(scaledBitmap)
        // With scale 0.5 on a 200x100 source, the source rect is 100x50 at (50,25), so the centre
        // is stretched to fill the full-size bitmap; scale 1 keeps the whole image.
        val scaleWidth = (toTransform.width * scale).toInt()
        val scaleHeight = (toTransform.height * scale).toInt()
        val left = (toTransform.width - scaleWidth) / 2
        val top = (toTransform.height - scaleHeight) / 2
        val scaledSrcRect = Rect(left, top, scaleWidth + left, scaleHeight + top)
        val scaledDstRect = Rect(0, 0, scaledBitmap.width, scaledBitmap.height)
        canvas.drawBitmap(toTransform, scaledSrcRect, scaledDstRect, null)
        // 压缩
        val width = toTransform.width
        val height = toTransform.height
        // Sampling must be positive, because 0 makes this integer division throw; a width of 200
        // with sampling 4 gives a bitmap 50 pixels wide.
        val sampledWidth = width / sampling
        val sampledHeight = height / sampling
        var blurBitmap = pool.get(sampledWidth, sampledHeight, Bitmap.Config.ARGB_8888)
        val blurCanvas = Canvas(blurBitmap)
        // Scaling the canvas by 1/sampling makes the full-size bitmap drawn at the origin fit the
        // smaller one, and the filter flag smooths the downsampling.
        blurCanvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        blurCanvas.drawBitmap(scaledBitmap, 0f, 0f, paint)
        // 模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                RSBlur.blur(context, blurBitmap, radius)
            } catch (e: RSRuntimeException) {
                // If RenderScript fails at runtime, the bitmap is blurred by FastBlur instead, so
                // the result is still blurred.
                blurBitmap = FastBlur.blur(blurBitmap, radius, true)
            }

        } else {
            blurBitmap = FastBlur.blur(blurBitmap, radius, true)
        }

        return blurBitmap
    }
}
