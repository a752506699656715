/*
 * Binds each service's rounded logo and name into a row item and sizes that item from fields held
 * on the adapter. updateLayout picks the size from the item count and should run before binding,
 * because itemWidth and itemHeight start at 0. A click reports the item together with the adapter
 * position read at bind time.
 */
package com.soltetec.course.widget

import androidx.recyclerview.widget.RecyclerView
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import app.ui.util.DensityUtil
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemVipFinanceBinding
import com.soltetec.course.repository.data.ServeInfo

class VipFinanceAdapter(val itemClick: (ServeInfo, position: Int) -> Unit) :
    ViewBindingAdapter<ServeInfo, BaseViewHolder, CourseItemVipFinanceBinding>(R.layout.course_item_vip_finance) {


    /**
     * Stays 0 until updateLayout sets it.
     */
    var itemWidth = 0
    var itemHeight = 0
    var spacing = DensityUtil.dp2px(8)
    var edgeMargin = DensityUtil.dp2px(16)


    override fun convertBinding(helper: BaseViewHolder, item: ServeInfo, create: CourseItemVipFinanceBinding) {
        val position: Int = helper.adapterPosition
        ImageLoader.loadRoundedImage(
            item.logo,
            create.ivImg,
            4,
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )
        create.tvTxt.text = item.serviceName
        create.root.setOnClickListener { itemClick(item, position) }

        //动态设置宽高和间距
        (create.root.layoutParams as RecyclerView.LayoutParams).also {
            it.width = itemWidth
            it.height = itemHeight
            it.leftMargin = if (position == 0) edgeMargin else 0
            // The first item gets edgeMargin on the left, and the last gets edgeMargin on the
            // right instead of spacing. In a list of three, that gives 16dp left on item 0 and 8dp
            // after items 0 and 1.
            it.rightMargin = if (position == data.size - 1) edgeMargin else spacing
            create.root.layoutParams = it
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: ServeInfo): CourseItemVipFinanceBinding {
        return CourseItemVipFinanceBinding.bind(helper.itemView)
    }

    // 超过 3 个时使用固定尺寸，否则按屏幕宽度三等分
    fun updateLayout(count: Int) {
        if (count > 3) {
            spacing = DensityUtil.dp2px(12)
            itemWidth = DensityUtil.dp2px(115)
            itemHeight = DensityUtil.dp2px(118)
        } else {
            spacing = DensityUtil.dp2px(8)
            // Three items plus two gaps and two edge margins fill the screen width, using integer
            // division. At 3 px per dp on a 1080 px screen this gives (1080 - 48 - 96) / 3 = 312
            // px wide and 312 * 112 / 109 = 320 px high.
            itemWidth = (DensityUtil.getScreenWidth(AppInfo.getContext()) - spacing * 2 - edgeMargin * 2) / 3
            itemHeight = itemWidth * 112 / 109
        }
    }
}
