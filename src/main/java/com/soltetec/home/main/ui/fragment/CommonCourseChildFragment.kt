/*
 * Shows a paged, pull-to-refresh list of HomeCourse items for the courseType set by its host. On
 * each load, the recycler calls viewModel.requestCourses with courseType and the current page, and
 * CourseListAdapter renders the rows. Row taps go to viewModel.onCourseClick. Results come back
 * through three LiveData: statusLiveData drives the loading dialog and failure toast,
 * successLiveData opens a notice dialog, and refreshLiveData reloads the list. The EventBus
 * registration made in initView lasts until onDestroy, so a CommonCourseStatusEvent also reloads
 * the list.
 */
package com.soltetec.home.main.ui.fragment

import androidx.lifecycle.Observer
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.event.CommonCourseStatusEvent
import com.soltetec.home.data.HomeCourse
import com.soltetec.home.data.track.HomeTrackPoint
import com.soltetec.home.databinding.HomeFragmentCommonCourseChildBinding
import com.soltetec.home.main.ui.viewmodel.CommonCourseViewModel
import home.course.adapter.CourseListAdapter
import live.room.dialog.LoadingDialog
import live.room.dialog.NoticeDialog
import app.config.ToastUtils
import app.ui.util.eventbus.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程列表，courseType 区分课程计划(1)与课程回放(2)
 */
class CommonCourseChildFragment : BaseMVVMFragment<CommonCourseViewModel, HomeFragmentCommonCourseChildBinding>() {

    /**
     * Read inside the request lambda on every load, so the value at load time decides the query.
     * Hosts set it with apply right after construction; if it is never set, it stays 1.
     */
    var courseType: Int = 1
    /**
     * Lazy, so requireContext is not called before the fragment is attached. One dialog is built
     * and reused for every status change.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()).apply {
        setMessage("报名中")
    } }

    override fun initView() {
        EventBusUtils.register(this)
        val recyclerView = viewBinding.recyclerView
        // The onError and onSuccess handlers cast refreshHeader to CommonRefreshHeader. A
        // different header type installed here would make those casts throw.
        recyclerView.setRefreshHeader(CommonRefreshHeader(requireContext(), null))
        // The item tap passes false and the child tap passes true to onCourseClick. The child tap
        // also logs a playback click with the course number and name.
        recyclerView.setup(
            observable = {
                viewModel.requestCourses(courseType, recyclerView.getCurrPage())
            },
            onRegister = {
                it.register(
                    HomeCourse::class.java,
                    CourseListAdapter(
                        itemBack = { course ->
                            viewModel.onCourseClick(course, false)
                        },
                        childBack = { course ->
                            viewModel.onCourseClick(course, true)
                            HomeTrackPoint.clickPlaybackEvent("course_playback_page", course.courseNo, course.courseName())
                        }
                    )
                )
            },
            options = {
                it.isRefreshing = true
            },
            onError = {
                recyclerView.refreshHeader.run {
                    this as CommonRefreshHeader
                    showRefreshFailure()
                }
            },
            onSuccess = {
                recyclerView.refreshHeader.run {
                    this as CommonRefreshHeader
                    // The success text shows viewModel.loadedCount.
                    setRefreshSuccessfulText(viewModel.loadedCount)
                }
            }
        )
        // Starts the first load only after setup has wired up the request lambda and the adapter.
        recyclerView.requestData()
    }

    override fun initViewModel() {
        withViewModel {
            refreshLiveData.observe(this@CommonCourseChildFragment, Observer {
                viewBinding.recyclerView.refresh()
            })
            statusLiveData.observe(this@CommonCourseChildFragment, Observer {
                // The three lambdas run in this order. The first shows the dialog, guarded by
                // isShowing so a repeated emission does not call show again. The second only
                // dismisses it. The third dismisses it and shows a failure toast.
                it.dispatchCallbacks({
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                }, {
                    loadingDialog.dismiss()
                }, {
                    loadingDialog.dismiss()
                    ToastUtils.showToast("报名失败")
                })
            })
            successLiveData.observe(this@CommonCourseChildFragment, Observer {
                NoticeDialog(requireContext(), 1).show()
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun courseStatus(event : CommonCourseStatusEvent?) {
        viewBinding.recyclerView.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration made in initView is released here, at fragment destruction rather than view
        // destruction.
        EventBusUtils.unregister(this)
    }
}
