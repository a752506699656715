/*
 * Fills a horizontal strip of course cards: each bound row gets name, intro, formatted price, an
 * optional struck-through marked price and a cover image, and then gets its width and margins from
 * its position and the list length. Card taps go to itemClick with the course and its position,
 * and the buy button goes to BuyClick with the course number. Layout params are rewritten on every
 * bind, so a recycled view takes the size of its current slot.
 */
package com.soltetec.course.widget

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.DensityUtil
import app.stock.common.ext.view.bindClick
import app.stock.image.loader.ImageLoader
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemBoughtRecommendBinding
import com.soltetec.course.repository.data.CourseBean

class BoughtRecommendAdapter(val itemClick: (CourseBean, Int) -> Unit, val BuyClick: (String) -> Unit) :
    BaseRecyclerAdapter<CourseBean, CourseItemBoughtRecommendBinding>() {

    /**
     * Both sizes are converted by DensityUtil only on first access; the card width works out to
     * 240dp.
     */
    val horizontalMargin by lazy { DensityUtil.dp(16) }
    val itemWidth by lazy { DensityUtil.dp(256 - 16) }

    override fun createBinding(parent: ViewGroup): CourseItemBoughtRecommendBinding {
        return CourseItemBoughtRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CourseItemBoughtRecommendBinding>, i: Int) {
        val courseBean: CourseBean = items[i]
        holder.binding.apply {
            tvCourseName.text = courseBean.courseName
            tvCourseDes.text = courseBean.introduction
            tvBuy.text = "立即购买"
            tvPrice.text = courseBean.getFormatterPrice()
            // The marked price shows only for priceType 1 with a non-null, non-zero markingPrice;
            // otherwise it goes INVISIBLE rather than GONE, so the row keeps its space.
            if (courseBean.priceType != null && courseBean.priceType == 1 && courseBean.markingPrice != null && courseBean.markingPrice != 0f) {
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOldPrice.text = "¥${courseBean.getMarkerPrice()}"
            } else {
                tvOldPrice.visibility = View.INVISIBLE
            }
            // A null cover URL is passed as an empty string rather than null.
            ImageLoader.load(
                courseBean.horizontalCoverImage ?: "",
                ivImage,
                0,
                R.drawable.placeholder_img_middle,
                R.drawable.placeholder_img_middle
            )
            tvBuy.bindClick {
                // A missing course number reaches BuyClick as an empty string.
                BuyClick.invoke(courseBean.courseNo ?: "")

            }
            root.bindClick {
                itemClick.invoke(courseBean, i)

            }
            val size = items.size
            root.apply {
                val params = layoutParams as RecyclerView.LayoutParams
                // A lone course stretches to the full width; with two or more, each card is a
                // fixed 240dp.
                params.width = if (size == 1) ViewGroup.LayoutParams.MATCH_PARENT
                else itemWidth
                // Only the first card gets a left margin while every card gets a right one, so
                // three cards read 16dp, card, 16dp, card, 16dp, card, 16dp.
                params.leftMargin = if (i == 0) horizontalMargin else 0
                params.rightMargin = horizontalMargin
                // Assigning the params back is what makes the view request a layout with the new
                // size.
                layoutParams = params
            }
        }
    }

}
