/*
 * Holds and fills one hot-course row. bind copies a HotCourse's name, description, prices,
 * purchase badge and cover into the row, and makes the whole row open that course. Because the
 * constructor is private, rows can only be created through HolderFactory, which inflates the
 * binding against the parent without attaching it.
 */
package com.soltetec.course.module.livecourse

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.image.loader.ImageLoader
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemHomeHotBinding
import com.soltetec.course.repository.data.HotCourse

class HomeHotLiveHolder private constructor(private val binding: CourseItemHomeHotBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(course: HotCourse?, goCoursePage: (course: HotCourse) -> Unit, position: Int) {
        // For a null course nothing below runs, and the row keeps whatever it showed before.
        course?.let { entry ->
            binding.tvName.text = entry.courseName
            binding.tvDesc.text = entry.courseIntroduction
            binding.tvPrice.text = entry.formatCoursePrice()
            // The struck-through old price needs priceType 1 and a markingPrice that is neither
            // null nor zero. Otherwise the view is made INVISIBLE, which keeps its space so the
            // rest of the row does not shift.
            if (entry.priceType == 1 && entry.markingPrice != null && entry.markingPrice != 0f) {
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOldPrice.text = "¥${entry.formatMarkingPrice()}"
            } else {
                binding.tvOldPrice.visibility = View.INVISIBLE
            }
            // A null purchased value counts as not purchased, so the badge shows only when
            // purchased is true.
            if (entry.purchased != true) {
                binding.ivStatus.hide()
            } else {
                binding.ivStatus.show()
                binding.ivStatus.setImageResource(R.drawable.course_hot_status_buy)
            }
            ImageLoader.load(entry.coverImage, binding.image, 0, R.drawable.placeholder_img_middle, R.drawable.placeholder_img_middle)
            // The listener is set on each bind so that a recycled row opens the course it now
            // shows.
            binding.root.setOnClickListener {
                goCoursePage.invoke(entry)
            }
        }
    }

    companion object HolderFactory {

        /**
         * As an invoke operator on the companion, this lets callers write
         * HomeHotLiveHolder(parent) or HomeHotLiveHolder.HolderFactory(parent). The view is not
         * attached here because RecyclerView adds it to the parent itself.
         */
        operator fun invoke(container: ViewGroup): HomeHotLiveHolder {
            val binding = CourseItemHomeHotBinding.inflate(LayoutInflater.from(container.context), container, false)
            return HomeHotLiveHolder(binding)
        }
    }
}
