/*
 * Binds AlriVanBean items to rows that show a title, play count, cover image and a like control,
 * and forwards taps to the two constructor callbacks. A row tap goes to callBack, and a like tap
 * goes through checkLogin and then reaches likeStateListener with the row position. The caller
 * then calls like or cancelLike with that position. Each of these flips the item's support flag,
 * recomputes praisesCount with adjustCount and notifies the row with payload 1 or 2, so
 * convertPayloads redraws only the like view instead of the whole row.
 */
package com.soltetec.alrivan.ui.adapter

import android.view.View
import app.login.helper.checkLogin
import app.alrivan.util.adjustCount
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.ui.widget.LikeStatusMicroListView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemAlriVanListBinding
import live.room.util.DateFormatter

class AlriVanListAdapter(
    val callBack: (view: View, AlriVanBean) -> Unit,
    val likeStateListener: (view: View, AlriVanBean, Int) -> Unit
) : ViewBindingAdapter<AlriVanBean, BaseViewHolder, LiveItemAlriVanListBinding>(
    R.layout.live_item_micro_course_list
) {
    /**
     * This is a partial rebind: payload 1 or 2 only redraws the like widget from the item's
     * current support() and praisesCount, and any other payload leaves the row untouched.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: AlriVanBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            item ?: return
            //1 点赞，2 取消点赞
            when (payloads[0]) {
                1, 2 -> {
                    val like = helper.getView<LikeStatusMicroListView>(R.id.ll_like)
                    like.updateLikeStatus(item.support(), item.praisesCount)
                }
            }
        }
    }

    override fun convertBinding(
        holder: BaseViewHolder,
        item: AlriVanBean,
        create: LiveItemAlriVanListBinding
    ) {
        // The position is captured when the row is bound, and this captured value is what the like
        // click later hands to likeStateListener.
        val position = holder.adapterPosition
        val videoDuration = item.attribute?.videoDuration
        val playCount = DateFormatter.formatCount(item.hitCount, false)
        create.tvTitle.text = item.title ?: ""
        create.likeStatusView.updateLikeStatus(item.support(), item.praisesCount)
        // An empty formatted count is shown as "0".
        create.tvPlayCount.text = if (playCount.isNotEmpty()) playCount else "0"
        //获取网络图片失败，显示占位图
        val imageUrl = item.getHomeImageUrl()
        Glide.with(create.ivImage.context)
            .load(imageUrl)
            .placeholder(R.drawable.resources_bg_white_top_r4)
            .error(R.drawable.resources_bg_white_top_r4)
            .into(create.ivImage)
        //点击点赞
        create.likeStatusView.setOnClickListener {
            mContext.checkLogin("") {
                likeStateListener(it, item, position)
            }
        }
        //点击
        create.root.setOnClickListener {
            callBack(it, item)
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: AlriVanBean): LiveItemAlriVanListBinding {
        return LiveItemAlriVanListBinding.bind(helper.itemView)
    }

    fun like(position: Int) {
        // -1 is the value adapterPosition gives for a row with no position, so both like methods
        // return early on it.
        if (position == -1) return
        val data = data[position]
        data.setSupport(true)
        // The support flag is set first so that adjustCount receives the new state.
        data.praisesCount = adjustCount(data.support(), data.praisesCount)
        notifyItemChanged(position, 1)
    }

    fun cancelLike(position: Int) {
        if (position == -1) return
        val data = data[position]
        data.setSupport(false)
        data.praisesCount = adjustCount(data.support(), data.praisesCount)
        notifyItemChanged(position, 2)
    }
}
