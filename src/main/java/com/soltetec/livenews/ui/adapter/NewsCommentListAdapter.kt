/*
 * RecyclerView adapter for news comments. convertBinding fills each row with the author, time,
 * content, the quoted parent comment for replies and the like state, and forwards reply and like
 * taps to the constructor callbacks. The like callback receives the item and its adapter position,
 * which like and cancelLike take. Those methods flip the item's support flag, recompute its count
 * and notify the row with payload 1 or 2. convertPayloads then refreshes only the like view
 * instead of rebinding the whole row.
 */
package com.soltetec.livenews.ui.adapter

import android.content.Context
import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.livenews.data.ArticleCommentBean
import com.soltetec.alrivan.ui.widget.LikeStatusCommentView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemNewsCommentBinding
import app.course.callback.CourseListener
import base.text.TextFormatter
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.getCompatColor
import app.stock.common.ext.view.setVisible
import live.room.util.DateFormatter.formatMessageTime
import app.stock.image.loader.ImageLoader
import app.alrivan.util.adjustCount
import app.alrivan.util.highlightText
import text.highlight.TextHighlighter.normalizeText

/**
 *
 * Description: 资讯评论列表 Adapter
 */
class NewsCommentListAdapter(
    context: Context,
    status: CourseListener,
    private val likeStateListener: (ArticleCommentBean, Int) -> Unit,
    private val replayListener: (ArticleCommentBean) -> Unit
) : LoadMoreViewBindingAdapter<ArticleCommentBean, BaseViewHolder, LiveItemNewsCommentBinding>(R.layout.live_item_news_comment, status) {

    /**
     * Payloads 1 and 2 come from like and cancelLike. Only the first payload is checked, and any
     * other value leaves the row as it is.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ArticleCommentBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            when (payloads[0]) {
                1, 2 -> {
                    val likeView = helper.getView<LikeStatusCommentView>(R.id.llLike)
                    likeView.updateLikeStatus(item.support(), item.supportCount)
                }
            }
        }
    }

    override fun convertBinding(helper: BaseViewHolder, item: ArticleCommentBean, viewBinding: LiveItemNewsCommentBinding) {
        // 评论者信息
        item.reviewCeator?.apply {
            ImageLoader.with(mContext)
                .load(image)
                .placeholder(com.soltetec.newstar.R.mipmap.ic_header_default)
                .error(com.soltetec.newstar.R.mipmap.ic_header_default)
                .into(viewBinding.headImage)

            // The author's own comments get a （我） suffix after the nickname.
            viewBinding.tvName.text = if (item.isMyself()) "$nickName（我）" else nickName
        } ?: run {
            viewBinding.headImage.setImageResource(com.soltetec.newstar.R.mipmap.ic_header_default)
            viewBinding.tvName.text = ""
        }

        viewBinding.tvTime.text = formatMessageTime(item.createTime)

        val replayTitle = if (item.hasReplay()) "回复 ${item.parentCeator?.nickName}: " else ""

        // The reply tap is bound only for other users' comments, and tvReplay is hidden below for
        // one's own.
        if (!item.isMyself()) {
            // 回复观点
            viewBinding.tvReplay.bindClick {
                replayListener(item)
            }
        }
        // 点赞 事件
        // The position is read when tapped; like and cancelLike ignore -1.
        viewBinding.llLike.bindClick {
            likeStateListener(item, helper.adapterPosition)
        }
        viewBinding.tvReplay.setVisible(!item.isMyself())
        viewBinding.llLike.updateLikeStatus(item.support(), item.supportCount)

        viewBinding.tvContent.setTextColor(getCompatColor(mContext, R.color.text_333))
        // The raw comment text is passed through normalizeText before TextFormatter formats it
        // into tvContent.
        viewBinding.tvContent.text = TextFormatter.format(1, mContext, viewBinding.tvContent, normalizeText(item.reviewContext))
        viewBinding.tvParentContent.setTextColor(getCompatColor(mContext, R.color.text_666))
        viewBinding.rlParent.setVisible(item.hasReplay())

        //高亮显示昵称
        val nickName = item.parentCeator?.nickName.orEmpty()
        val childContent = "$nickName：${normalizeText(item.parentContext)}"
        if (item.hasReplay()) {
            highlightText(mContext, viewBinding.tvParentContent, R.color.text_333, childContent, nickName)
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: ArticleCommentBean): LiveItemNewsCommentBinding {
        return LiveItemNewsCommentBinding.bind(helper.itemView)
    }

    /**
     * 增加 观点点赞数
     */
    fun like(adapterPosition: Int) {
        if (adapterPosition == -1) return
        val item = data[adapterPosition]
        // isSupport is set before adjustCount, so the count is recomputed from the new liked
        // state. Payload 1 makes convertPayloads redraw only the like view.
        item.isSupport = 1
        item.supportCount = adjustCount(item.support(), item.supportCount)
        notifyItemChanged(adapterPosition, 1)
    }

    /**
     * 减少 观点点赞数
     */
    fun cancelLike(adapterPosition: Int) {
        if (adapterPosition == -1) return
        val item = data[adapterPosition]
        // Same order as like: clear the flag first, then recompute the count. Payload 2 takes the
        // same partial-refresh path.
        item.isSupport = 0
        item.supportCount = adjustCount(item.support(), item.supportCount)
        notifyItemChanged(adapterPosition, 2)
    }
}
