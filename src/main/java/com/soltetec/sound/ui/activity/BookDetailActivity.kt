/*
 * Shows one course's detail as a list: a header row for the CourseDetailResponse, then one row per
 * chapter, or a single EmptyInfo row when there are none. The course comes from the SoundMainItem
 * in the "data" extra. onLazyInit asks BookDetailVM for the detail, and observe() fills the list
 * from the LiveData result. Pull-to-refresh and the upload-done EventBus event request it again,
 * and while the activity is resumed a StarrySky stage listener redraws the rows on each playback
 * change. Tapping a chapter opens BookPlayActivity at that index.
 */
package com.soltetec.sound.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.StarrySky.PlayStage
import com.lzx.starrysky.StarrySky.PlayerStageListener
import app.net.result.Resource
import app.config.ToastUtils
import app.ui.util.ActivityUtils
import app.sound.book.adapter.BookDetailAdapter
import app.sound.book.adapter.BookHeaderAdapter
import app.sound.book.adapter.EmptyAdapter
import app.sound.event.UploadDoneEvent
import lib.base.util.StatusBarUtil
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.lzx.starrysky.basecode.data.SectionDetail
import com.soltetec.sound.data.EmptyInfo
import com.soltetec.sound.data.SoundMainItem
import com.soltetec.sound.databinding.SoundActivityBookDetailBinding
import com.soltetec.sound.ui.viewmodel.BookDetailVM
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 书籍详情页面
 */
class BookDetailActivity : BaseMVVMActivity<BookDetailVM, SoundActivityBookDetailBinding>() {

    private var courseDetail: CourseDetailResponse? = null
    private var soundItem: SoundMainItem? = null
    /**
     * Backing list of the adapter, changed in place; every entry's class needs an adapter
     * registered in initView: CourseDetailResponse, SectionDetail or EmptyInfo.
     */
    private val items: MutableList<Any> = mutableListOf()
    private val adapter = MultiTypeAdapter(items)
    override fun initIntent() {
        soundItem = this.intent.getParcelableExtra("data")
        // Registered here and unregistered in onDestroy, so onUploadSuccessEvent is received for
        // the activity's whole lifetime.
        ActivityUtils.registerEventBus(this)
    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        viewBinding.apply {
            titleBar.setLeftIconAction {
                finish()
            }
            recycleCommon.refreshLayout.apply {
                setRefreshHeader(CommonRefreshHeader(this@BookDetailActivity, null))
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Pull-to-refresh calls the VM's requestCourseDetail directly, without the
                    // empty-courseNo check done by the private requestCourseDetail.
                    viewModel?.requestCourseDetail(soundItem?.courseNo)
                }
            }
            recycleCommon.recyclerView.adapter = adapter
            // Clicks on the progress view retry through the private, checked requestCourseDetail.
            recycleCommon.progressContent.setProgressItemClickListener {
                requestCourseDetail()
            }
        }

        // The header adapter gets soundItem as read from the intent, not the loaded detail.
        adapter.register(CourseDetailResponse::class.java, BookHeaderAdapter(soundItem))
        // If courseDetail has not loaded yet, a tap does nothing and no analytics event is sent.
        adapter.register(SectionDetail::class.java, BookDetailAdapter { index ->
            courseDetail?.let { detail ->
                val book =
                    viewModel?.isCurrentSection(detail, index)
                // isCurrentSection's result is passed as isHistory, which BookPlayActivity
                // forwards as fromHistory; it is null when viewModel is null.
                BookPlayActivity.start(this, detail, index, false, book)
                SensorsBaseEvent.onEvent(
                    "click_audio_book_contents",
                    "audio_book_id",
                    soundItem?.courseNo
                )

            }
        })
        adapter.register(EmptyInfo::class.java, EmptyAdapter())
    }

    override fun observe() {
        viewModel?.courseDetail?.observe(this, Observer {
            val sourceContent = viewBinding.recycleCommon.progressContent
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // A SUCCESS with no body or no courseNo is shown as empty rather than as an
                    // error, and items keeps its previous rows.
                    if (data == null || data.courseNo == null) {
                        sourceContent.showEmpty()
                        viewBinding.recycleCommon.refreshLayout.finishRefresh()
                        return@Observer
                    }
                    showCourseDetail(data)
                    sourceContent.showContent()
                }
                Resource.Status.ERROR -> {
                    sourceContent.showError()
                }
                Resource.Status.LOADING -> {
                    sourceContent.showLoading()
                }
            }
            // Runs for SUCCESS, ERROR and LOADING alike; the no-content branch finishes the
            // refresh itself before returning.
            viewBinding.recycleCommon.refreshLayout.finishRefresh()
        })
    }

    private fun showCourseDetail(data: CourseDetailResponse) {
        courseDetail = data
        items.clear()
        items.add(data)
        // For example, a detail with 3 chapters yields 4 items (header plus 3 rows), while a null
        // or empty chapter list yields 2 (header plus EmptyInfo).
        if (data.chapterDetailResDTOList == null || data.chapterDetailResDTOList.isEmpty()) {
            items.add(EmptyInfo())
        } else {
            items.addAll(data.chapterDetailResDTOList)
        }
        // The whole list is rebound because the item set was rebuilt.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The stage listener is removed while paused, so every row is rebound here to catch stage
        // changes that were not drawn in between.
        adapter.notifyDataSetChanged()
        val soundService = StarrySky.get()
        soundService?.let {
            // Removing by the same tag first keeps repeated onResume calls from stacking listeners
            // under "BookDetailActivity".
            it.removePlayListener("BookDetailActivity")
            it.setPlayerListener(object : PlayerStageListener {
                override fun onStageChanged(stage: PlayStage) {
                    adapter.notifyDataSetChanged()
                }

            }, "BookDetailActivity")
        }
    }

    override fun onPause() {
        super.onPause()
        val soundService = StarrySky.get()
        soundService?.let {
            // From here until onResume, stage changes no longer reach the adapter.
            it.removePlayListener("BookDetailActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.unregisterEventBus(this)
    }

    /**
     * 上传成功后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadSuccessEvent(event: UploadDoneEvent?) {
        // Uses the VM's request directly, like pull-to-refresh, without the empty-courseNo check.
        viewModel?.requestCourseDetail(soundItem?.courseNo)
    }

    override fun onLazyInit() {
        requestCourseDetail()
    }

    private fun requestCourseDetail() {
        // isNullOrEmpty covers a null soundItem as well as a null or empty courseNo, so the !!
        // below cannot throw.
        if (soundItem?.courseNo.isNullOrEmpty()) {
            ToastUtils.showToast("课程错误")
            return
        }
        viewModel?.loadCourseDetail(soundItem?.courseNo!!)
    }

    companion object {
        /**
         * Puts the item under "data", the key initIntent reads.
         */
        fun start(context: Context, data: SoundMainItem) {
            context.startActivity(Intent().apply {
                putExtra("data", data)
                setClass(context, BookDetailActivity::class.java)
                // A non-Activity context (a push's receiver) has no task to join.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
