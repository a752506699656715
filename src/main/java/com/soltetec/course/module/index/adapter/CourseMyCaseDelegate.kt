/*
 * Lists the courses the user has bought as a vertical vlayout section, one card per course.
 * submitList replaces the backing list and redraws all rows. A full bind fills the card's title,
 * cover, intro, status icon and action button, while a bind with payloads only switches the button
 * to viewing the course. The action button calls caseClickEvent once the course has started, or
 * selectDateEvent with the course and row position while it has not; tapping the card itself calls
 * caseClickEvent.
 */
package com.soltetec.course.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseMyCaseItemBinding
import com.soltetec.course.repository.data.CourseBean
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.onClick
import app.stock.common.ext.view.visible
import app.stock.image.loader.loadImage

/**
 *描述 用户购买的课程
 *
 */
class CourseMyCaseDelegate(
    private val caseClickEvent: (CourseBean) -> Unit,
    private val selectDateEvent: (CourseBean, Int) -> Unit,
) :
    DelegateAdapter.Adapter<CourseMyCaseDelegate.CourseMyCaseViewHolder>() {

    private val myCourseList = ArrayList<CourseBean>()

    /**
     * Left empty because the payload overload below handles every bind, including those without
     * payloads.
     */
    override fun onBindViewHolder(holder: CourseMyCaseViewHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: CourseMyCaseViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> {
                holder.bindItem(myCourseList[position], position, itemCount)
            }
            else -> {
                // Partial update: the row's other views keep what the last full bind set.
                holder.bindPayload(myCourseList[position], payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseMyCaseViewHolder {
        return CourseMyCaseViewHolder(
            CourseMyCaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            caseClickEvent, selectDateEvent
        )
    }

    override fun getItemCount(): Int = myCourseList.size

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    inner class CourseMyCaseViewHolder(
        private val viewBinding: CourseMyCaseItemBinding,
        private val caseClickEvent: (CourseBean) -> Unit,
        private val selectDateEvent: (CourseBean, Int) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bindItem(result: CourseBean, position: Int, itemCount: Int) {

            val layoutParams = viewBinding.ctlMyCaseCard.layoutParams as ConstraintLayout.LayoutParams
            // Only the first card gets a top gap, e.g. position 0 gives 20.dp and position 3 gives
            // 0.
            layoutParams.topMargin = if (position == 0) 20.dp else 0
            viewBinding.ctlMyCaseCard.layoutParams = layoutParams

            viewBinding.ctlMyCaseCard.onClick {
                caseClickEvent.invoke(result)
            }

            viewBinding.tvCaseTitle.text = result.courseName
            viewBinding.image.loadImage(result.coverImage, 0, R.drawable.placeholder_img_middle, R.drawable.placeholder_img_middle)
            // An invalidated course keeps a disabled button; status 3 below also hides it.
            viewBinding.tvLook.isEnabled = !result.isInvalidation()
            //说明
            viewBinding.tvDesc.text = result.introduction
            //状态：未开始0、开始中1、已结束2、已失效3
            updateCourseStatus(viewBinding, result.courseStatus)
            //是否开始
            val start = result.checkStartTime()
            // The click listener below captures the same start flag, so the button's action
            // matches this text until the row is bound again.
            updateLookText(start)

            //查看课程或者选择开课日期点击事件
            viewBinding.tvLook.onClick {
                //课程开始，点击查看课程
                if (start) {
                    caseClickEvent.invoke(result)
                } else {
                    //课程未开始，选择开课日期
                    selectDateEvent.invoke(result, position)
                }
            }
        }

        fun bindPayload(bean: CourseBean, payloads: MutableList<Any>) {
            when {
                // Only the first payload is read, and only the value 1 is handled: it marks the
                // course as started, relabels the button and points it at caseClickEvent. Any
                // other payload leaves the row unchanged.
                payloads[0] == 1 -> {
                    updateLookText(true)
                    viewBinding.tvLook.onClick {
                        caseClickEvent.invoke(bean)
                    }
                }
            }
        }


        private fun updateCourseStatus(binding: CourseMyCaseItemBinding, status: Int?) {
            when (status) {
                //状态：未开始0、开始中1、已结束2、已失效3
                0 -> {
                    binding.ivState.setImageResource(R.mipmap.course_ic_main_lesson_wait)
                    binding.tvLook.visible()
                }
                1 -> {
                    binding.ivState.setImageResource(R.mipmap.course_ic_main_lesson_start)
                    binding.tvLook.visible()
                }
                2 -> {
                    binding.ivState.setImageResource(R.mipmap.course_ic_main_lesson_finish)
                    binding.tvLook.visible()
                }
                3 -> {
                    binding.ivState.setImageResource(R.mipmap.course_ic_main_lesson_invalid)
                    binding.tvLook.gone()
                }
                else -> {
                    // A null or unknown status clears the icon and hides the button.
                    binding.ivState.setImageResource(0)
                    binding.tvLook.gone()
                }
            }
        }

        private fun updateLookText(start: Boolean) {
            viewBinding.tvLook.text = if (start) "查看课程" else "选择开课日期"
        }
    }

    /**
     * 加载数据
     */
    fun submitList(newList: List<CourseBean>?) {
        myCourseList.clear()
        newList?.let {
            // The elements are copied into the adapter's own list, so later adds or removals on
            // the caller's list do not reach the adapter until submitList is called again.
            myCourseList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
