/*
 * Binds a news item into a row holding a title, an optional column name and icon, a relative time
 * and a row of up to three images. onBindViewHolder resets every view from the item on each bind,
 * so a recycled row keeps nothing from the item it showed before. A tap on the row marks the item
 * read in the view, on the item and in NewsReadCache, then calls callBack. A tap on the title area
 * calls childCallBack instead. onCreateViewBinding inflates the row without attaching it, so the
 * parent RecyclerView can add it itself.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemInformationNullThreeIconBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.kvstore.NewsReadCache
import app.util.date.DateUtils
import app.ui.util.DensityUtil
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import app.stock.common.ext.view.visibleOrGone
import app.stock.image.loader.ImageLoader
import ui.binding.BaseBindingAdapter

/**
 * description: 无图，三张图
 */
class HomeEssayNullThreeDelegate(
    val callBack: ((InformationBySubItem) -> Unit),
    val childCallBack: (InformationBySubItem) -> Unit,
) : BaseBindingAdapter<InformationBySubItem, NewsRecyclerItemInformationNullThreeIconBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemInformationNullThreeIconBinding>,
        item: InformationBySubItem
    ) {
        holder.binding.let { binding ->
            binding.title.text = item.title
            // The selected state stands for "read"; it is set on every bind so a recycled row
            // never shows another item's read state.
            binding.title.isSelected = item.isRead

            //栏目名
            val columnBeans = item.columnBeans
            // Only the first column is shown. With none, the name is cleared rather than left as
            // is, so stale text from a recycled row goes away, and the divider is hidden with it.
            if (columnBeans.isNullOrEmpty()) {
                binding.nameTv.text = ""
                binding.line.gone()
            } else {
                binding.nameTv.text = columnBeans[0].name
                binding.line.visible()
            }

            //时间
            binding.timeTv.text = DateUtils.formatRelativeTime(
                DateUtils.parseDateTime(item.showTime ?: "")
            )

            //点击详情页，标题变色
            binding.root.setOnClickListener {
                // The view is updated at once and the item's flag is set too, so a later rebind of
                // this row still shows it as read. The id is then saved, with an empty string when
                // newsId is null, before the callback runs.
                binding.title.isSelected = true
                item.isRead = true
                NewsReadCache.addMainNewsRead(item.newsId ?: "")
                callBack.invoke(item)
            }

            // The title area has its own listener, and it leaves the read state untouched.
            binding.titleLL.setOnClickListener {
                childCallBack.invoke(item)
            }

            //栏目图
            val url = columnBeans?.firstOrNull()?.image
            // The icon is hidden when the first column has no image URL.
            binding.headerIcon.visibleOrGone(!url.isNullOrEmpty())
            ImageLoader.loadRoundImage(
                url,
                binding.headerIcon,
                DensityUtil.dp2px(10),
                R.drawable.placeholder_img_small2,
                R.drawable.placeholder_img_small2
            )

            //图片
            val urls = item.appImageUrlList
            // With no image URLs the whole image row is hidden. Otherwise the slots take indexes
            // 0, 1 and 2, and getOrNull gives null for a short list: with two URLs, image3 gets
            // null.
            if (urls.isNullOrEmpty()) {
                binding.imageLL.gone()
            } else {
                binding.imageLL.visible()
                //图
                ImageLoader.loadRoundImage(
                    urls.firstOrNull(),
                    binding.image1,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
                ImageLoader.loadRoundImage(
                    urls.getOrNull(1),
                    binding.image2,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
                ImageLoader.loadRoundImage(
                    urls.getOrNull(2),
                    binding.image3,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemInformationNullThreeIconBinding {
        return NewsRecyclerItemInformationNullThreeIconBinding.inflate(inflater, parent, false)
    }
}
