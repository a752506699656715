/*
 * Click listener for the multi-image pool of a flash-news row; onImageClick opens
 * ImagePreviewActivity on the full URL list at the tapped position.
 */
package com.soltetec.news.adapter

import android.content.Context
import android.view.View
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.soltetec.news.ui.ImagePreviewActivity
import com.soltetec.widget.imageview.pool.ImagePoolSingleLayout

class ImagePoolClickListener(
    val context: Context,
    val adapter: FlashNewsAdapter,
    val list: List<String>,
    val holder: BaseViewHolder<NewsRecyclerItemFlashBinding>
) : ImagePoolSingleLayout.OnImageClickListener {
    override fun onImageClick(position: Int, view: View?) {
        ImagePreviewActivity.launch(context, list, position)
    }
}
