/*
 * Binds a course detail response into the list header: cover image via Glide, title, speaker,
 * section counts and introduction. The title is either plain text or a `TitleSpan` with an image
 * from the optional `mainItem` given at construction, depending on a stored flag.
 */
package app.sound.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.soltetec.sound.R
import com.soltetec.sound.data.SoundMainItem
import com.soltetec.sound.databinding.SoundRecycleItemBookDetailHeaderBinding
import com.drakeet.multitype.ItemViewBinder
import com.bumptech.glide.Glide
import com.soltetec.sound.ui.widget.TitleSpan
import app.prefs2.DelegatingKvStore
import app.prefs2.ext.getBooleanWithDefault

class BookHeaderAdapter(
        private val mainItem: SoundMainItem?
) : ItemViewBinder<CourseDetailResponse, BaseViewHolder<SoundRecycleItemBookDetailHeaderBinding>>() {
    /**
     * Read once when the adapter is created, so a later change to the stored value has no effect
     * on this instance.
     */
    private val checkVersionEnabled = DelegatingKvStore("finance_file_name").getBooleanWithDefault("check_version")
    override fun onBindViewHolder(holder: BaseViewHolder<SoundRecycleItemBookDetailHeaderBinding>, item: CourseDetailResponse) {
        holder.binding.apply {
            // The same placeholder drawable serves while loading and when the load fails.
            Glide.with(root.context).load(item.coverImage).placeholder(R.drawable.resources_ic_sound_main_place).error(R.drawable.resources_ic_sound_main_place).into(image)
            holder.itemView.apply {
                // With the flag set, or when `mainItem` is null or returns no title image, the
                // title is plain `courseName`; only the span path turns a null `courseName` into
                // an empty string.
                if (checkVersionEnabled) {
                    title.text = item.courseName
                } else {
                    val imageRes = mainItem?.getTitleImageRes()
                    if (imageRes == null) {
                        title.text = item.courseName
                    } else {
                        TitleSpan.setTitle(title, root.context, item.courseName ?: "", imageRes)
                    }
                }


                speaker.text = "主讲人：${item.speaker}"
                // For example `sectionTotal` 20 and `sectionLearned` 5 give 共20节/已学5节.
                learnNum.text = "共${item.sectionTotal}节/已学${item.sectionLearned}节"
                introduce.text = item.courseIntroduction
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<SoundRecycleItemBookDetailHeaderBinding> {
        return BaseViewHolder(SoundRecycleItemBookDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
