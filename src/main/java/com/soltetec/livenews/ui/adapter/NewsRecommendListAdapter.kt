/*
 * RecyclerView adapter for recommended news rows. Each bind shows the title, introduction, cover
 * image, video duration and a play count made from hitCount plus baseHitCount. A row click passes
 * the item and its position to itemClickListener. The bottom bar holding duration and count is
 * hidden only when both strings are empty.
 */
package com.soltetec.livenews.ui.adapter

import android.text.TextUtils
import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.livenews.data.NewsDetailBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemNewsRecommendBinding
import app.course.callback.CourseListener
import app.stock.common.ext.view.setGone
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.number.toSafeLong
import live.room.util.formatCount
import app.util.date.TimeFormatter.formatDuration

/**
 *
 * Description: 资讯推荐列表 Adapter
 */
class NewsRecommendListAdapter(
    status: CourseListener,
    private val itemClickListener: (NewsDetailBean, Int) -> Unit
) : LoadMoreViewBindingAdapter<NewsDetailBean, BaseViewHolder, LiveItemNewsRecommendBinding>(R.layout.live_item_news_recommend, status) {

    override fun convertBinding(helper: BaseViewHolder, item: NewsDetailBean, viewBinding: LiveItemNewsRecommendBinding) {
        // The position is captured at bind time, so a click reports where the row was when it was
        // last bound.
        val adapterPosition = helper.adapterPosition

        // Both counts go through toSafeLong before they are summed. For example, a hitCount of 120
        // and a baseHitCount of 30 give 150, which formatCount then renders.
        val baseHitCount = toSafeLong(item.hitCount) + toSafeLong(item.baseHitCount)
        val hitCountStr = baseHitCount.formatCount()

        val duration = item.attribute?.videoDuration.orEmpty()
        val durationStr = formatDuration(duration)

        // The whole bottom bar hides only when both texts are empty. When only the count is empty,
        // setGone removes just the count view.
        val isHideDesc = TextUtils.isEmpty(hitCountStr) && TextUtils.isEmpty(durationStr)

        viewBinding.title.text = item.title.orEmpty()
        viewBinding.tvDuration.text = durationStr
        viewBinding.tvPlayCount.text = hitCountStr

        val isBlankPlayCount = hitCountStr.isEmpty()

        viewBinding.tvPlayCount.setGone(isBlankPlayCount)
        viewBinding.tvContent.text = item.introduction.orEmpty()
        viewBinding.clBottom.setVisible(!isHideDesc)

        Glide.with(viewBinding.ivImage.context)
            .load(item.coverImage())
            .placeholder(R.drawable.placeholder_img_small)
            .error(R.drawable.placeholder_img_small)
            .into(viewBinding.ivImage)

        viewBinding.root.setOnClickListener {
            itemClickListener(item, adapterPosition)
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: NewsDetailBean): LiveItemNewsRecommendBinding {
        return LiveItemNewsRecommendBinding.bind(helper.itemView)
    }
}
