/*
 * Binds one InformationBySubItem to a video-style list row. The row shows the title with its read
 * state, the first column's name and icon, a relative publish time and the first cover image. A
 * tap on the row records the item as read in three places (the item, the title's selected state
 * and NewsReadCache) and then calls callBack. A tap on titleLayout only calls childCallBack. Both
 * callbacks come from the constructor and are shared by every row this delegate binds.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.BaseBindingAdapter
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.view.showIf
import app.kvstore.NewsReadCache
import app.stock.image.loader.ImageLoader
import app.util.date.DateUtils
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemInformationColumnVideoBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder

class ArticleVideoDelegate(val callBack: ((InformationBySubItem) -> Unit), val childCallBack: ((InformationBySubItem) -> Unit)) :
    BaseBindingAdapter<InformationBySubItem, NewsRecyclerItemInformationColumnVideoBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemInformationColumnVideoBinding {
        return NewsRecyclerItemInformationColumnVideoBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemInformationColumnVideoBinding>,
        item: InformationBySubItem
    ) {
        holder.binding.apply {
            this.title.text = item.title
            // The selected state is set from isRead on every bind, so a recycled row never keeps
            // the read look of an earlier item.
            this.title.isSelected = item.isRead
            val lists = item.columnBeans
            // With null or empty columnBeans the name is blanked and the separator line hidden.
            // With columns [A, B], only A's name appears.
            if (lists.isNullOrEmpty()) {
                this.nameTv.text = ""
                line.hide()
            } else {
                this.nameTv.text = lists[0].name
                line.show()
            }
            // A null showTime is passed to parseDateTime as an empty string. The displayed text is
            // whatever DateUtils makes of that.
            this.timeTv.text =
                DateUtils.formatRelativeTime(DateUtils.parseDateTime(item.showTime ?: ""))
            // Mark the article as read before handing it to the caller
            root.setOnClickListener {
                item.isRead = true
                this.title.isSelected = true
                NewsReadCache.addMainNewsRead(item.newsId ?: "")
                callBack.invoke(item)
            }
            titleLayout.setOnClickListener {
                childCallBack.invoke(item)
            }
            // The icon is visible only when the first column has a non-empty image. The load below
            // still runs in every case and falls back to the placeholder drawable.
            headerIcon.showIf(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
            ImageLoader.load(
                item.columnBeans?.firstOrNull()?.image,
                this.headerIcon,
                10.dp,
                R.drawable.placeholder_img_small2,
                R.drawable.placeholder_img_small2
            )

            // The cover is loaded even when appImageUrlList is null or empty. The view then gets a
            // null URL and shows the default mipmap.
            ImageLoader.load(
                item.appImageUrlList?.firstOrNull(), this.image, 4,
                R.mipmap.news_bg_information_default, R.mipmap.news_bg_information_default
            )
        }
    }

}
