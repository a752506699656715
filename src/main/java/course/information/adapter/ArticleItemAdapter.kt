/*
 * Binds article `DataItem` rows. Each row shows a video icon for videos, a title, a relative
 * publish time and the first app image. Tapping a row passes its item to `articleBack`.
 * `ServeInfoAdapter` registers this adapter for its nested lists of at most three articles, which
 * is why the divider rule below treats position 2 as the last row.
 */
package course.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.stock.image.loader.ImageLoader
import app.util.date.DateUtils
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseInformationColumnArticleItemBinding
import com.soltetec.course.repository.data.DataItem
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

class ArticleItemAdapter(val articleBack: (DataItem) -> Unit) :
    BaseBindingAdapter<DataItem, CourseInformationColumnArticleItemBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CourseInformationColumnArticleItemBinding {
        return CourseInformationColumnArticleItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseInformationColumnArticleItemBinding>,
        item: DataItem
    ) {
        with(holder.binding) {
            ivVideo.bindOnlyVisible(item.isVideo())
            tvArticle.text = item.title
            root.setOnClickListener {
                articleBack.invoke(item)
            }
            // Hides the divider on the third row, which is the last row when at most three items
            // are shown.
            line.bindHidden(getPosition(holder) == 2)
            // A null `showTime` is parsed as an empty string.
            tvTime.text = DateUtils.formatRelativeTime(DateUtils.parseDateTime(item.showTime ?: ""))
            // A null or empty image list gives a null URL. The same default resource fills both
            // fallback slots.
            val imageUrl = item.appImageUrlList?.firstOrNull()
            ImageLoader.loadImage(
                imageUrl,
                image,
                4,
                R.mipmap.recource_ic_default_vip,
                R.mipmap.recource_ic_default_vip
            )
        }
    }

}
