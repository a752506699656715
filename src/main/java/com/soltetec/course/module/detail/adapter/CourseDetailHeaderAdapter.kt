/*
 * Acts as a single-row header section in a vlayout DelegateAdapter, showing the learner's
 * last-played lesson and how much of it remains. updateData stores the course info and the
 * last-learned record and then refreshes the view. onBindViewHolder hands both values to the view
 * holder, which drives the view from the last-learned record alone. The progress row and divider
 * are hidden when there is no record or the lesson is complete. Tapping the row opens the lesson
 * through the live router for types 0 and 1.
 */
package com.soltetec.course.module.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.data.course.LastLearnedBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseDetailHeaderItemBinding
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import app.router.service.RouterServices

class CourseDetailHeaderAdapter :
    DelegateAdapter.Adapter<CourseDetailHeaderAdapter.CourseDetailHeaderViewHolder>() {

    /**
     * Both fields stay null until updateData runs; binding before that hides the progress row and
     * divider.
     */
    private var courseInfo: CourseInfoBean? = null
    private var lastLearned: LastLearnedBean? = null

    fun updateData(courseInfo: CourseInfoBean?, lastLearned: LastLearnedBean?) {
        this.courseInfo = courseInfo
        this.lastLearned = lastLearned
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDetailHeaderViewHolder {
        val viewBinding = CourseDetailHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CourseDetailHeaderViewHolder(viewBinding)
    }

    class CourseDetailHeaderViewHolder(private val viewBinding: CourseDetailHeaderItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(courseInfo: CourseInfoBean?, lastLearned: LastLearnedBean?) {
            bindPlayStatus(lastLearned)
        }

        private fun getContext() = viewBinding.root.context

        private fun bindPlayStatus(bean: LastLearnedBean?) {
            if (null == bean) {
                viewBinding.divider.gone()
                viewBinding.playStatusLayout.gone()
            } else {
                // The click handler is attached before visibility is decided, so it is set even
                // when the row ends up hidden.
                viewBinding.playStatusLayout.bindClick {
                    handleLastLearnedClick(bean, getContext())
                }
                // The isLessonCompleted check below sets visibility in both of its branches, so
                // that check decides the final state of the divider and row.
                if (bean.getRate() == "100%") {
                    viewBinding.divider.gone()
                    viewBinding.playStatusLayout.gone()
                }
                if (bean.isLessonCompleted()) {
                    viewBinding.divider.gone()
                    viewBinding.playStatusLayout.gone()
                } else {
                    viewBinding.divider.visible()
                    viewBinding.playStatusLayout.visible()
                }

                // Title and remaining-progress text are filled in even when the row is hidden.
                viewBinding.playCaseTitle.text =
                    getContext().getString(R.string.course_detail_learn_progress_section, bean.getMyLessonName())
                viewBinding.playProgress.text =
                    viewBinding.playProgress.context.getString(R.string.course_detail_learn_progress, bean.getRemainingRate())
            }
        }

        /**
         * 播放
         */
        private fun launchLiveRouter(bean: LastLearnedBean, context: Context) {
            // courseNo is asserted non-null, so tapping a record without one throws. For video
            // records, videoType is passed in place of livePushType.
            val currentBean = Course(
                courseNo = bean.courseNo!!,
                name = bean.lessonName,
                liveImage = bean.liveImage,
                liveStatus = bean.liveStatus,
                startTime = bean.startTime,
                endTime = bean.endTime,
                livePullUrl = bean.livePullUrl,
                livePushType = if (bean.isVideo()) bean.videoType else bean.livePushType,
                recordedVideoUrl = bean.videoUrl,
                recordedVideoId = bean.videoId,
                periodNo = bean.periodNo,
                lessonNo = bean.lessonNo,
                type = bean.type,
                learnedTime = bean.learnedTime,
                sort = bean.sort
            )
            // liveRouter is nullable; when it is null, the tap has no effect.
            RouterServices.liveRouter?.openCourseSection(context, currentBean, "course_details", 1)
        }

        private fun handleLastLearnedClick(bean: LastLearnedBean, context: Context) {
            // Only types 0 and 1 open a lesson; taps on any other type are ignored.
            when (bean.type) {
                0, 1 -> launchLiveRouter(bean, context)
            }
        }
    }

    override fun onBindViewHolder(holder: CourseDetailHeaderViewHolder, position: Int) {
        holder.bindData(courseInfo, lastLearned)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Together with getItemCount returning 1, this gives the header exactly one row, even
        // before any data arrives.
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
