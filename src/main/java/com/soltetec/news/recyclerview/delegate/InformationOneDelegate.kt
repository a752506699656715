/*
 * Binds a news item as a row with a title, a relative time and one rounded image taken from the
 * first URL in appImageUrlList. The title's selected state tracks the read flag. A tap marks the
 * item read and then hands it to callBack.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerColumnDetailItemOneBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.kvstore.NewsReadCache
import app.util.date.DateUtils
import app.stock.image.loader.ImageLoader
import ui.binding.BaseBindingAdapter

/**
 * description:一张图，标题
 */
class InformationOneDelegate(
    val callBack: ((InformationBySubItem) -> Unit)
) : BaseBindingAdapter<InformationBySubItem, NewsRecyclerColumnDetailItemOneBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerColumnDetailItemOneBinding>,
        item: InformationBySubItem
    ) {
        holder.binding.let { binding ->
            binding.title.text = item.title
            binding.title.isSelected = item.isRead
            // showTime is a string that is parsed first; a null becomes an empty string before
            // parsing.
            binding.date.text = DateUtils.formatRelativeTime(
                DateUtils.parseDateTime(item.showTime ?: "")
            )

            // Only the first URL is used. A null list, or an empty one, gives null here.
            ImageLoader.loadRoundImage(
                item.appImageUrlList?.firstOrNull(),
                binding.image,
                4,
                R.drawable.placeholder_img_small,
                R.drawable.placeholder_img_small
            )
            //点击详情页，标题变色
            binding.root.setOnClickListener {
                // The order matches the other news rows: mark the view, then the item, then save
                // the id (empty when newsId is null), and only then call back.
                binding.title.isSelected = true
                item.isRead = true
                NewsReadCache.addMainNewsRead(item.newsId ?: "")
                callBack.invoke(item)
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerColumnDetailItemOneBinding {
        return NewsRecyclerColumnDetailItemOneBinding.inflate(inflater, parent, false)
    }
}
