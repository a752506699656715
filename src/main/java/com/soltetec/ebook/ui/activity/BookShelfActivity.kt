/*
 * Shows a three-column grid of books whose pages come from the view model's loadBooks, requested
 * with the list's current page number. Tapping a book first reports the click and then goes
 * through LoginManager.checkLogin. Inside that check, a locked book opens a course dialog and any
 * other book opens BookDetailActivity. initData reports entry to the list with the "source" extra.
 * The lifecycle overrides wrap each super call in NBS instrumentation so the monitoring agent can
 * time it.
 */
package com.soltetec.ebook.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.telrazo.bookshelf.R
import com.telrazo.bookshelf.databinding.ReaderActivityBookShelfBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.ebook.data.BookListBean
import com.soltetec.alrivan.data.track.clickEBookSensor
import com.soltetec.alrivan.data.track.enterEBookListSensor
import com.soltetec.user.ui.ebook.viewmodel.BookShelfViewModel
import app.ebook.ui.booklist.BookListAdapter
import app.login.core.LoginManager
import app.router.service.RouterServices
import app.ui.util.ColorUtil
import app.stock.common.ext.view.onClick
import lib.base.util.StatusBarUtil

@Route(path = "/reader/book_shelf_activity")
@NBSInstrumented
class BookShelfActivity : BaseMVVMActivity<BookShelfViewModel, ReaderActivityBookShelfBinding>() {

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, true, this)
        binding.apply {
            // Push the title bar below the status bar
            (titleBar.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(0, StatusBarUtil.getStatusBarHeight(this@BookShelfActivity), 0, 0)
                // Assigning layoutParams back to the view is what makes it lay out again with the
                // new top margin; only changing the object's fields would not.
                titleBar.layoutParams = this
            }
            titleBar.ivLeft.onClick {
                finish()
            }
            recyclerView.apply {
                val refreshHeader = CommonRefreshHeader(this@BookShelfActivity, null)
                setRefreshHeader(refreshHeader)
                // The first block is the page loader: it passes getCurrPage() to loadBooks, and
                // the `!!` throws if viewModel is still null when the list asks for data.
                setup({
                    viewModel!!.loadBooks(getCurrPage())
                }, {
                    // Each BookListBean row is bound by a BookListAdapter whose click block runs
                    // the tracking call before the login check, so the click is sent whatever the
                    // login outcome.
                    it.register(BookListBean::class.java, BookListAdapter {
                        clickEBookSensor(it.courseNo, it.bookTypeSource)
                        LoginManager.checkLogin(this@BookShelfActivity, "") {
                            if (it.isNeedLock) {
                                // courseRouter is nullable, so when no course router is present a
                                // locked book's tap does nothing visible.
                                RouterServices.courseRouter?.showCourseDialog(
                                    supportFragmentManager,
                                    it.courseTypes,
                                    ColorUtil.getString(
                                        this@BookShelfActivity,
                                        R.string.book_for_course_title
                                    )
                                )
                            } else {
                                // Only the book's courseNo is passed on, and BookDetailActivity
                                // works from that alone.
                                BookDetailActivity.start(this@BookShelfActivity, it.courseNo)
                            }
                        }
                    })
                }, GridLayoutManager(this@BookShelfActivity, 3), {
                    // The last block sets the list's starting state to refreshing with no load
                    // error.
                    it.isRefreshing = true
                    it.isLoadFailed = false
                })
                // This runs after setup so the refresh header, row binding and layout are all in
                // place before the first page is requested.
                requestData()
            }
        }
    }

    /**
     * Nothing to add here, since the click handlers are wired in initView.
     */
    override fun initListener() {
    }

    override fun observeData() {
    }

    override fun initData() {
        super.initData()
        intent.getStringExtra("source").apply {
            // Inside apply, `this` is the nullable extra, and TextUtils.isEmpty treats null and ""
            // alike, so a missing extra becomes "" rather than null.
            val source = if (TextUtils.isEmpty(this)) "" else this
            enterEBookListSensor(source)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the end mark follows it, so the measured span
        // covers the whole base creation, including initView and initData.
        NBSTraceEngine.startTracing(BookShelfActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, BookShelfActivity::class.java.name)
        // The key is only recorded and then handled by the base class, so back-key behaviour stays
        // the default.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // The begin and end marks sit on either side of the super call so the agent times just the
        // base onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(BookShelfActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BookShelfActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The state monitor is told about start and stop before the super calls, so it can follow
        // whether the app is in the foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(BookShelfActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BookShelfActivity::class.java.name)
        super.onStop()
    }
}
