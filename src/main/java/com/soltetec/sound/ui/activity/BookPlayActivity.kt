/*
 * Hosts BookPlayFragment and hands it the course, chapter index, autoplay flag and history flag,
 * read from the "data" to "data4" extras that start() writes. initView refreshes the live router,
 * sets the status bar style and replaces fl_container with the fragment. Pressing back turns on
 * the float view in FloatWindowManager and logs a return event before the normal back handling.
 */
package com.soltetec.sound.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.lzx.starrysky.StarrySky
import app.router.service.RouterServices
import app.sound.floatview.FloatWindowManager
import lib.base.util.StatusBarUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundActivityBookPlayBinding
import com.soltetec.sound.ui.fragment.BookPlayFragment
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 书籍播放页面
 */
class BookPlayActivity : BaseMVVMActivity<LifecycleViewModel, SoundActivityBookPlayBinding>() {

    private var courseDetail: CourseDetailResponse? = null
    /**
     * When an extra is absent, the defaults are chapter 0, no autoplay and not from history.
     */
    private var chapterIndex = 0
    private var autoPlay: Boolean = false
    private var fromHistory = false

    override fun initIntent() {
        courseDetail = this.intent.getParcelableExtra("data")
        chapterIndex = this.intent.getIntExtra("data2", 0)
        autoPlay = this.intent.getBooleanExtra("data3", false)
        // start() stores isHistory as a nullable Boolean; a null value reads back here as false.
        fromHistory = this.intent.getBooleanExtra("data4", false)
    }

    override fun initView() {

        val iLiveRouterService = RouterServices.liveRouter
        iLiveRouterService?.refreshLive()
        StatusBarUtil.setStatusBarStyle(
                true,
                true,
                this
        )

        // Replacing the fragment, rather than adding it, leaves a single BookPlayFragment in
        // fl_container; commitAllowingStateLoss lets the commit run even after state is saved, at
        // the risk of it being lost on restore.
        supportFragmentManager
                .beginTransaction()
                .replace(
                        R.id.fl_container,
                        BookPlayFragment.newInstance(
                                courseDetail,
                                chapterIndex,
                                autoPlay,
                                fromHistory
                        )
                )
                .commitAllowingStateLoss()
    }

    override fun observe() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key sets this flag; leaving the screen any other way leaves it
            // unchanged.
            FloatWindowManager.instance.setShowFloat(true)
            val soundService = StarrySky.get()
            SensorsBaseEvent.onEvent(
                "click_return",
                "audio_book_id",
                soundService.currentCourse()?.courseNo ?: ""
            )
        }
        // Returning super's result keeps the default back behaviour, which finishes the activity.
        return super.onKeyDown(keyCode, event)

    }

    override fun onLazyInit() {
    }

    companion object {
        fun start(context: Context, data: CourseDetailResponse?, index: Int, isAutoPlay: Boolean, isHistory: Boolean?) {
            context.startActivity(Intent().apply {
                putExtra("data", data)
                putExtra("data2", index)
                putExtra("data3", isAutoPlay)
                putExtra("data4", isHistory)
                setClass(context, BookPlayActivity::class.java)
            })
        }

        fun startWithAutoPlay(context: Context, autoPlay: Boolean = true) {
            // Passes no course, chapter 0 and not-from-history, so the fragment receives a null
            // course; the float view's root click uses this.
            start(context, null, 0, autoPlay, false)
        }
    }
}
