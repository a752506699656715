/*
 * Binds service-column cards. The artwork and "more" button cycle through four styles by position,
 * and the card width depends on how many cards exist. Each card also holds a nested list of up to
 * three articles drawn by `ArticleItemAdapter`. `callback` receives the card's `ServeInfo` and its
 * first article when "more" is tapped. `aCallback` receives any article tapped in the nested list.
 */
package course.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ScreenUtils
import app.util.date.DateUtils
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseInformationColumnViewItemBinding
import com.soltetec.course.repository.data.DataItem
import com.soltetec.course.repository.data.ServeInfo
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.stock.common.ext.view.show
import ui.binding.BaseBindingAdapter

class ServeInfoAdapter(
    val callback: (ServeInfo, DataItem?) -> Unit,
    val aCallback: (DataItem) -> Unit
) : BaseBindingAdapter<ServeInfo, CourseInformationColumnViewItemBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CourseInformationColumnViewItemBinding {
        return CourseInformationColumnViewItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseInformationColumnViewItemBinding>,
        item: ServeInfo
    ) {
        with(holder.binding) {
            name.text = item.serviceName
            title.text = item.introduction
            image.setImageResource(
                when (holder.layoutPosition % 4) {
                    0 -> {
                        R.mipmap.course_bg_vip_information_0
                    }

                    1 -> {
                        R.mipmap.course_bg_vip_information_1
                    }

                    2 -> {
                        R.mipmap.course_bg_vip_information_2
                    }

                    3 -> {
                        R.mipmap.course_bg_vip_information_3
                    }

                    else -> {
                        R.mipmap.course_bg_vip_information_0
                    }
                }
            )
            // Uses the same cycle as the image, so a card's button background matches its artwork.
            more.setBackgroundResource(
                when (holder.layoutPosition % 4) {
                    0 -> {
                        R.drawable.course_shape_vip_update_bg_0
                    }

                    1 -> {
                        R.drawable.course_shape_vip_update_bg_1
                    }

                    2 -> {
                        R.drawable.course_shape_vip_update_bg_2
                    }

                    3 -> {
                        R.drawable.course_shape_vip_update_bg_3
                    }

                    else -> {
                        R.drawable.course_shape_vip_update_bg_0
                    }
                }
            )
            // 只有一项时铺满宽度，多项时按屏幕宽度减去边距
            var layoutParams:RecyclerView.LayoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            // A single card fills the parent with a 16dp right margin. With several cards, each is
            // the screen width minus 32dp (1080px at density 3 gives 984px). The last card gets a
            // 16dp right margin and the others a 9dp gap.
            if(adapter.items.size == 1){
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.rightMargin = dpToPx(16)
            }else{
                layoutParams.width = ScreenUtils.getScreenWidth() - dpToPx(32)
                if(getPosition(holder) == adapter.items.size - 1){
                    layoutParams.rightMargin = dpToPx(16)
                }else{
                    layoutParams.rightMargin = dpToPx(9)
                }
            }
            // Assigned back so the changed width and margin take effect.
            holder.binding.root.layoutParams = layoutParams

            // Shows at most three articles, and `isMore` is true only when the list holds more
            // than three. A null list gives an empty sub-list.
            val subList = item.infoItemList?.take(3) ?: emptyList()
            bindSubItems(holder, item, subList, item.infoItemList?.size.toIntSafe() > 3)
        }
    }

    /**
     * Fills a card's nested article list and its update line. The update time comes from the first
     * shown article's `sortTimestamp`. The "more" button is always shown, but it is enabled, and
     * its indicator visible, only when `isMore` is true. With no items, `callback` receives a null
     * article.
     */
    fun bindSubItems(
        holder: BaseViewHolder<CourseInformationColumnViewItemBinding>,
        info: ServeInfo,
        items: List<DataItem>,
        isMore: Boolean
    ) {
        with(holder.binding) {
            infoRecyclerView.show()
            more.show()
            inforUpdateTime.text =
                "${DateUtils.formatShortDate(items.firstOrNull()?.sortTimestamp.toLongSafe())}更新"
            more.setOnClickListener {
                callback.invoke(info, items.firstOrNull())
            }
            more.isEnabled = isMore
            inforMore.bindOnlyVisible(isMore)
            // A fresh adapter on every bind keeps recycled cards from sharing nested list state.
            val adapter = BaseMultiTypeAdapter()
            infoRecyclerView.adapter = adapter
            // Article taps in the nested list are forwarded unchanged to `aCallback`.
            adapter.register(DataItem::class.java, ArticleItemAdapter {
                aCallback.invoke(it)
            })
            adapter.setNewData(items.toMutableList())
        }
    }
}
