/*
 * Image loading goes through one shared engine field: every load and loadImage overload, and the
 * ImageView extensions, funnel into the url-first load, which calls the engine with the view
 * first; setEngine swaps it for all later calls. The with helpers go straight to Glide and do not
 * pass through the engine.
 */
package app.stock.image.loader

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.glide.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Loads images into views through the set engine (Glide by default). corner is in px; 0 = square. */
object ImageLoader {
    /** The engine that does the loading. */
    interface Engine {
        fun load(imageView: ImageView, url: Any?, corner: Int, placeholder: Int, error: Int)
    }

    /**
     * Process-wide state; a setEngine call from any caller changes how every later image loads.
     */
    private var engine: Engine = GlideImageLoader()

    @JvmStatic fun setEngine(engine: Engine) { this.engine = engine }

    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    /**
     * With the defaults, a call with only url and view loads a square image with 0 passed as
     * placeholder and error.
     */
    @JvmStatic @JvmOverloads
    fun load(url: Any?, imageView: ImageView, corner: Int = 0, drawable: Int = 0, error: Int = 0) =
        engine.load(imageView, url, corner, drawable, error)

    /**
     * Trailing Unit varargs are ignored; the call forwards to the load above. It has no JvmStatic,
     * so Java reaches it only through the object instance.
     */
    fun load(url: Any?, imageView: ImageView, corner: Int, placeHolder: Int, error: Int, vararg none: Unit) =
        load(url, imageView, corner, placeHolder, error)

    /**
     * View-first order for callers that follow the Engine argument order.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: Any?, corner: Int, placeholder: Int, error: Int) =
        load(url, imageView, corner, placeholder, error)

    @JvmStatic @JvmOverloads
    fun loadImage(url: Any?, imageView: ImageView, corner: Int = 0, placeholderResId: Int = 0, errorResId: Int = 0) =
        load(url, imageView, corner, placeholderResId, errorResId)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: Any?, corner: Int, placeholder: Int, error: Int) =
        load(url, imageView, corner, placeholder, error)

    @JvmStatic
    fun loadRoundImage(url: Any?, imageView: ImageView, corner: Int, placeholder: Int, error: Int) =
        load(url, imageView, corner, placeholder, error)

    @JvmStatic
    fun loadRoundedImage(url: Any?, imageView: ImageView, corner: Int, placeholder: Int, error: Int) =
        load(url, imageView, corner, placeholder, error)

    @JvmStatic
    fun loadImageWithPlaceholder(url: Any?, imageView: ImageView, corner: Int, placeholder: Int, error: Int) =
        load(url, imageView, corner, placeholder, error)
}

/** Loads url into this view (corner in px, 0 = square); the one-placeholder form also shows it on error. */
fun ImageView.loadImage(url: Any?, corner: Int, placeholder: Int, error: Int) = ImageLoader.load(url, this, corner, placeholder, error)
fun ImageView.loadImage(url: Any?, placeholder: Int) = ImageLoader.load(url, this, 0, placeholder, placeholder)
