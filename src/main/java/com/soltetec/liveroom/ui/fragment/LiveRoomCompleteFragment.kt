/*
 * Shows the end-of-session summary for a live course: the course comes from the fragment
 * arguments, its duration (end minus start) and online user count fill the layout, and the close
 * button finishes the host activity. If the view model reached through the activity holds an
 * evaluation question flagged for display, initData opens the evaluation dialog, reports the popup
 * to SensorsTracker, then sets the LiveData value to null so a later initData skips it. Build the
 * fragment through newInstance so the argument key matches the one read back.
 */
package com.soltetec.liveroom.ui.fragment

import android.os.Bundle
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.ICourse
import com.soltetec.livecourse.ui.dialog.EvaluateDialog
import com.soltetec.liveroom.ui.PopularLiveRoomViewModel
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomCompleteBinding
import app.viewmodel.ViewModelHelper
import app.ui.util.NumberUtils
import app.stock.util.TimeFormatUtils
import analytics.event.SensorsTracker

class LiveRoomCompleteFragment : BaseMVVMFragment<LifecycleViewModel, FragmentLiveRoomCompleteBinding>() {

    /**
     * Null until initData reads the arguments; it is used again when the dialog and tracking event
     * are built.
     */
    private var course: ICourse? = null

    override fun initView() {
        binding.ivClose.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initData() {
        course = arguments?.getParcelable("new_live_room")
        // Null when no course was passed, and orZero then shows zero; for example an end of 5400
        // and a start of 1800 give 3600.
        val duration = course?.let {
            it.liveEndTime() - course?.liveStartTime()!!
        }

        with(binding) {
            tvTime.text = TimeFormatUtils.formatTime(NumberUtils.orZero(duration))
            tvNum.text = course?.onlineUser()
        }
        // Show a pending evaluation dialog once, then clear it
        getViewModel()?.evaluationQuestionLiveData?.value?.let {
            if (it.needShowDialog == true) {
                showEvaluateDialog(it.questionId)
                // Clearing the value makes the null-safe let above skip the dialog the next time
                // initData runs.
                getViewModel()?.evaluationQuestionLiveData?.value = null
            }
        }
    }

    private fun getViewModel(): PopularLiveRoomViewModel? {
        // View model shared with the host activity
        return activity?.let {
            ViewModelHelper.createViewModel(it, PopularLiveRoomViewModel::class.java)
        }
    }

    private fun showEvaluateDialog(questionId: String?) {
        EvaluateDialog().apply {
            setCourseInfo(course, questionId)
            setCallbacks({

            }, {

            })
        }.show(fragmentManager!!, "hh")
        // Missing period, question or course numbers are sent as empty strings rather than
        // dropping the event.
        SensorsTracker.trackPopupEnter(
            "live",
            course?.periodNo() ?: "",
            questionId ?: "",
            course?.courseNo() ?: ""
        )
    }


    override fun onLazyInit() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * The key written here must stay equal to the one read in initData, or course stays null.
         */
        fun newInstance(course: ICourse?): LiveRoomCompleteFragment {
            return LiveRoomCompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("new_live_room", course)
                }
            }
        }
    }
}
