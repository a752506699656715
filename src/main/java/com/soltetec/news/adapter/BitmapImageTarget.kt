/*
 * Glide target that receives one decoded bitmap for a flash-news row and sizes the row's ivOne
 * view to fit it. FlashNewsAdapter.bindImages creates one per single-image bind and hands it to
 * Glide's into, after which Glide calls onResourceReady with the bitmap or onLoadFailed on error.
 * The sizes are capped by the screen width and the adapter's maxImageHeight, written into ivOne's
 * RelativeLayout params, and then the bitmap is set.
 */
package com.soltetec.news.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.stock.common.ext.view.getScreenWidth

class BitmapImageTarget(
    val binding: NewsRecyclerItemFlashBinding,
    val context: Context,
    val adapter: FlashNewsAdapter,
    val list: List<String>,
    val holder: BaseViewHolder<NewsRecyclerItemFlashBinding>
) : CustomTarget<Bitmap>() {


    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmapWidth = resource.width
        val bitmapHeight = resource.height
        // Computed as a double so that tall images keep a fraction below 1 instead of truncating
        // to 0.
        val ratio = bitmapWidth.toDouble() / bitmapHeight

        val width = if (bitmapWidth < context.getScreenWidth()) bitmapWidth  else context.getScreenWidth()
        val height = if (bitmapHeight < adapter.maxImageHeight) bitmapHeight else adapter.maxImageHeight
        //根据图片宽高比决定高宽
        val oneImageView = binding.ivOne
        val layoutParams = oneImageView.layoutParams as RelativeLayout.LayoutParams
        // A square or tall bitmap takes its height capped at maxImageHeight and width from ratio ×
        // that height. For example, 300x600 has ratio 0.5, giving a width of 69dp.
        if (bitmapWidth > bitmapHeight) {
            // A wide bitmap fills the capped width and takes its height from it, so 2000x1000
            // (ratio 2.0) on a 1080px screen becomes 1080x540; maxImageHeight is not applied on
            // this path.
            layoutParams.width = width
            layoutParams.height = (width / ratio).toInt()
        } else {
            layoutParams.width = (ratio * height).toInt()
            layoutParams.height = height
        }
        // Reassigning layoutParams makes the view request a new layout with the changed size.
        oneImageView.layoutParams = layoutParams
        binding.ivOne.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // On failure the view shows the fixed placeholder drawable and keeps whatever size its
        // layout params already had.
        binding.ivOne.setImageResource(R.drawable.placeholder_home_hot_read_default)
    }
}
