/*
 * Binds a news row with a title, a relative publish time and up to three thumbnails, and marks the
 * item read when it is tapped. The title's selected state mirrors the item's isRead flag, so read
 * rows can be styled apart from unread ones. A tap updates the flag, the view and NewsReadCache,
 * then hands the item to callBack, so the host acts after the read state is recorded.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerColumnDetailItemTwoBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.kvstore.NewsReadCache
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.image.loader.ImageLoader
import app.util.date.DateUtils
import ui.binding.BaseBindingAdapter

internal class InformationTwoDelegate(val callBack: (InformationBySubItem) -> Unit) : BaseBindingAdapter<InformationBySubItem, NewsRecyclerColumnDetailItemTwoBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NewsRecyclerColumnDetailItemTwoBinding>, item: InformationBySubItem) {
        val binding = holder.binding
        binding.title.apply {
            text = item.title
            isSelected = item.isRead
        }
        // The show time is parsed first and then formatted relative to now; a null showTime is
        // passed on as an empty string.
        binding.date.text = DateUtils.formatRelativeTime(DateUtils.parseDateTime(item.showTime ?: ""))
        binding.root.setOnClickListener {
            // The title is selected at once, so the row looks read without waiting for a rebind.
            binding.title.isSelected = true
            item.isRead = true
            NewsReadCache.addMainNewsRead(item.newsId ?: "")
            callBack.invoke(item)
        }
        val imageList = item.appImageUrlList
        if (imageList.isNullOrEmpty()) {
            binding.imageLL.hide()
        } else {
            binding.imageLL.show()
            // The list is non-empty here, so first() cannot throw; with a one-entry list, image2
            // and image3 receive null from getOrNull.
            ImageLoader.load(imageList.first(), binding.image1, 4, R.drawable.placeholder_img_small, R.drawable.placeholder_img_small)
            ImageLoader.load(imageList.getOrNull(1), binding.image2, 4, R.drawable.placeholder_img_small, R.drawable.placeholder_img_small)
            ImageLoader.load(imageList.getOrNull(2), binding.image3, 4, R.drawable.placeholder_img_small, R.drawable.placeholder_img_small)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): NewsRecyclerColumnDetailItemTwoBinding {
        return NewsRecyclerColumnDetailItemTwoBinding.inflate(inflater, parent, false)
    }
}
