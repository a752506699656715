/*
 * Binds a video news row with a title and one cover image, and tracks reads the same way as the
 * other news rows. The title's selected state follows isRead, and a tap records the read in
 * NewsReadCache before calling callBack.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsInformationSubVideoBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.kvstore.NewsReadCache
import app.stock.image.loader.ImageLoader
import ui.binding.BaseBindingAdapter

internal class InformationVideoDelegate(val callBack: (InformationBySubItem) -> Unit) : BaseBindingAdapter<InformationBySubItem, NewsInformationSubVideoBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NewsInformationSubVideoBinding>, item: InformationBySubItem) {
        val binding = holder.binding
        binding.root.setOnClickListener {
            item.isRead = true
            // The flag is set first, so selecting from it always marks the title as read.
            binding.title.isSelected = item.isRead
            NewsReadCache.addMainNewsRead(item.newsId ?: "")
            callBack.invoke(item)
        }
        binding.title.apply {
            text = item.title
            isSelected = item.isRead
        }
        // A null or empty image list gives a null URL here.
        ImageLoader.load(item.appImageUrlList?.firstOrNull(), binding.image, 4, R.mipmap.news_bg_information_default, R.mipmap.news_bg_information_default)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): NewsInformationSubVideoBinding {
        return NewsInformationSubVideoBinding.inflate(inflater, parent, false)
    }
}
