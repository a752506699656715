/*
 * Row click listener for a single-image flash item; FlashNewsAdapter.bindImages attaches it to the
 * whole item view.
 */
package com.soltetec.news.adapter

import android.content.Context
import android.view.View
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.soltetec.news.ui.ImagePreviewActivity

class SingleImageClickListener(
    val context: Context,
    val adapter: FlashNewsAdapter,
    val list: List<String>,
    val holder: BaseViewHolder<NewsRecyclerItemFlashBinding>
) : View.OnClickListener {
    /**
     * Always starts the preview at index 0, which is the only image in the list it is given.
     */
    override fun onClick(v: View?) {
        ImagePreviewActivity.launch(context, list, 0)
    }

}
