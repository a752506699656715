/*
 * Shows recommended courses as a vertical list inside a vlayout DelegateAdapter, one card per
 * CourseBean. submitList replaces the backing list and refreshes every row, and getItemCount and
 * onBindViewHolder read that same list. Every holder gets the click callback passed to the
 * constructor. Binding chooses the section header from isAdvancedFirst or isSmallFirst and the
 * card background from the last flags, so the caller must set those flags to mark where each
 * section begins and ends.
 */
package com.soltetec.course.module.index.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.stock.image.loader.ImageLoader
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseRecommendCaseItemBinding
import com.soltetec.course.repository.data.CourseBean

class CourseRecommendCaseDelegate(private val caseClickEvent: (CourseBean) -> Unit) :
    DelegateAdapter.Adapter<CourseRecommendCaseDelegate.CourseRecommendCaseViewHolder>() {

    /**
     * The delegate owns this list; submitList clears and refills it in place rather than keeping a
     * reference to the caller's list.
     */
    private var recommendCaseList = ArrayList<CourseBean>()

    override fun onCreateLayoutHelper(): LayoutHelper {
        // A LinearLayoutHelper places one card per row within this vlayout section.
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return recommendCaseList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseRecommendCaseViewHolder {
        val cellBinding = CourseRecommendCaseItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        // Each holder keeps the delegate's callback, so a click reaches caseClickEvent with the
        // item bound at that moment.
        return CourseRecommendCaseViewHolder(cellBinding, caseClickEvent)
    }

    override fun onBindViewHolder(holder: CourseRecommendCaseViewHolder, position: Int) {
        holder.bindData(recommendCaseList[position])
    }

    fun submitList(list: List<CourseBean>?) {
        // A null list leaves the section empty, because the list is cleared first and nothing is
        // added back.
        recommendCaseList.clear()
        if (list != null) {
            recommendCaseList.addAll(list)
        }
        // There are no fine-grained change notifications, so every row is rebound and getItemCount
        // is read again.
        notifyDataSetChanged()
    }

    class CourseRecommendCaseViewHolder(private val viewBinding: CourseRecommendCaseItemBinding, private val caseClickEvent: (CourseBean) -> Unit) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(result: CourseBean) {
            // The listener is set again on every bind because holders are recycled, so the
            // captured result is always the item now shown.
            viewBinding.ctlMyCaseCard.bindClick {
                caseClickEvent(result)
            }
            ImageLoader.loadImage(result.coverImage, viewBinding.ivCaseCover, 5.dp)
            viewBinding.tvCaseTitle.text = result.courseName
            viewBinding.tvCaseDesc.text = result.introduction
            viewBinding.tvCasePrice.text = result.getFormatterPrice()

            viewBinding.tvTeacher.setVisible(result.getMyTeacher().isNotEmpty())
            viewBinding.tvTeacher.text = result.getMyTeacher()

            // Every branch below sets visibility both ways, because a recycled holder may still
            // show the header, divider or marker price of an earlier item.
            result.apply {
                // isAdvancedFirst wins when both first flags are set; when neither is set, the
                // header image, title and description are hidden.
                if (isAdvancedFirst) {
                    viewBinding.imgCourseTitleBg.setImageResource(R.drawable.course_advanced_title_bg)
                    viewBinding.imgCourseTitle.setImageResource(R.drawable.course_advanced_title)
                    viewBinding.tvCourseDes.text = "把握钱生钱的致富秘籍"

                    viewBinding.imgCourseTitleBg.show()
                    viewBinding.imgCourseTitle.show()
                    viewBinding.tvCourseDes.show()
                } else if (isSmallFirst) {
                    viewBinding.imgCourseTitleBg.setImageResource(R.drawable.course_tiro_title_bg)
                    viewBinding.imgCourseTitle.setImageResource(R.drawable.course_tiro_title)
                    viewBinding.tvCourseDes.text = "专注理财实践教育"

                    viewBinding.imgCourseTitleBg.show()
                    viewBinding.imgCourseTitle.show()
                    viewBinding.tvCourseDes.show()
                } else {
                    viewBinding.imgCourseTitleBg.hide()
                    viewBinding.imgCourseTitle.hide()
                    viewBinding.tvCourseDes.hide()
                }

                // Either last flag ends a section, which hides the line divider and applies the
                // last-item background. The spacer shows only after the advanced section, so
                // isSmallLast alone leaves it hidden.
                if (isAdvancedLast || isSmallLast) {
                    viewBinding.viewDivider.hide()
                    viewBinding.ctlMyCaseCard.setBackgroundResource(R.drawable.course_detail_last_item_bg)
                    viewBinding.spaceDivider.setVisible(isAdvancedLast)
                } else {
                    viewBinding.spaceDivider.hide()
                    viewBinding.viewDivider.show()
                    viewBinding.ctlMyCaseCard.setBackgroundResource(R.drawable.course_detail_item_bg)
                }

                // The marker price shows only for priceType 1 with a formatted value other than
                // "0.00"; a marker price that formats as "0.00" hides the view even when priceType
                // is 1.
                if (priceType == 1 && getMarkerPrice() != "0.00") {
                    viewBinding.tvCourseMarkerPrice.text = viewBinding.root.context.resources.getString(R.string.course_marker_price, getMarkerPrice())
                    viewBinding.tvCourseMarkerPrice.show()
                    // This adds the strike-through flag, keeping the other paint flags on this
                    // text view.
                    viewBinding.tvCourseMarkerPrice.paint.flags =
                        viewBinding.tvCourseMarkerPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    viewBinding.tvCourseMarkerPrice.hide()
                }
            }
        }
    }
}
