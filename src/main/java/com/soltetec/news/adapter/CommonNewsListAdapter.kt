/*
 * Binds RecommendInfo entries to rows showing a title, a formatted timestamp, a read count and a
 * rounded thumbnail, and routes taps on the parent view through the adapter's child click
 * handling.
 */
package com.soltetec.news.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.repository.data.RecommendInfo
import live.room.util.DateFormatter
import app.ui.util.DensityUtil

class CommonNewsListAdapter : BaseQuickAdapter<RecommendInfo, BaseViewHolder>(R.layout.news_recycler_item_information_right_icon) {

    override fun convert(helper: BaseViewHolder, item: RecommendInfo) {
        helper.addOnClickListener(R.id.parent)
        helper.setText(R.id.title, item.title)
        // The view named nameTv receives the formatted sortTimestamp, while timeTv below receives
        // the count.
        helper.setText(R.id.nameTv, DateFormatter.formatMessageTime(item.sortTimestamp))
        // A zero count removes the separator entirely (setGone false means GONE), while timeTv is
        // made invisible and keeps its space.
        if (item.hitCount == 0L) {
            helper.setGone(R.id.line, false)
            helper.setVisible(R.id.timeTv, false)
        } else {
            helper.setGone(R.id.line, true)
            helper.setVisible(R.id.timeTv, true)
            helper.setText(R.id.timeTv, DateFormatter.formatCount(item.hitCount) + "阅读")
        }
        // The header icon is always removed from this row layout.
        helper.setGone(R.id.headerIcon, false)
        // Center crop runs before the 4 dp corner rounding, so the corners are cut from the
        // cropped image; dontAnimate skips the fade-in.
        Glide.with(mContext).load(item.attribute?.imageUrl)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(DensityUtil.dpToPx(4))))
                .placeholder(R.drawable.placeholder_img_small).error(R.drawable.placeholder_img_small)
                .dontAnimate()
                .into(helper.getView<ImageView>(R.id.image))
    }

}
