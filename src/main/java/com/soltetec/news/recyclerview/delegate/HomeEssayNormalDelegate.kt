/*
 * Binds one InformationBySubItem to a list row with a right-side image. The row shows the title
 * with its read state, the first column's name and icon, a relative publish time and an optional
 * cover. Unlike the video row, the cover view is hidden entirely when the item has no image URLs.
 * A row tap marks the item read in memory, in the title and in NewsReadCache, then calls callBack.
 * A tap on titleLL only calls childCallBack.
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
import com.soltetec.news.databinding.NewsRecyclerItemInformationRightIconBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder

class HomeEssayNormalDelegate(
    val callBack: ((InformationBySubItem) -> Unit),
    val childCallBack: ((InformationBySubItem) -> Unit)
) : BaseBindingAdapter<InformationBySubItem, NewsRecyclerItemInformationRightIconBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemInformationRightIconBinding {
        return NewsRecyclerItemInformationRightIconBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemInformationRightIconBinding>,
        item: InformationBySubItem
    ) {
        holder.binding.apply {
            title.text = item.title
            // isRead is reapplied on each bind because recycled rows would otherwise keep the
            // previous item's selected state.
            title.isSelected = item.isRead
            val lists = item.columnBeans
            // Null or empty columnBeans leave nameTv blank and hide the line. Otherwise only the
            // first column's name is shown.
            if (lists.isNullOrEmpty()) {
                nameTv.text = ""
                line.hide()
            } else {
                nameTv.text = lists[0].name
                line.show()
            }
            // A null showTime reaches parseDateTime as an empty string.
            timeTv.text = DateUtils.formatRelativeTime(DateUtils.parseDateTime(item.showTime ?: ""))
            // The icon is hidden without a non-empty first-column image, but the load is still
            // issued with placeholders.
            headerIcon.showIf(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
            ImageLoader.load(
                item.columnBeans?.firstOrNull()?.image,
                this.headerIcon,
                10.dp,
                R.drawable.placeholder_img_small2,
                R.drawable.placeholder_img_small2
            )
            // With no URLs the image view is hidden and no load is made. With [u1, u2], the view
            // is shown and only u1 is loaded.
            if (item.appImageUrlList.isNullOrEmpty()) {
                this.image.hide()
            } else {
                this.image.show()
                ImageLoader.load(
                    item.appImageUrlList?.firstOrNull(),
                    image,
                    4,
                    R.drawable.placeholder_img_small,
                    R.drawable.placeholder_img_small
                )
            }
            // Mark the article as read before handing it to the caller
            root.setOnClickListener {
                // The title is marked selected at once, so the read look appears without waiting
                // for a rebind.
                title.isSelected = true
                item.isRead = true
                // The id is written to NewsReadCache before callBack runs, so it is stored
                // whatever the callback does next.
                NewsReadCache.addMainNewsRead(item.newsId ?: "")
                callBack.invoke(item)
            }
            // The title area has its own listener, so a tap there calls childCallBack instead of
            // the read-marking row handler.
            titleLL.setOnClickListener {
                childCallBack.invoke(item)
            }
        }
    }
}
