/*
 * Shows a paged, pull-to-refresh list of sound items in a routed fragment. The list widget asks
 * the view model's loadPage for its current page and renders each SoundMainItem through
 * MainItemAdapter. A click first passes a login check, then opens BookDetailActivity or a course
 * dialog. The fragment registers itself on the event bus, and a course-recommend or login-status
 * event reloads the list and scrolls it to the top.
 */
package com.soltetec.sound.ui.fragment

import app.ui.util.ColorUtil
import app.ui.util.eventbus.EventBusUtils
import app.login.core.LoginManager
import app.router.service.RouterServices
import app.prefs2.DelegatingKvStore
import app.prefs2.ext.getBooleanWithDefault
import app.sound.track.SoundAnalytics
import app.sound.book.adapter.MainItemAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.event.CourseRecommendEvent
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.sound.R
import com.soltetec.sound.data.SoundMainItem
import com.soltetec.sound.databinding.SoundFragmentMainBinding
import com.soltetec.sound.ui.activity.BookDetailActivity
import com.soltetec.sound.ui.viewmodel.SoundMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/sound/sound_main_fragment")
class SoundMainFragment : BaseMVVMFragment<SoundMainViewModel, SoundFragmentMainBinding>() {

    /**
     * Read once when the fragment is constructed, so a change to the stored flag only takes effect
     * in a new fragment instance. When true, every logged-in click skips the lock check and the
     * click tracking and opens the detail screen.
     */
    val checkVersion = DelegatingKvStore("finance_file_name").getBooleanWithDefault("check_version")

    companion object Factory {
        fun create(): SoundMainFragment {
            return SoundMainFragment()
        }
    }

    /**
     * Shows the course dialog through the course router, passing the item's course types and a
     * localized title. If the router is null, the safe call does nothing and the click has no
     * visible effect.
     */
    private fun openCourse(item: SoundMainItem) {
        val courseRouter = RouterServices.courseRouter
        courseRouter?.showCourseDialog(
            fragmentManager,
            item.getCourseTypes(),
            ColorUtil.getString(requireContext(), R.string.sound_for_course_title)
        )
    }

    override fun registerEventBus() {
        EventBusUtils.register(this)
    }

    override fun initView() {
        mViewBinding.run {

            recyclerView.apply {
                val context = requireContext()
                val refreshHeader = CommonRefreshHeader(context, null)
                setRefreshHeader(refreshHeader)
                // The observable lambda is called for each load with getCurrPage(). The options
                // lambda marks the list as refreshing and not failed.
                setup(
                    onRegister = {
                        it.register(SoundMainItem::class.java, MainItemAdapter {

                            // The click action runs only after LoginManager reports a logged-in
                            // user, with audio_book_list passed as the source tag.
                            LoginManager.checkLogin(requireContext(), "audio_book_list", onLoginOk = {
                                if (checkVersion) {
                                    BookDetailActivity.start(requireContext(), it)
                                } else {
                                    // Locked items open the course dialog and are not tracked.
                                    // Unlocked items are tracked with their course number before
                                    // the detail screen opens.
                                    if (it.isNeedLock()) {
                                        openCourse(it)
                                    } else {
                                        SoundAnalytics.trackClick(it.courseNo, it.sensorType())
                                        BookDetailActivity.start(requireContext(), it)
                                    }

                                }
                            })

                        })
                    },
                    observable = {
                        mViewModel?.loadPage(getCurrPage())!!
                    },
                    options = {
                        it.isRefreshing = true
                        it.isLoadFailed = false
                    }
                )
                // Triggers the first page load. Later pages use currPage through observable.
                autoRefresh()
            }

        }
    }


    @Subscribe
    fun onCourseRecommendEvent(event: CourseRecommendEvent) {
        // Reloads from a fresh refresh and scrolls to the top. With no threadMode given, EventBus
        // runs this handler on the thread that posted the event.
        mViewBinding.recyclerView.run {
            refresh()
            getMRecyclerView().smoothScrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the bus stops delivering events to the fragment once it
        // is destroyed.
        EventBusUtils.unregister(this)
    }

    /**
     * Runs on the main thread. The nullable event is never read, so any posted
     * LoginStatusChangedEvent reloads the list from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatesChangedEvent(event: LoginStatusChangedEvent?) {
        mViewBinding.recyclerView.run {
            refresh()
            getMRecyclerView().smoothScrollToPosition(0)
        }
    }
}
