/*
 * Binds IconListInfo entries to grid cells showing a name and an icon loaded with Glide, and
 * routes taps on the main layout through the adapter's child click handling. Icon size is chosen
 * from the total item count, so every cell in the list gets the same size.
 */
package com.soltetec.news.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.IconListInfo
import com.soltetec.news.R
import app.ui.util.DensityUtil
import me.grantland.widget.AutofitTextView

class ColumnTopAdapter(@LayoutRes layoutResId: Int = R.layout.news_column_icon_box_list_item)
    : BaseQuickAdapter<IconListInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        helper.addOnClickListener(R.id.main_layout)
        val context = helper.itemView.context
        val name = helper.getView<AutofitTextView>(R.id.tv_icon_name)
        name.text = item.name
        // TextUtils.isEmpty treats null as empty, so the default label shows for both null and
        // blank names.
        helper.setVisible(R.id.tv_icon_name_default, TextUtils.isEmpty(item.name))
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val layoutParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
        // The size depends on the whole list, not the row: 5 items give 51x45 dp icons, 4 or fewer
        // give 58x52 dp.
        layoutParams.width = if (data.size > 4) DensityUtil.dpToPx(51) else DensityUtil.dpToPx(58)
        layoutParams.height = if (data.size > 4) DensityUtil.dpToPx(45) else DensityUtil.dpToPx(52)
        ivIcon.layoutParams = layoutParams
        // The same default image serves as placeholder and error image, and decoding prefers full
        // ARGB_8888 color.
        Glide.with(context)
                .load(item.image)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.ic_column_box_default)
                .error(R.mipmap.ic_column_box_default)
                .into(ivIcon)
    }

}
