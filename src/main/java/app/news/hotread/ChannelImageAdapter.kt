/*
 * Supplies rounded image views for a banner, one view per URL string in items. getView reuses a
 * recycled view only when it is a RoundedImageView, otherwise it builds a new one sized to
 * imageWidth by imageHeight. It then asks ImageLoader to fetch that position's URL with 4dp
 * rounded corners and a placeholder. context and items must both be set before the banner asks for
 * views or a count, since both are dereferenced with !!.
 */
package app.news.hotread

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.stock.image.loader.ImageLoader
import app.ui.util.DensityUtil
import app.widget.banner.adapter.BannerAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soltetec.news.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Desc: 头条轮播图adapter
 */
class ChannelImageAdapter(
    var context: Context?,
    var items: List<String>?,
    private var imageWidth: Int,
    private var imageHeight: Int) : BannerAdapter<String> {

    override fun getView(position: Int, convertView: View?): View? {
        // A recycled view of any other type becomes null here, so the fallback below builds a new
        // view in its place.
        var imageView = if (convertView == null) {
            createImageView()
        } else {
            if (convertView is RoundedImageView) {
                convertView as RoundedImageView
            } else {
                null
            }
        }
        if (imageView == null) {
            imageView = createImageView()
        }
        // The loader is told the exact target size only when both dimensions are positive and the
        // banner holds at least two items; with a 0 or negative size, or a single item, the image
        // loads without an override size.
        if (imageWidth > 0 && imageHeight > 0 && count > 1) {
            imageView?.let {
                ImageLoader.with(context!!)
                    .load(getItemUrl(position))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp(4))))
                    .placeholder(R.drawable.placeholder_home_hot_read_default)
                    .apply(RequestOptions.overrideOf(imageWidth, imageHeight))
                    .into(it)
            }
        } else {
            imageView?.let {
                ImageLoader.with(context!!)
                    .load(getItemUrl(position))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp(4))))
                    .placeholder(R.drawable.placeholder_home_hot_read_default)
                    .into(it)
            }
        }
        return imageView
    }

    private fun createImageView(): RoundedImageView {
        val imageView = RoundedImageView(context)
        imageView.apply {
            this.setCornerRadius(DensityUtil.dp(4).toFloat())
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.setBackgroundColor(Color.parseColor("#F2F2F2"))
            this.layoutParams =
                ViewGroup.LayoutParams(imageWidth, imageHeight)
        }
        return imageView
    }

    fun getItemUrl(position: Int): String? {
        return items!![position]
    }

    override fun getCount(): Int {
        return items!!.size
    }
}
