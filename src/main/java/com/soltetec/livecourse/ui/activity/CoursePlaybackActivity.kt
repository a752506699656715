/*
 * Hosts course playback: a player area sized to 16:9 sits above a tab bar whose three pager pages
 * show interaction, catalogue and courseware. start passes course and lesson identifiers as
 * extras, and initIntentData reads them. When saveJson is set, initData loads a stored
 * CourseDetailBean on an IO thread and runs prepareCourseData to pick the current section and
 * build the label sets and lesson lists, then builds the pager on the main thread. The pager
 * adapter is lazy, so createFragments runs only once setupViewPager first touches it, after those
 * fields are filled. attachPlayerFragment places the player fragment and links it to the chat
 * fragment from the same fragments list.
 */
package com.soltetec.livecourse.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.soltetec.livecourse.ui.fragment.CatalogueFragment
import com.soltetec.livecourse.ui.fragment.ChatListFragment
import com.soltetec.livecourse.ui.fragment.PdfFragment
import com.soltetec.livecourse.ui.fragment.PlaybackPlayerFragment
import com.soltetec.livecourse.viewmodel.CoursePlaybackViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveActivityPlaybackBinding
import app.common.ui.CourseSectionMapper
import app.common.ui.FloatingPlayerCloser
import course.util.StatusBarHelper
import app.ui.util.DensityUtil
import app.stock.common.ext.view.invisible
import app.stock.common.ext.view.show
import spot.contract.SpotListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.flyco.tablayout.listener.OnTabSelectListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CoursePlaybackActivity : BaseMVVMActivity<CoursePlaybackViewModel, LiveActivityPlaybackBinding>(),
    SpotListener {

    /**
     * Section whose lessonNo matches the intent extra; stays null when nothing matches, and then
     * the fragments and player receive null.
     */
    private var currentSection: SectionBean? = null
    /**
     * Label sets with an extra first entry keyed "all"; left null when the course has none.
     */
    private var catalogLabelSets: ArrayList<CatalogLabelSet>? = null
    private var coursePlayerInfo: CoursePlayerInfo? = null
    private val tabTitles = arrayOf("互动", "目录", "课件")
    private var screenWidth = 0
    private var playerFragment: PlaybackPlayerFragment? = null
    /**
     * Portrait height of the player frame, set in initView and reused on rotation and by the
     * player's orientation callback.
     */
    private var playerHeight = 0
    private var courseDetail: CourseDetailBean? = null
    private var lessonNo: String? = null
    private var saveJson: Boolean? = null
    /**
     * Lazy so that createFragments sees the state prepareCourseData filled in; it is first
     * accessed in setupViewPager.
     */
    private val pagerAdapter: BaseFragmentPagerAdapter by lazy {
        BaseFragmentPagerAdapter(supportFragmentManager, createFragments())
    }
    /**
     * Filled by createFragments and searched by attachPlayerFragment for the chat fragment; empty
     * until the adapter is first built.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Copy of the course's catalogue groups, handed to the catalogue fragment and the view model.
     */
    private var catalogLessons: MutableList<CatalogLessonBean>? = mutableListOf()

    companion object {
        fun start(context: Context, source: String, courseNo: String?, lessonNo: String?, toSaveBeanJson: Boolean) {
            FloatingPlayerCloser.closeFloatingPlayers()
            val intent = Intent(context, CoursePlaybackActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("courseNo", courseNo)
            intent.putExtra("lessonNo", lessonNo)
            intent.putExtra("saveJson", toSaveBeanJson)
            // Starting an activity from a non-Activity context needs the new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Runs on an IO thread inside initData, before setupViewPager reads the fields it sets.
     */
    private fun prepareCourseData() {
        courseDetail?.catalogLesson?.forEach {
            //给当前课程设置选中状态
            if (currentSection == null) {
                it.lessonList?.forEach { section ->
                    val isCurrent = section.lessonNo == lessonNo
                    if (isCurrent) {
                        currentSection = section
                    }
                    section.isSelected = isCurrent
                }
            }
        }
        courseDetail?.let { SaveCourseInfoJsonManager.getInstance()?.saveBean(it) }
        // The cast list is the same object courseDetail holds, so adding the "all" entry also
        // changes the bean after saveBean was already called on it.
        val labelSets = courseDetail?.catalogLabelSet as ArrayList<CatalogLabelSet>?
        if (!labelSets.isNullOrEmpty()) {
            // For example, sets [A, B] become [all, A, B]; an empty or null list leaves
            // catalogLabelSets null.
            labelSets.add(0, CatalogLabelSet("all", "全部主题"))
            catalogLabelSets = labelSets
        }
        coursePlayerInfo = CoursePlayerInfo(
            courseDetail?.courseInfo?.courseName,
            courseDetail?.courseInfo?.courseIntroduction
        )
        val catalogLesson = courseDetail?.catalogLesson
        CourseSectionMapper.updateCategoryVisibility(catalogLesson)
        // addAll appends, so each call adds to whatever the list already holds.
        catalogLesson?.let { catalogLessons?.addAll(it) }
    }

    override fun initIntentData() {
        intent.getStringExtra("courseNo")
        lessonNo = intent.getStringExtra("lessonNo")
        // A missing extra defaults to false, in which case initData loads nothing.
        saveJson = intent.getBooleanExtra("saveJson", false)
    }

    override fun initView() {
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setStatusBarMode(false, true, this)
        screenWidth = DensityUtil.getScreenWidth(this)
        // 16:9 from the width: 1080 px gives (1080.1 / 16) * 9 = 607.55, truncated to 607.
        playerHeight = ((screenWidth + 0.1f) / 16 * 9).toInt()
        viewBinding.apply {
            status.updateLayoutParams<LinearLayout.LayoutParams> {
                height = StatusBarHelper.getStatusBarHeight(this@CoursePlaybackActivity)
            }
            framePlayer.updateLayoutParams<LinearLayout.LayoutParams> {
                height = playerHeight
            }
        }
    }

    /**
     * Only the first tab's text changes, switching between the two labels.
     */
    override fun updateTabTitle(isInteractive: Boolean) {
        viewBinding.tabLayout.getTitleView(0).text = if (isInteractive) "互动" else "介绍"
    }

    /**
     * The order must match tabTitles: chat at 0, catalogue at 1, courseware at 2. The shared list
     * is cleared first so that a rebuild does not stack duplicates.
     */
    private fun createFragments(): MutableList<Fragment> {
        fragments.clear()
        val chatListFragment =
            ChatListFragment.createChatListFragment(
                currentSection,
                courseDetail?.courseInfo
            )
        // The activity, as SpotListener, receives the chat fragment's callbacks.
        chatListFragment.setChangeListener(this)
        fragments.add(chatListFragment)

        val catalogueFragment =
            CatalogueFragment.newInstance(
                catalogLabelSets,
                currentSection
            )
        catalogLessons?.let { catalogueFragment.catalogLessons?.addAll(it) }
        catalogueFragment.bindCourseDetail(courseDetail)
        fragments.add(catalogueFragment)

        fragments.add(
            PdfFragment.newInstance(
                currentSection?.courseWareUrl ?: "",
                currentSection
            )
        )

        return fragments
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val height: Int
        // Landscape hides the status spacer and lets the player fill the height; portrait shows
        // the spacer and restores playerHeight.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBinding.status.invisible()
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            viewBinding.status.show()
            height = playerHeight
        }
        viewBinding.framePlayer.updateLayoutParams<LinearLayout.LayoutParams> {
            this.height = height
        }
        // Forwarded after resizing, so the player sees the new frame size.
        playerFragment?.onConfigChanged(newConfig)
    }

    override fun initData() {
        // Only the stored-bean path loads data; otherwise no pager is set up.
        if (saveJson == true) {
            val subscribe =
                Observable.just("")
                    .doOnNext {
                        courseDetail = SaveCourseInfoJsonManager.getInstance()?.obtainBean()
                        prepareCourseData()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // AutoDispose ends the subscription with the activity lifecycle; on error the empty
            // handler runs and setupViewPager is not called.
            subscribe.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({
                    setupViewPager()
                }, {})
        }
    }

    private fun setupViewPager() {
        viewBinding.apply {
            viewPager.adapter = pagerAdapter
            // A limit of 3 keeps every page alive, since there are three pages.
            viewPager.offscreenPageLimit = tabTitles.size
            tabLayout.setViewPager(viewPager, tabTitles)
            if (currentSection?.isVideo == true) {
                updateTabTitle(false)
            } else {
                updateTabTitle(true)
            }
            // The tab bar and the pager both start on the catalogue page at index 1.
            tabLayout.onPageSelected(1)
            viewPager.currentItem = 1
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {}
                override fun onTabReselect(position: Int) {}
            })
        }

        // Hands the same lesson and label lists to the view model, on the main thread through
        // observeOn.
        with(mViewModel!!) {
            lessonListData.value = catalogLessons
            labelSetData.value = catalogLabelSets
        }
    }

    override fun createObserver() {
    }

    /**
     * Must run after the pager is built: the chat fragment is looked up in fragments, which stays
     * empty until createFragments runs.
     */
    fun attachPlayerFragment() {
        playerFragment = PlaybackPlayerFragment.newInstance(
            currentSection,
            coursePlayerInfo
        ).also {
            it.setCourseDetail(courseDetail)
            // When isVertical is true the frame fills its parent; otherwise it returns to
            // playerHeight.
            it.setOrientationCallback { isVertical ->
                viewBinding.framePlayer.apply {
                    updateLayoutParams {
                        height =
                            if (isVertical) ViewGroup.LayoutParams.MATCH_PARENT else playerHeight
                    }
                }
            }
        }
        fragments.forEach {
            if (it is ChatListFragment) {
                playerFragment?.setViewModelFragment(it)
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any player fragment already in framePlayer before adding the new one.
        transaction.replace(R.id.framePlayer, playerFragment!!)
        transaction.commit()
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            // Back key-down is consumed and handed to the player when there is one; without a
            // player fragment, and for key-up and other keys, the default handling applies.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && playerFragment != null) {
                playerFragment?.confirmExit()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
