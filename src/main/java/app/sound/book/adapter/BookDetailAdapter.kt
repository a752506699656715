/*
 * Renders one row per course section, showing its name, learned progress and update date. The name
 * takes the brand colour when the shared StarrySky player is active and its current song is this
 * section. A tap reports the row's layout position minus one to `listener`.
 */
package app.sound.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.stock.common.ext.view.getColorCompat
import app.stock.util.DateUtil
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.lzx.starrysky.basecode.data.SectionDetail
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundRecycleItemBookDetailBinding
import com.drakeet.multitype.ItemViewBinder

class BookDetailAdapter(val listener: (Int) -> Unit) : ItemViewBinder<SectionDetail, BaseViewHolder<SoundRecycleItemBookDetailBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<SoundRecycleItemBookDetailBinding>, item: SectionDetail) {
        holder.binding.apply {
            name.text = item.sectionName.toString()
            studyed.text = "已学进度 ${item.rateLearned}"
            date.text = "${DateUtil.formatDate(item.updateTime)}更新"
            val holderPos = holder.layoutPosition
            // `holderPos` is captured at bind time, so the callback reports the position from that
            // bind; a row bound at layout position 3 reports 2.
            holder.itemView.setOnClickListener { listener.invoke(holderPos - 1) }
            holder.apply {
                // Highlight the section that is the player's current song while the player is active
                val player = com.lzx.starrysky.StarrySky.get()
                val currSong = player.currentSong()
                val isPlay = player.isPlaying
                val isLoading = player.isBuffering
                val isPause = player.isPaused
                val isError = player.isError
                // Player state is read only here, so the colour changes only when the row is
                // rebound.
                name.setTextColor(itemView.context.getColorCompat(when {
                    (isPlay != true && isLoading != true && isPause != true && isError != true) -> R.color.text_333
                    currSong == null -> R.color.text_333
                    currSong.songId != item.sectionId -> R.color.text_333
                    else -> R.color.common_brand
                }))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<SoundRecycleItemBookDetailBinding> {
        return BaseViewHolder(SoundRecycleItemBookDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
