/*
 * Loads any source Glide accepts into an ImageView, with placeholder and error drawables, cropped
 * to fill the view.
 */
package app.glide

import android.widget.ImageView
import app.stock.image.loader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** ImageLoader's engine on Glide: center-crop, rounded corners when corner > 0. */
class GlideImageLoader : ImageLoader.Engine {
    override fun load(imageView: ImageView, url: Any?, corner: Int, placeholder: Int, error: Int) {
        var options = RequestOptions().placeholder(placeholder).error(error)
        // CenterCrop runs before RoundedCorners, so the corners are cut from the image already
        // cropped to the view's shape.
        options = if (corner > 0) options.transform(CenterCrop(), RoundedCorners(corner)) else options.centerCrop()
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }
}
