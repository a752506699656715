/*
 * Binds each AlriVanBean into the item layout, which defaults to item_home_micro_course. It fills
 * in the title, a duration formatted by toDuration, a play count from formatWithNull and a cover
 * image loaded with Glide.
 */
package com.soltetec.home.main.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.R
import com.soltetec.home.data.AlriVanBean
import app.home.util.formatWithNull
import app.home.util.toDuration

class HomeAlriVanAdapter(@LayoutRes layoutId: Int = R.layout.item_home_micro_course) :
    BaseQuickAdapter<AlriVanBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AlriVanBean) {
        helper.setText(R.id.tv_title, item.title ?: "")
        // A missing attribute or videoDuration passes "" into toDuration.
        val time = item.attribute?.videoDuration ?: ""
        helper.setText(R.id.tv_time, time.toDuration())
        val playCount = item.hitCount.formatWithNull()
        helper.setText(R.id.tv_play_count, if (playCount.isNotEmpty()) playCount else "")
        val iv = helper.getView<ImageView>(R.id.iv_image)
        // The same placeholder drawable is shown while loading and on failure. mContext comes from
        // BaseQuickAdapter.
        Glide.with(mContext).load(item.homeImageUrl).placeholder(R.drawable.placeholder_micro_course_bg_default)
            .error(R.drawable.placeholder_micro_course_bg_default).into(iv)


    }

}
