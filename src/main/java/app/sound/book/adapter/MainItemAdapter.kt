/*
 * Binds one course entry on the main sound list: introduction, listener count, cover, title, and
 * free or lock badges. A tap passes the whole item to `callBack`. A stored flag, read once at
 * construction, switches the row to a plain title with both badges hidden.
 */
package app.sound.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.sound.R
import com.soltetec.sound.data.SoundMainItem
import com.soltetec.sound.databinding.SoundRecycleItemMainBinding
import com.drakeet.multitype.ItemViewBinder
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import com.bumptech.glide.Glide
import com.soltetec.sound.ui.widget.TitleSpan
import live.room.util.DateFormatter
import app.prefs2.DelegatingKvStore
import app.prefs2.ext.getBooleanWithDefault

class MainItemAdapter(val callBack: (SoundMainItem) -> Unit) :
        ItemViewBinder<SoundMainItem, BaseViewHolder<SoundRecycleItemMainBinding>>() {
    private val checkVersionEnabled = DelegatingKvStore("finance_file_name").getBooleanWithDefault("check_version")

    override fun onBindViewHolder(holder: BaseViewHolder<SoundRecycleItemMainBinding>, item: SoundMainItem) {
        holder.binding.apply {
            introduction.text = item.courseIntroduction
            listeners.text = "${DateFormatter.formatCount(item.listenerNumber.toLong(), false)}人在听"
            // Zero or negative counts hide both the text and its icon. `show` is called in the
            // other branch so that a recycled row hidden for an earlier item reappears.
            if (item.listenerNumber <= 0) {
                imageIc.hide()
                listeners.hide()
            } else {
                imageIc.show()
                listeners.show()
            }

            Glide.with(root.context).load(item.coverImage)
                    .placeholder(R.drawable.resources_ic_sound_main_place)
                    .error(R.drawable.resources_ic_sound_main_place).into(image)

            // The click lambda captures this bind's item, so the callback receives the course
            // shown at that time.
            root.bindClick {
                callBack(item)
            }
            // When the flag is off, the badges follow `isFree` and `isNeedLock`. The title uses
            // `TitleSpan` only when `getTitleImageRes` returns an image, and a null `courseName`
            // then becomes an empty string.
            if (checkVersionEnabled) {
                title.text = item.courseName
                tvFree.setVisible(false)
                ivNeedLock.setVisible(false)
            } else {
                tvFree.setVisible(item.isFree())
                ivNeedLock.setVisible(item.isNeedLock())

                val imageRes = item.getTitleImageRes()
                if (imageRes == null) {
                    title.text = item.courseName
                } else {
                    TitleSpan.setTitle(title, root.context, item.courseName ?: "", imageRes)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<SoundRecycleItemMainBinding> {
        return BaseViewHolder(SoundRecycleItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
