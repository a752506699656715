/*
 * Hosts a course player screen whose course comes from the launch Intent through
 * BasePlayerActivity and is then refreshed through the view model. loadData first renders the
 * Intent course. onCourseUpdated writes its courseNo into courseNoLiveData, which makes
 * courseLiveData look the course up again. requestCourse then asks the router to open it. The
 * observer re-renders whatever the lookup yields, or shows an error view with retry and close
 * buttons when it yields null. Between onResume and onPause it measures time on screen and reports
 * it to the router as course progress.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.common.widget.view.ViewHelper
import app.router.service.RouterServices
import com.soltetec.base.data.course.ICourse
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityPopularLiveRoomBinding
import com.soltetec.widget.text.ShapeTextView
import com.tencent.liteav.demo.play.SuperPlayerView

class AlriVanPlayerActivity : BasePlayerActivity<AlriVanPlayerViewModel, ActivityPopularLiveRoomBinding>(), BasePlayerActivity.PlayerEventListener {

    /**
     * Set in onResume and read in onPause, so each pause measures only the latest visible stretch.
     */
    private var enterTime: Long = 0
    override fun onCourseUpdated(course: ICourse?) {
        // Setting the value re-runs the switchMap lookup in the view model; getCourse() holds the
        // same course the base passes in here.
        viewModel?.courseNoLiveData?.value = getCourse()?.courseNo()
    }

    override fun showError() {
        viewBinding.pcContent.showError()
        // The !! throws if the error view is still null after showError().
        val errorView = viewBinding.pcContent.errorView!!
        val aivClose = errorView.findViewById<AppCompatImageView>(R.id.aiv_close)
        val error = errorView.findViewById<ShapeTextView>(R.id.error_view)
        error.setOnClickListener {
            // Retry goes through retryLoad, which shows progress and re-posts the course number.
            retryLoad(getCourse())
        }
        aivClose.setOnClickListener { finish() } //直接点击退出
        SuperPlayerView.releaseCache()
    }

    fun retryLoad(course: ICourse?) {
        // The parameter is not used; the course number is read again from getCourse().
        viewBinding.pcContent.showProgress()

        viewModel?.courseNoLiveData?.value = getCourse()?.courseNo()
    }

    fun requestCourse() {
        // An empty id is sent when there is no course.
        viewModel?.fetchCourse(getCourse()?.courseNo() ?: "")
    }

    override fun observeViewModel() {
        // Bound to the activity lifecycle; a null lookup result is treated as a failure.
        viewModel?.courseLiveData?.observe(this, Observer {
            if (it != null) {
                viewBinding.pcContent.showContent()
                // isRefresh is true, so showCourseContent always replaces the fragment instead of
                // only merging data.
                showCourse(it, true)
            } else {
                showError()
            }
        })
    }

    override fun initView() {
        super.initView()
        ViewHelper.adjustLayout(viewBinding.fragmentContainer)
    }

    override fun onPause() {
        super.onPause()
        // Whole seconds by integer division; for example 2,500 ms reports 2.
        val time = (System.currentTimeMillis() - enterTime) / 1000
        RouterServices.alriVanRouter?.setCourseProgress(getCourse(), time)
    }

    override fun onResume() {
        super.onResume()

        enterTime = System.currentTimeMillis()
    }

    override fun loadData() {
        super.loadData()

        requestCourse()
    }

    override fun prepareCourse(data: ICourse) {
        //微课不做任何处理
    }

    override fun onPlayerEvent(event: SuperPlayerView?) {
        // Any player event triggers a fresh request for the current course.
        requestCourse()
    }

    override fun handleNoVideoUrl() {
        //微课不处理
    }

    companion object {
        /**
         * The extra keys match what BasePlayerActivity.onCreate reads; courseType 0 is treated as
         * live and 1 as playback.
         */
        fun start(context: Context, course: ICourse? = null, source: String = "", courseType: Int = 0) {
            context.startActivity(Intent(context, AlriVanPlayerActivity::class.java).apply {
                putExtra("source", source)
                putExtra("courseType", courseType)
                putExtra("courseLiveInfo", course)
            })
        }
    }
}
