/*
 * Binds each IconListInfo to a home icon tile: it sets the name, shows a fallback label when the
 * name is empty, makes the icon a fixed square and loads it with Glide, which shows the gold
 * default drawable while loading and on failure.
 */
package com.soltetec.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.IconListInfo
import com.soltetec.newstar.R
import app.config.ScreenUtils

/**
 * A layout passed in must contain tv_icon_name, tv_icon_name_default and iv_icon, because convert
 * looks up all three.
 */
class IconsBoxAdapter(@LayoutRes layoutResId: Int = R.layout.item_home_icon_box_list): BaseQuickAdapter<IconListInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        val context = helper.itemView.context
        val tvName = helper.getView<TextView>(R.id.tv_icon_name)
        tvName.text = item.name
        // The fallback label shows only when the name is null or empty, while tv_icon_name still
        // receives that empty name.
        helper.setVisible(R.id.tv_icon_name_default, TextUtils.isEmpty(item.name))

        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // 32dp converted to pixels
        val widthHeightDp = ScreenUtils.dpToPx(32)
        val layoutParams = ivIcon.layoutParams
        layoutParams.width = widthHeightDp
        layoutParams.height = widthHeightDp
        // Assigning the params back applies the new size, and this runs on every bind.
        ivIcon.layoutParams = layoutParams

        // Fall back to the source id when no icon url is set
        Glide.with(context)
                .load(if (item.iconUrl.isNullOrEmpty()) item.sourceId else item.iconUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.third_icon_default_gold)
                .error(R.drawable.third_icon_default_gold)
                .into(ivIcon)
    }

}
