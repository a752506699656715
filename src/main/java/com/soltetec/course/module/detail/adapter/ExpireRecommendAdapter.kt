/*
 * Binds expire-recommendation items into a horizontal list. Each row shows the name, price, an
 * optional struck-through marking price and a cover image. Taps on the row go to itemClick and
 * taps on the buy button go to buyClick, each with the item and its bind-time position. Margins
 * give the first row a left gap and every row a right gap, so spacing is even between items and at
 * both ends.
 */
package com.soltetec.course.module.detail.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemExpireRecommendBinding
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.image.loader.ImageLoader

/**
 * desc   : 到期推荐列表Adapter
 */
class ExpireRecommendAdapter(val itemClick: (ExpireRecommendBean, Int) -> Unit,
                             val buyClick: (ExpireRecommendBean, Int) -> Unit) :
        BaseRecyclerAdapter<ExpireRecommendBean, CourseItemExpireRecommendBinding>() {

    /**列表项左右间距*/
    val spacing by lazy { 6.dp }

    override fun createBinding(parent: ViewGroup): CourseItemExpireRecommendBinding {
        return CourseItemExpireRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CourseItemExpireRecommendBinding>, position: Int) {
        val data = items[position]
        holder.binding.apply {
            tvCourseName.text = data.courseName
            tvPrice.text = data.formattedCoursePrice
            // 会员购买类型==1后台展示会员价和原价的形式，显示原价
            val showOldPrice = data.priceType == 1 && data.markingPrice != null && data.markingPrice != 0f
            if (showOldPrice) {
                tvOldPrice.show()
                // OR keeps the view's other paint flags while adding the strike-through.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOldPrice.text = "¥" + data.formattedMarkingPrice
            } else {
                // Hiding in the else branch is needed because a recycled view may still show the
                // old price from an earlier item.
                tvOldPrice.hide()
            }
            ImageLoader.loadImage(data.horizontalCoverImage ?: "", ivImage, 0,
                    R.drawable.placeholder_img_middle, R.drawable.placeholder_img_middle)
            // Listeners are replaced on every bind, so a recycled row reports the item and
            // position it was last bound to.
            root.setOnClickListener {
                itemClick.invoke(data, position)
            }
            tvBuy.setOnClickListener {
                buyClick.invoke(data, position)
            }
            root.updateLayoutParams<RecyclerView.LayoutParams> {
                // With spacing 6dp the first row gets 6dp on the left and every row 6dp on the
                // right, giving 6dp between rows; other rows reset to 0 because recycled views
                // keep old margins.
                leftMargin = if (position == 0) spacing else 0
                rightMargin = spacing
            }
        }
    }
}
