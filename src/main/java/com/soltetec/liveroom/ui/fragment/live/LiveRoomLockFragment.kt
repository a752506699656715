/*
 * Shows a waiting screen for a live course that has not started yet. The course and source are
 * read from the fragment arguments, and the view model is asked to count down for that course.
 * Each countdown emission fills the hour, minute and second fields. The close button finishes the
 * host activity, and the select button opens a catalog dialog. newInstance writes the argument
 * keys that parseArguments reads back, and the countdown is cancelled in onDestroy.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.Bundle
import androidx.lifecycle.Observer
import live.room.tracking.EventTracker
import live.room.util.DateFormatter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.ui.dialog.CourseCatalogDialog
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomLockBinding
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * Description: 预约页面
 */
class LiveRoomLockFragment : BaseMVVMFragment<LiveRoomReserveVM, FragmentLiveRoomLockBinding>() {

    /**
     * Stays null until parseArguments reads "live_room". The view code reaches it through ?., so a
     * missing argument passes null on instead of throwing here.
     */
    private var course: ICourse? = null

    /**
     * Built lazily on the first tap of tvSelect, and the same instance is shown on every later
     * tap.
     */
    private val catalogDialog by lazy {
        // section clicks are ignored on this page
        CourseCatalogDialog(false) {}
    }

    /**
     * Read from the "source" argument and passed to the page tracking call together with the
     * course.
     */
    var source: String? = null

    override fun initViews() {
        withViewModel {
            startCountdown(course)
            countdownLiveData.observe(this@LiveRoomLockFragment, Observer {
                val includeCountdown = viewBinding.includeCountdown
                val strings = it.second
                val type = it.first
                // Type 1 carries the three display strings as (hour, minute, second). Type 2
                // resets every field to "00". Any other type leaves the fields unchanged.
                when (type) {
                    1 -> {
                        includeCountdown.tvHour.text = strings.first
                        includeCountdown.tvMinute.text = strings.second
                        includeCountdown.tvSecond.text = strings.third
                    }
                    2 -> {
                        includeCountdown.tvHour.text = "00"
                        includeCountdown.tvMinute.text = "00"
                        includeCountdown.tvSecond.text = "00"
                    }
                }
            })
        }

        viewBinding.apply {
            tvPeriodName.text = course?.courseName()
            tvStartTime.text = DateFormatter.formatTodayTime(course?.liveStartTime())
            ivClose.setOnClickListener {
                activity?.finish()
            }

            // cover image with a dark translucent overlay
            Glide.with(this@LiveRoomLockFragment).load(course?.coverImage())
                .transform(ColorFilterTransformation(0xD1000000.toInt())).into(image)

            tvSelect.setOnClickListener {
                catalogDialog.show(childFragmentManager, "CourseCatalogDialog")
            }
        }
    }


    override fun parseArguments() {
        arguments?.let {
            course = it.getParcelable<ICourse>("live_room")
            source = it.getString("source")
            it.getInt("courseType", 0)
        }
    }

    override fun trackPage() {
        EventTracker.trackWaitPlayEnter(course, source)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown once the fragment is destroyed, so it does not keep
        // running for a screen that no longer exists.
        viewModel.cancelCountdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys written here must match the ones parseArguments reads, or the fragment starts
         * with a null course.
         */
        fun newInstance(source: String, course: ICourse, courseType: Int): LiveRoomLockFragment {
            val fragment = LiveRoomLockFragment()
            fragment.arguments = Bundle().apply {
                putString("source", source)
                putParcelable("live_room", course)
                putInt("courseType", courseType)
            }
            return fragment
        }
    }
}
