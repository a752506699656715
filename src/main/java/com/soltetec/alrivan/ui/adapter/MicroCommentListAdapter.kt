/*
 * Binds comment rows from MicroCommentBean: avatar, name, time, content, an optional quoted parent
 * comment and a like control, with the LoadMoreViewBindingAdapter base receiving the given
 * CourseListener. A like tap sends the item and its current adapter position to likeStateListener.
 * A reply tap on another user's comment goes to replayListener. like and cancelLike set isSupport
 * to 1 or 0, recompute supportCount through adjustCount using the new flag, and notify the row
 * with payload 1 or 2 so convertPayloads redraws only the like widget.
 */
package com.soltetec.alrivan.ui.adapter

import android.content.Context
import app.course.callback.CourseListener
import app.alrivan.util.adjustCount
import app.alrivan.util.highlightText
import app.stock.image.loader.ImageLoader
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.getCompatColor
import app.stock.common.ext.view.setVisible
import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.alrivan.data.MicroCommentBean
import com.soltetec.alrivan.ui.widget.LikeStatusCommentView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemDetailCommentInfoBinding
import live.room.util.DateFormatter
import base.text.TextFormatter.format

/**
 * Description: 小课评论
 *
 */
class MicroCommentListAdapter constructor(
    context: Context,
    status: CourseListener,
    private val likeStateListener: (data: MicroCommentBean, Int) -> Unit,
    private val replayListener: (data: MicroCommentBean) -> Unit,
) :
    LoadMoreViewBindingAdapter<MicroCommentBean, BaseViewHolder, LiveItemDetailCommentInfoBinding>(
        R.layout.live_item_detail_comment_info,
        status
    ) {
    /**
     * Payloads 1 and 2 both refresh only llLike from support() and supportCount, while other
     * payloads do nothing. With an empty payload list this method changes nothing.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MicroCommentBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            item ?: return
            //1 点赞，2 取消点赞
            when (payloads[0]) {
                1, 2 -> {
                    val like = helper.getView<LikeStatusCommentView>(R.id.llLike)
                    like.updateLikeStatus(item.support(), item.supportCount)
                }
            }
        }

    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: MicroCommentBean,
        binding: LiveItemDetailCommentInfoBinding
    ) {
        //头像
        item.reviewCeator?.let {
            ImageLoader.with(mContext)
                .load(it.image)
                .placeholder(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .error(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .into(binding.headImage)
            //名称
            if (item.isMyself) {
                // The viewer's own comments get a "（我）" suffix after the nickname.
                binding.tvName.text = it.nickName + "（我）"
            } else {
                binding.tvName.text = it.nickName
            }
        } ?: run {
            binding.headImage.setImageResource(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
            binding.tvName.text = ""
        }
        //内容
        binding.tvTime.text = DateFormatter.formatMessageTime(item.createTime)
        val content = if (item.hasReplay()) {
            "回复 " + item.parentCeator?.nickName + ": "
        } else {
            ""
        }
        // The reply click is attached only for other users' comments, and tvReplay is also hidden
        // for the viewer's own comments further down.
        if (!item.isMyself) {
            binding.tvReplay.bindClick {
                replayListener(item)
            }
        }
        // The position is read when tapped; like and cancelLike ignore -1.
        binding.llLike.bindClick {
            likeStateListener(item, helper.adapterPosition)
        }
        binding.tvReplay.setVisible(!item.isMyself)
        binding.llLike.updateLikeStatus(item.support(), item.supportCount)
        binding.tvContent.setTextColor(getCompatColor(mContext, R.color.text_ccc))
        binding.tvContent.text = format(1, mContext, binding.tvContent, item.reviewContext ?: "")
        binding.tvParentContent.setTextColor(getCompatColor(mContext, R.color.text_999))
        // The parent block is shown only when hasReplay() is true, and only then does
        // highlightText fill it, coloring parentName with text_ccc inside "name：content". If the
        // parent nickname is null, the text starts with "：".
        binding.rlParent.setVisible(item.hasReplay())
        val parentName = item.parentCeator?.nickName ?: ""
        val parentContent = "$parentName：${item.parentContext}"
        if (item.hasReplay()) {
            highlightText(mContext, binding.tvParentContent, R.color.text_ccc, parentContent, parentName)
        }

    }

    override fun createBinding(helper: BaseViewHolder, item: MicroCommentBean): LiveItemDetailCommentInfoBinding {
        return LiveItemDetailCommentInfoBinding.bind(helper.itemView)
    }

    fun like(position: Int) {
        // Returns early on -1, the value adapterPosition gives when the row has no position.
        if (position == -1) return
        val data = data[position]
        data.isSupport = 1
        // isSupport is set before adjustCount runs, so the count is recomputed from the new flag.
        data.supportCount = adjustCount(data.support(), data.supportCount)
        notifyItemChanged(position, 1)
    }

    fun cancelLike(position: Int) {
        if (position == -1) return
        val data = data[position]
        data.isSupport = 0
        data.supportCount = adjustCount(data.support(), data.supportCount)
        notifyItemChanged(position, 2)
    }
}
