/*
 * Binds each ServeInfo into a VIP live-course row. The status icon and label come from liveStatus,
 * three text fields come from the course name, lesson name and introduction, and the cover image
 * is loaded into the avatar view. A tap reports the bound item through onItemClick. The row's
 * width and right margin depend on how many items the adapter holds.
 */
package course.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.stock.image.loader.ImageLoader
import app.ui.util.dp2px
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseVipLiveViewItemBinding
import com.soltetec.course.repository.data.ServeInfo
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

class VipLiveItemAdapter(val onItemClick: (ServeInfo) -> Unit) :
    BaseBindingAdapter<ServeInfo, CourseVipLiveViewItemBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseVipLiveViewItemBinding>,
        item: ServeInfo
    ) {
        // Everything below runs on every bind, because a recycled holder keeps the listener and
        // layout params from its previous item.
        holder.binding.run {
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
            // Statuses 0, 1 and 2 each have their own icon. Any other value, say 5, shows the live
            // icon, and the label set below is left empty.
            when (item.liveStatus) {
                0 -> ivStatus.setImageResource(R.mipmap.course_vip_yy)
                1 -> ivStatus.setImageResource(R.mipmap.course_vip_live)
                2 -> ivStatus.setImageResource(R.mipmap.course_vip_callback)
                else -> ivStatus.setImageResource(R.mipmap.course_vip_live)
            }
            tvStatus.text = when (item.liveStatus) {
                0 -> "预约"
                1 -> "直播中"
                2 -> "回放"
                else -> ""
            }
            tvLiveLabel.text = item.courseName
            tvLiveTitle.text = item.lessonName
            tvIntroduction.text = item.introduction
            ImageLoader.load(
                item.coverImage,
                civTeacherAvatar,
                4,
                R.drawable.placeholder_img_middle,
                R.drawable.placeholder_img_middle
            )
            // A single item stretches over the full row width
            if (adapter.items.size == 1){
                (root.layoutParams as RecyclerView.LayoutParams).apply {
                    // -1 is MATCH_PARENT, so the lone row fills the list width and keeps a 16dp
                    // gap on its right.
                    width = -1
                    rightMargin = 16.dp2px()
                }.let { root.layoutParams = it }
            } else {
                (root.layoutParams as RecyclerView.LayoutParams).apply {
                    // Clears a margin that a recycled row may still carry from a single-item bind.
                    // Assigning the params back makes the view lay out again.
                    rightMargin = 0
                }.let { root.layoutParams = it }
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        CourseVipLiveViewItemBinding.inflate(inflater, parent, false)
}
