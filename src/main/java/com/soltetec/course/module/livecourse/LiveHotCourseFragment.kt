/*
 * Shows up to five hot live courses from LiveCourseViewModel's hot list. The list is reloaded on
 * start, on RefreshCallback refreshes, and whenever a shared status LiveData emits. A stored
 * check_version flag is read once during initViewModel; when it is set, the view is hidden and the
 * list is never observed.
 */
package com.soltetec.course.module.livecourse

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.ShareViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.course.databinding.CourseFragmentLiveHotBinding
import app.router.callback.RefreshCallback
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.viewmodel.ViewModelHelper
import app.prefs2.DelegatingKvStore

/**
 * Hot live course fragment.
 *
 * Shows up to five hot courses; the view stays hidden while the
 * "check_version" flag is set.
 */
@Route(path = "/course/hot_live_course")
class LiveHotCourseFragment : BaseMVVMFragment<LiveCourseViewModel, CourseFragmentLiveHotBinding>(),
    RefreshCallback {

    override fun initData() {
        viewModel.refreshHotCourses()
        RefreshCallback.callbackHolder.bindToLifecycle(this, this)
    }

    override fun initViewModel() {
        withViewModel {
            val vm = ViewModelHelper.createViewModel(
                requireContext().applicationContext,
                ShareViewModel::class.java
            ) as ShareViewModel

            // Any emission from the application-context ShareViewModel's status LiveData reloads
            // the hot courses.
            vm.getStatusLiveData().observe(this@LiveHotCourseFragment) {
                viewModel.refreshHotCourses()
            }

            val binding = viewBinding
            // When the flag is true the hot list is never observed, so later refreshes leave the
            // view hidden.
            if (DelegatingKvStore("finance_file_name")
                    .getBoolean("check_version", false)
            ) {
                binding.hotLiveView.hide()
            } else {
                hotCourseList.observe(this@LiveHotCourseFragment) { resource ->
                    val boundBinding = viewBinding
                    // The first callback ignores its case, the second shows the first five courses
                    // or hides the view for an empty list, and the third hides the view.
                    resource.dispatchCallbacks({}, {
                        val data = resource.data?.data
                        if (!data.isNullOrEmpty()) {
                            boundBinding.hotLiveView.show()
                            boundBinding.hotLiveView.showCourses(data.take(5))
                        } else {
                            boundBinding.hotLiveView.hide()
                        }
                    }, {
                        boundBinding.hotLiveView.hide()
                    })
                }
            }
        }
    }

    override fun onRefresh() {
        viewModel.refreshHotCourses()
    }
}
