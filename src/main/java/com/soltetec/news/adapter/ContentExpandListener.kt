/*
 * Reacts to the expand and collapse callbacks of a flash-news row's expandable text. Collapsing
 * marks the item read once, persists that through NewsReadCache, recolors the text through the
 * adapter and hides both image views. Expanding records the state and lets
 * FlashNewsAdapter.updateImageLayout show the image area. The shared InformationFlashData item is
 * changed in place, so the state survives a rebind of the row.
 */
package com.soltetec.news.adapter

import android.content.Context
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.soltetec.news.repository.data.InformationFlashData
import com.soltetec.widget.text.ExpandableTextViewWithImage
import app.stock.common.ext.view.hide
import app.kvstore.NewsReadCache

class ContentExpandListener(
    val binding: NewsRecyclerItemFlashBinding,
    val adapter: FlashNewsAdapter,
    val position: Int,
    val data: InformationFlashData,
    val holder: BaseViewHolder<NewsRecyclerItemFlashBinding>,
    val context: Context
) : ExpandableTextViewWithImage.ExpandListener {
    override fun onCollapse() {
        // The guard means persisting and recoloring happen only on the first collapse; a null
        // newsId is stored as an empty string.
        if (!data.isRead) {
            data.isRead = true
            NewsReadCache.markFastNewsRead(data.newsId ?: "")
            adapter.setReadTextColor(holder, data, context)
        }
        data.isExpand = false
        if (data.appImageUrlList.isNullOrEmpty()) {
            binding.tvContent.setImageShow(false)
        } else {
            binding.tvContent.setImageShow(true)
        }
        with(binding) {
            ivOne.hide()
            rvImages.hide()
        }
    }

    override fun onExpand() {
        // The flag must be set first because updateImageLayout reads isExpand to decide whether
        // flImage is shown.
        data.isExpand = true
        adapter.updateImageLayout(data, holder)
    }
}
