/*
 * BaseQuickAdapter for the home hot-read list, where convert fills each RecommendInfo into the
 * given layout and registers the whole item layout as a child click target.
 */
package com.soltetec.news.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.repository.data.RecommendInfo
import com.bumptech.glide.Glide
import live.room.util.DateFormatter.formatCount
import live.room.util.DateFormatter.formatMessageTime

/**
 * @Description :首页热点Adapter
 */
class HomeHotReadAdapter(@LayoutRes layoutResId: Int = R.layout.news_home_hot_read_recycler_item) :
    BaseQuickAdapter<RecommendInfo, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(helper: BaseViewHolder, item: RecommendInfo) {
        helper.addOnClickListener(R.id.home_hot_read_layout)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, formatMessageTime(item.sortTimestamp))
            .setVisible(R.id.video_bn, (item.attribute?.dataType == "4"))
        // A hit count of zero hides the read-count view; otherwise the formatCount text is shown
        // with the 阅读 suffix. Visibility is set in both branches because holders are reused.
        if (item.hitCount == 0L) {
            helper.setVisible(R.id.tv_read_num, false)
        } else {
            helper.setVisible(R.id.tv_read_num, true)
            helper.setText(
                R.id.tv_read_num,
                "${formatCount(item.hitCount, false)}阅读"
            )
        }

        // The same mipmap is used as the placeholder while loading and as the error image.
        Glide.with(mContext)
            .load(item.attribute?.imageUrl)
            .placeholder(R.mipmap.news_bg_hot_read)
            .error(R.mipmap.news_bg_hot_read)
            .into(helper.getView<ImageView>(R.id.iv_image))
    }
}
