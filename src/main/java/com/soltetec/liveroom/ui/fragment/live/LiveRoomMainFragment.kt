/*
 * Runs a live-course room screen: it hosts a child player fragment, a chat list, an emotion and
 * text input fragment for each orientation, like and fly SVGA animations, a guide layer and an
 * after-class evaluation dialog. parseArguments reads source, course and courseType from the
 * bundle. initViews then lays out the chat, handles the compliance overlay, adds the player and
 * builds the portrait keyboard. initViewModel routes history, new messages, removed comments,
 * announcements, articles and questionnaire results from LiveData into the views. onLazyLoad
 * starts the room and the one-second thumb timer. Shared state includes selectableFlowLines, used
 * by both keyboards' line pickers, thumbQueue, filled by incoming thumb messages and drained by
 * the timer, and pendingExit with questionId, which together decide whether leaving shows the
 * evaluation dialog first.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.opensource.svgaplayer.SVGACallback
import com.soltetec.livecourse.data.QuestionnaireRequest
import com.soltetec.livecourse.ui.dialog.EvaluateDialog
import com.soltetec.liveroom.data.LiveEvaluationQuestion
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.liveroom.ui.PopularLiveRoomViewModel
import com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding
import app.theme.ThemeConfig
import app.viewmodel.ViewModelHelper
import app.emotion.keyboard.EmotionInputListener
import app.net.result.ErrorHandlingSubscriber
import app.router.service.RouterServices
import live.room.util.ComplianceHelper
import app.course4.CourseUtils
import analytics.event.SensorsTracker
import live.room.model.LiveMessageProvider
import app.live.emotion.LiveRoomEmotionPresenter
import app.live.floating.FloatWindowUtils
import app.live.floating.LiveCacheStore
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.view.gone
import ui.state.throttleClick
import app.stock.common.ext.view.visible
import app.config2.AppInfo
import lib.core.widget.clear.screen.KeyboardHelper
import lib.core.widget.clear.screen.KeyboardListener
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 功能：直播间容器
 */
class LiveRoomMainFragment : BaseMVVMFragment<LiveRoomMainModel, LiveFragmentLiveRoomBinding>(), EmotionInputListener {
    /**
     * Holds the bundle keys that newInstance writes and parseArguments reads back, so both sides
     * must use the same constants.
     */
    companion object {
        private const val LIVE_ROOM_KEY = "live_room"
        private const val COURSE_TYPE_KEY = "courseType"
        private const val SOURCE_KEY = "source"

        /**
         * Milliseconds the guide layer stays up: delayHideGuideLayer posts the hide this long
         * after onLazyLoad for a living course.
         */
        private const val LAYOUT_GUIDE_SHOW_DURATION = 5000L

        /**
         * Builds the fragment with its arguments; the course travels through putParcelable, so the
         * ICourse passed in must be Parcelable.
         */
        fun newInstance(source: String, course: ICourse, courseType: Int): LiveRoomMainFragment {
            val fragment = LiveRoomMainFragment()
            val bundle = Bundle()
            bundle.putString(SOURCE_KEY, source)
            bundle.putParcelable(LIVE_ROOM_KEY, course)
            bundle.putInt(COURSE_TYPE_KEY, courseType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled in parseArguments; it becomes an empty string when the bundle has no source entry.
     */
    private var source: String? = null
    /**
     * Starts as the parceled argument, and handleSection replaces it when a different living or
     * preview lesson is picked.
     */
    private var course: ICourse? = null

    // 触发提交按钮时是否正在正常发送状态
    private var waitingForSend = false
    /**
     * Holds the course's push flow lines with every type "2" entry filtered out, or null when
     * there is no course or no list.
     */
    private var flowLineList: List<PushFlowLineListBean>? = null
    /**
     * Refers to the same list object as flowLineList, since the cast copies nothing; the first
     * entry is marked selected at start, and both keyboards' select listeners move the mark.
     */
    private var selectableFlowLines: ArrayList<PushFlowLineListBean>? = null
    /**
     * Holds the interval subscription from startThumbTimer so that onDestroy can cancel it.
     */
    private var timerSubscription: Subscription? = null
    /**
     * Gets one entry per incoming thumb message; the timer removes at most one per second, so a
     * burst of five thumbs is played out over about five ticks rather than all at once.
     */
    private val thumbQueue = ConcurrentLinkedQueue<Int>()

    /**
     * Posts the delayed guide hide and the delayed player re-init; onDestroy clears all of its
     * pending callbacks.
     */
    private val mainHandler: Handler by lazy {
        Handler()
    }

    // 当前横竖屏
    private var isLandscape: Boolean = false

    // 竖屏输入框
    private var portraitKeyboard: LiveRoomEmotionPresenter? = null

    // 横屏输入框
    private var landscapeKeyboard: LiveRoomEmotionPresenter? = null
    /**
     * Stays null when the fragment has no course, because initLiveFragment only creates it inside
     * course?.let.
     */
    private var liveFragment: NiceLiveFragment? = null
    /**
     * Is created in initViews and bound to the chat, input bar, guide, switcher and both SVGA
     * views.
     */
    private var keyboardHelper: KeyboardHelper? = null
    /**
     * Starts from course.afterClassEvaluation(), is replaced by pushed evaluations and is set to
     * "" after a successful submit; null or empty means no evaluation is waiting.
     */
    private var questionId: String? = null
    /**
     * Set only by the portrait back arrow; when it is true, the dialog's submit and cancel
     * callbacks close the activity, and every exit path resets it to false.
     */
    private var pendingExit = false
    /**
     * Set when an evaluation is pushed and cleared once the dialog is shown, so a questionnaire
     * result only opens the dialog once per push.
     */
    private var evaluationVisible = false
    /**
     * Counts others' messages that arrived while the list was not at the bottom; tapping the badge
     * or scrolling to the last item sets it back to zero.
     */
    private var unreadCount = 0
    /**
     * Read from the arguments and passed to the compliance checks, the view-model calls and the
     * player factory.
     */
    private var courseType = 0

    // 竖屏聊天消息顶部间距
    private val portraitTopMarginFactory: Int by lazy {
        // Top margin of the chat list in portrait, converted from dp once on first use.
        DensityUtil.dp(20)
    }

    // 横屏聊天消息顶部间距
    private val landscapeTopMarginFactory: Int by lazy {
        // The negative landscape top margin pulls the chat list 10 dp above its anchored position.
        DensityUtil.dp(-10)
    }

    // 竖屏聊天消息宽度
    private val portraitChatWidthFactory: Int by lazy {
        // Chat list width in portrait, applied on each rotation back to portrait.
        DensityUtil.dp(250)
    }

    // 横屏聊天消息宽度
    private val landscapeChatWidthFactory: Int by lazy {
        // Chat list width in landscape, wider than the portrait 250 dp.
        DensityUtil.dp(320)
    }
    /**
     * Assigned in initViews before any setter runs; each setter reads the current params from the
     * view again before changing them.
     */
    private lateinit var chatParams: RelativeLayout.LayoutParams
    private lateinit var switchParams: RelativeLayout.LayoutParams

    /**
     * Order matters here: the player is set up before the flow lines are computed, and
     * showPortraitKeyboard runs only after selectableFlowLines is set, because the keyboard
     * builder takes that list.
     */
    override fun initViews() {
        EventBusUtils.register(this)
        val time = System.currentTimeMillis()
        viewBinding.chatList.also {
            chatParams = it.layoutParams as RelativeLayout.LayoutParams
            chatParams.topMargin = getPortraitTopMargin()
            it.layoutParams = chatParams
        }
        // When the helper reports a delayed hide, the guide layer is hidden with it.
        keyboardHelper = KeyboardHelper(context, viewBinding.clRoot).also {
            it.bind(
                viewBinding.chatList, viewBinding.llKeyBoard, viewBinding.flGuide.layoutGuide,
                viewBinding.switcherView, viewBinding.svgFly, viewBinding.svgLike
            )
            it.setCallback(object : KeyboardListener {
                override fun onReset() {
                }

                override fun onHideDelayed() {
                    hideGuideLayer()
                }
            })
        }
        // The check "!= true" also covers a null course, so clear-screen is turned off unless the
        // course is known to be living.
        if (course?.isLiving() != true) {
            // 非直播时不允许清屏
            viewBinding.clRoot.setEnableClear(false)
        }
        // When compliance is required, the overlay covers the player; its empty click listener
        // still takes the taps, so views beneath it get none. Playback starts only after
        // playerText is tapped, which also records the compliance.
        if (ComplianceHelper.needsCompliance(courseType)) {
            val complianceBinding = viewBinding.includeCompliance
            complianceBinding.complianceRL.visible()
            complianceBinding.coverImage.setBackgroundResource(R.mipmap.live_bg_compliance_live)
            complianceBinding.coverLayer.gone()
            complianceBinding.complianceRL.setOnClickListener {
            }
            complianceBinding.playerText.setOnClickListener {
                complianceBinding.complianceRL.gone()
                ComplianceHelper.recordCompliance(courseType)
                liveFragment?.startPlay()
            }
            complianceBinding.playerText.text = ComplianceHelper.getComplianceText(courseType)
            // 点击关闭，关闭页面
            complianceBinding.ivLeftClose.setOnClickListener {
                activity?.finish()
            }
        } else {
            viewBinding.includeCompliance.complianceRL.gone()
        }
        initLiveFragment()
        // Example: lines with types "1", "2" and "3" leave two beans, and the first of them
        // becomes the only selected one.
        flowLineList = course?.pushFlowLineList()?.filter { it.type != "2" } as MutableList<PushFlowLineListBean>?
        selectableFlowLines = flowLineList as ArrayList<PushFlowLineListBean>?
        selectableFlowLines?.forEachIndexed { index, bean ->
            bean.isSelect = index == 0
        }
        // The keyboard built here captures selectableFlowLines and the course ids as they are at
        // this point.
        showPortraitKeyboard()
        // A non-empty id here makes initViewModel submit a questionnaire request straight away.
        questionId = course?.afterClassEvaluation()
    }

    /**
     * Wires the back arrow, adds the player child fragment for the course and hands it the cover
     * image if there is one.
     */
    private fun initLiveFragment() {
        viewBinding.ivBack.throttleClick {
            // 全屏时点击返回，退出全屏；非全屏时点击返回，退出直播间
            activity?.let {
                // Orientation is judged from the activity's requested orientation, not from the
                // current configuration.
                if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    dismissKeyboardsFromBack()
                    liveFragment?.exitFullScreen()
                } else {
                    // Marks the exit as user-started, so handleBackAction can show a pending
                    // evaluation instead of leaving.
                    pendingExit = true
                    handleBackAction()
                }
            }
        }
        course?.let {
            liveFragment = NiceLiveFragment.newInstance(it, courseType)
            liveFragment?.let { media ->
                childFragmentManager.beginTransaction().replace(R.id.fl_live_container, media).commitAllowingStateLoss()
            }
            viewBinding.llKeyBoard.visible()
            viewBinding.chatList.visible()
            // Tapping the unread badge clears the count, hides the badge and jumps the chat to the
            // newest message.
            viewBinding.tvMessageCount.setOnClickListener {
                unreadCount = 0
                viewBinding.tvMessageCount.gone()
                viewBinding.chatList.scrollToLatest()
            }
        }
        // 支持占位图，如果有的话
        course?.coverImage()?.let {
            // The cover image is passed through setVideoUrl, the same entry point the player uses
            // for its source.
            liveFragment?.setVideoUrl(it)
        }
    }

    /**
     * Closes whichever keyboard is open; it is used before leaving full screen and at the start of
     * every configuration change.
     */
    private fun dismissKeyboardsFromBack() {
        portraitKeyboard?.takeIf { it.isShowing }?.dismissIfShowing()
        landscapeKeyboard?.takeIf { it.isShowing }?.dismissIfShowing()
    }

    /**
     * 竖屏展示键盘
     */
    fun showPortraitKeyboard() {
        // Each call builds a new presenter and replaces the fragment in cl_key_board, adding a
        // back stack entry. The articles are copied from the landscape presenter, so loaded texts
        // survive a rotation back to portrait.
        val portraitKeyboardBuilder = LiveRoomEmotionPresenter.EmotionBuilder()
        portraitKeyboardBuilder.create(source.orEmpty(), course?.courseNo(), course?.lesson(), course?.periodNo(), selectableFlowLines)
        portraitKeyboardBuilder.setEnabled(true)
        portraitKeyboard = portraitKeyboardBuilder.build()
        portraitKeyboard?.handleViewClick(viewBinding.clKeyBoard)
        val keyboardFragment = EmotionTextInputLiveRoomFragment::class.java.simpleName
        childFragmentManager.beginTransaction().replace(
            R.id.cl_key_board, portraitKeyboard!!.getFragment(), keyboardFragment
        ).addToBackStack(null).commit()

        portraitKeyboard?.setInputListener(this)
        portraitKeyboard?.setArticles(landscapeKeyboard?.getArticles())
        val child = portraitKeyboard?.getFragment()
        child?.setArticleTexts(portraitKeyboard?.getArticles())
        child?.setSelectListener(object : EmotionTextInputLiveRoomFragment.SelectListener {
            // Switches the player to the picked line and then moves the selection mark. Example:
            // with three lines and position 1, the flags become false, true, false. A position of
            // 3 or more still switches the URL but leaves the flags unchanged.
            override fun onSelect(url: String, position: Int) {
                liveFragment?.changeVideoUrl(url)

                // 更新点击状态
                selectableFlowLines?.takeIf { it.isNotEmpty() }?.let { flowLines ->
                    if (flowLines.size > position) {
                        flowLines.forEachIndexed { index, flowLine ->
                            flowLine.isSelect = index == position
                        }
                    }
                }
            }
        })
        child?.setLikeListener(object : EmotionTextInputLiveRoomFragment.LikeListener {
            override fun onLike() {
                playLikeAnimation()
            }
        })
        child?.setCourseListener(object : EmotionTextInputLiveRoomFragment.CourseSelectListener {
            override fun onCourseSelected(course: SectionBean) {
                handleSection(course)
            }
        })
        // Fragment commits run asynchronously, so the 50 ms delay lets the new keyboard fragment
        // attach before its theme is applied.
        Handler().postDelayed({
            setKeyboardVisible(shouldUseChatLayout(), child)
        }, 50)
    }

    /**
     * For a living or preview section, a different lesson swaps the course in place and reloads
     * the player, and the same lesson does nothing. Any other section opens the course player
     * through the router and closes this screen.
     */
    private fun handleSection(course: SectionBean) {
        val detailBean = SaveCourseInfoJsonManager.getInstance()?.obtainBean()

        if (course.isLiving() || course.isPreview()) {
            // 此时在直播中，已经到了直播间了
            if (course.lessonNo != this.course?.lesson()) {
                // 又不是同一节课。直接更换数据，并重新加载
                this.course = CourseUtils.toCourse(course)!!
                liveFragment?.exitFullScreen()
                liveFragment?.setCourse(this.course)
                // 尝试重新加载播放器
                if (this.course?.livePullUrl() != null) {
                    // The player is re-initialised 500 ms later, and only when the new course has
                    // a pull URL.
                    mainHandler.postDelayed({
                        liveFragment?.initView()
                    }, 500)
                }
            }
        } else {
            RouterServices.liveRouter?.openCoursePlayer(requireContext(), detailBean, course, source.orEmpty(), 1)
            activity?.finish()
        }
    }

    /**
     * Runs before initViews, so course, source and courseType are ready when the views are built.
     */
    override fun parseArguments() {
        arguments?.also {
            source = it.getString(SOURCE_KEY, "")
            course = it.getParcelable<ICourse>(LIVE_ROOM_KEY)
            courseType = it.getInt(COURSE_TYPE_KEY)
        }
    }

    /**
     * Room setup, article loading and the guide only happen for a living course. The thumb timer
     * starts in every case.
     */
    override fun onLazyLoad() {
        course?.let { room ->
            if (room.isLiving()) {
                withViewModel {
                    initLiveRoom(room, courseType)
                    loadArticles()

                    // 只有进入的时候，才检查，是否需要展示一遍文案
                    if (LiveCacheStore.shouldShowAd()) {
                        showGuideLayer()
                    }
                }
                delayHideGuideLayer()
            }
        }
        startThumbTimer()
    }

    /**
     * Every observer uses this fragment as its lifecycle owner, so updates only arrive while the
     * fragment is active.
     */
    override fun initViewModel() {
        withViewModel {
            historyLiveData.observe(this@LiveRoomMainFragment, Observer {
                setupChatList(it)
            })
            messageLiveData.observe(this@LiveRoomMainFragment, Observer {
                onChatMessage(it)
            })
            commentLiveData.observe(this@LiveRoomMainFragment, Observer {
                onMessageUpdated(it)
            })
            announcementLiveData.observe(this@LiveRoomMainFragment, Observer {
                onSystemMessage(it)
            })
            articleList.observe(this@LiveRoomMainFragment, Observer {
                // The second branch gives the loaded articles to both the presenter and its
                // fragment. The third branch clears only the fragment's texts and leaves the
                // presenter's list as it was.
                it.dispatchCallbacks({}, {
                    val articles = if (it.data != null) it.data else null
                    portraitKeyboard?.setArticles(articles)
                    portraitKeyboard?.getFragment()?.setArticleTexts(articles)
                }, {
                    portraitKeyboard?.getFragment()?.setArticleTexts(null)
                })
            })
            questionnaireLiveData.observe(this@LiveRoomMainFragment, Observer {
                // The dialog needs three things at once: a question id, a pushed evaluation that
                // has not been shown yet, and a true result. The host activity's view model gets
                // the id and flag on every emission.
                if (!questionId.isNullOrEmpty() && evaluationVisible && it) {
                    showEvaluateDialog()
                }
                popularViewModel?.evaluationQuestionLiveData?.value =
                    LiveEvaluationQuestion(questionId = questionId, needShowDialog = it)
            })
            evaluationLiveData.observe(this@LiveRoomMainFragment, Observer {
                // A pushed evaluation replaces questionId and, when the new id is non-empty, sends
                // the request whose result then arrives through questionnaireLiveData.
                evaluationVisible = true
                questionId = it?.questionId
                if (!questionId.isNullOrEmpty()) {
                    submitQuestionnaire(
                        QuestionnaireRequest(course?.courseNo() ?: "", course?.lesson() ?: "", questionId ?: "", "0")
                    )
                }
            })
            // Covers an evaluation id that came with the course at start-up by sending the same
            // request once while the observers are being set up.
            if (!questionId.isNullOrEmpty()) {
                submitQuestionnaire(
                    QuestionnaireRequest(course?.courseNo() ?: "", course?.lesson() ?: "", questionId ?: "", "0")
                )
            }
        }
    }

    /**
     * Schedules the guide hide on mainHandler, so onDestroy removes it if the fragment goes away
     * first.
     */
    private fun delayHideGuideLayer() {
        mainHandler.postDelayed({
            hideGuideLayer()
        }, LAYOUT_GUIDE_SHOW_DURATION)
    }

    private fun startThumbTimer() {
        // The interval ticks on the io scheduler and is delivered on the main thread; each tick
        // removes at most one queued thumb.
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingSubscriber<Long?>() {
                override fun onNext(unit: Long?) {
                    val count = thumbQueue.poll()
                    if (count != null) {
                        playFlyAnimation()
                    }
                }
            })
    }

    /**
     * The thumb-up request is sent only when a new run starts, so taps during a running animation
     * send nothing. The finish callback hides the view again.
     */
    private fun playLikeAnimation() {
        viewBinding.svgLike.apply {
            visible()
            if (!isAnimating) {
                startAnimation()
                course?.let {
                    viewModel.requestThumbUp(it, courseType)
                }
            }
            callback = object : SVGACallback {
                override fun onFinished() {
                    gone()
                }

                override fun onStep(index: Int, progress: Double) {
                }

                override fun onPause() {
                }
            }
        }
    }

    /**
     * Unlike the like animation, this one sends no request; a tick that lands while it is running
     * only keeps it visible.
     */
    private fun playFlyAnimation() {
        viewBinding.svgFly.apply {
            visible()
            if (!isAnimating) {
                startAnimation()
            }
            callback = object : SVGACallback {
                override fun onFinished() {
                    gone()
                }

                override fun onStep(index: Int, progress: Double) {
                }

                override fun onPause() {
                }
            }
        }
    }

    /**
     * Passes the current full-screen state, false when there is no player, and a callback that
     * leaves full screen to the view model's toggleFullScreen.
     */
    private fun showLoginPrompt() {
        val isFullScreen = liveFragment?.isFullScreen() ?: false
        viewModel.toggleFullScreen(isFullScreen) {
            liveFragment?.exitFullScreen()
        }
    }

    /**
     * A logged-out user is sent through showLoginPrompt and the input is refused.
     */
    override fun isInputAllowed(): Boolean {
        if (!AppInfo.isLogin()) {
            showLoginPrompt()
            return false
        }
        return true
    }

    /**
     * Null or empty text is dropped. Otherwise waitingForSend makes the next chat message scroll
     * the list to the end.
     */
    override fun onSendMessage(message: String?) {
        course?.let {
            if (!message.isNullOrEmpty()) {
                waitingForSend = true
                viewModel.sendMessage(it, message, courseType)
            }
        }
    }

    /**
     * On rotation, any open keyboard is closed and the one for the new orientation is built.
     * Landscape uses a -10 dp top margin, a 320 dp width and a 30 dp switcher margin; portrait
     * uses 20, 250 and -15 dp. Both branches apply the NORMAL theme.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 先关闭所有键盘，
        dismissKeyboardsFromBack()
        activity?.let {
            val newTheme: ThemeConfig.Theme = if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // 横屏
                isLandscape = true
                showLandscapeKeyboard()
                setChatTopMargin(getLandscapeTopMargin())
                setChatWidth(getLandscapeChatWidth())
                setSwitcherBottomMargin(DensityUtil.dp(30))
                ThemeConfig.Theme.NORMAL
            } else {
                // 竖屏
                isLandscape = false
                showPortraitKeyboard()
                setChatTopMargin(getPortraitTopMargin())
                setChatWidth(getPortraitChatWidth())
                setSwitcherBottomMargin(DensityUtil.dp(-15))
                ThemeConfig.Theme.NORMAL
            }
            viewBinding.chatList.setNotify(shouldUseChatLayout())
            (it as PopularLiveRoomActivity).applyTheme(newTheme)
            // 刷新聊天列表
            resetChatList()
            // Scrolls to the newest message 300 ms later, after the refreshed list has had time to
            // lay out.
            Handler().postDelayed({
                // 往下滚到最底部
                viewBinding.chatList.scrollToLatest()
            }, 300)
        }
    }

    /**
     * Reads the params from the view again instead of reusing the field, so changes made elsewhere
     * are kept.
     */
    private fun setSwitcherBottomMargin(value: Int) {
        viewBinding.switcherView.also {
            switchParams = it.layoutParams as RelativeLayout.LayoutParams
            switchParams.bottomMargin = value
            it.layoutParams = switchParams
        }
    }

    private fun setChatTopMargin(value: Int) {
        viewBinding.chatList.also {
            chatParams = it.layoutParams as RelativeLayout.LayoutParams
            chatParams.topMargin = value
            it.layoutParams = chatParams
        }
    }

    private fun setChatWidth(value: Int) {
        viewBinding.chatList.also {
            chatParams = it.layoutParams as RelativeLayout.LayoutParams
            chatParams.width = value
            it.layoutParams = chatParams
        }
    }

    /**
     * Returns true for a course that is not landscape-only, or whenever the screen is landscape,
     * and false when there is no course. Example: an isLand course in portrait gives false.
     */
    private fun shouldUseChatLayout(): Boolean {
        return course?.let {
            return@let !it.isLand() || isLandscape
        } ?: false
    }

    private fun resetChatList() {
        viewBinding.chatList.notifyDataChanged()
    }

    private fun getPortraitChatWidth(): Int {
        return portraitChatWidthFactory
    }

    private fun getLandscapeChatWidth(): Int {
        return landscapeChatWidthFactory
    }

    private fun getPortraitTopMargin(): Int {
        return portraitTopMarginFactory
    }

    private fun getLandscapeTopMargin(): Int {
        return landscapeTopMarginFactory
    }

    /**
     * While the keyboard is up, clear-screen gestures are blocked and a dimming background is
     * shown.
     */
    override fun onKeyboardStateChanged(show: Boolean) {
        if (show) {
            setClearScreenEnabled(false)
            // 显示键盘背景蒙层
            viewBinding.rlKeyBg.visible()
        } else {
            setClearScreenEnabled(true)
            viewBinding.rlKeyBg.gone()
        }
    }

    private fun setClearScreenEnabled(enabled: Boolean) {
        // Only a living course ever changes the clear setting, matching initViews, which disables
        // it for all other courses.
        if (course?.isLiving() == true) {
            viewBinding.clRoot.setEnableClear(enabled)
        }
    }

    /**
     * Example: the 100th unread message shows "99+条新消息", and the 7th shows "7条新消息".
     */
    private fun showNewMessageCount() {
        unreadCount++
        viewBinding.tvMessageCount.apply {
            visibility = View.VISIBLE
            text = if (unreadCount > 99) "99+条新消息" else "${unreadCount}条新消息"
        }
    }

    /**
     * Cancels the thumb timer and every callback pending on mainHandler; the separate Handlers
     * created in the keyboard methods are not affected.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        timerSubscription?.unsubscribe()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onInputChanged(input: String?) {
    }

    /**
     * 横屏展示键盘
     */
    private fun showLandscapeKeyboard() {
        // Mirrors showPortraitKeyboard, but applies the landscape theme at once and again after 50
        // ms, and copies its articles from the portrait presenter.
        val landscapeKeyboardBuilder = LiveRoomEmotionPresenter.EmotionBuilder()
        landscapeKeyboardBuilder.create(source.orEmpty(), course?.courseNo(), course?.lesson(), course?.periodNo(), selectableFlowLines)
        landscapeKeyboardBuilder.setEnabled(true)
        landscapeKeyboard = landscapeKeyboardBuilder.build()
        landscapeKeyboard?.handleViewClick(viewBinding.clKeyBoard)
        childFragmentManager.beginTransaction().replace(
            R.id.cl_key_board, landscapeKeyboard!!.getFragment(), EmotionTextInputLiveRoomFragment::class.java.simpleName
        ).addToBackStack(null).commit()

        val child = landscapeKeyboard?.getFragment()
        setKeyboardVisible(true, child)
        landscapeKeyboard?.setInputListener(this)
        landscapeKeyboard?.setArticles(portraitKeyboard?.getArticles())
        child?.setArticleTexts(landscapeKeyboard?.getArticles())
        child?.setSelectListener(object : EmotionTextInputLiveRoomFragment.SelectListener {
            override fun onSelect(url: String, position: Int) {
                liveFragment?.changeVideoUrl(url)
                selectableFlowLines?.takeIf { it.isNotEmpty() }?.let { flowLines ->
                    if (flowLines.size > position) {
                        flowLines.forEachIndexed { index, flowLine ->
                            flowLine.isSelect = index == position
                        }
                    }
                }
            }
        })
        child?.setLikeListener(object : EmotionTextInputLiveRoomFragment.LikeListener {
            override fun onLike() {
                playLikeAnimation()
            }
        })
        child?.setCourseListener(object : EmotionTextInputLiveRoomFragment.CourseSelectListener {
            override fun onCourseSelected(course: SectionBean) {
                handleSection(course)
            }
        })
        Handler().postDelayed({
            setKeyboardVisible(shouldUseChatLayout(), child)
        }, 50)
    }

    /**
     * The parameter hides the field of the same name: true forces the landscape theme, and false
     * falls back to the screen's actual orientation.
     */
    private fun setKeyboardVisible(isLandscape: Boolean, child: EmotionTextInputLiveRoomFragment?) {
        if (isLandscape) {
            child?.applyLandscapeTheme(true)
        } else {
            child?.applyLandscapeTheme(this.isLandscape)
        }
    }

    /**
     * 返回时：有待填写的评价则弹出评价，否则退出
     */
    private fun handleBackAction() {
        // Example: with an id set, the questionnaire value true and pendingExit true, the dialog
        // opens; if any of the three fails, the screen exits and the flag is reset.
        if (questionId.isNullOrEmpty() || viewModel.questionnaireLiveData.value != true || !pendingExit) {
            pendingExit = false
            exitActivity()
        } else {
            showEvaluateDialog()
        }
    }

    private fun exitActivity() {
        // The activity finishes only when checkFloatPermission returns true; otherwise the screen
        // stays.
        val canExit = FloatWindowUtils.checkFloatPermission(requireActivity(), true)
        if (canExit) {
            activity?.finish()
        }
    }

    /**
     * The three callbacks handle a submit, a cancel, and turning input back on. The portrait input
     * is disabled while the dialog is open.
     */
    private fun showEvaluateDialog() {
        val evaluateDialog = EvaluateDialog()
        evaluateDialog.setCourseInfo(course, questionId)
        evaluateDialog.setCallbacks({
            // 提交成功
            questionId = ""
            viewModel.questionnaireLiveData.value = false
            popularViewModel?.evaluationQuestionLiveData?.value = LiveEvaluationQuestion(needShowDialog = false)
            if (pendingExit) {
                exitActivity()
            }
            pendingExit = false
        }, {
            // 提交取消
            if (pendingExit) {
                exitActivity()
            }
            pendingExit = false
        }, {
            // 重新启用输入框
            portraitKeyboard?.setInputEnabled(true)
        })
        SensorsTracker.trackPopupEnter("live", course?.periodNo() ?: "", questionId ?: "", course?.courseNo() ?: "")
        evaluateDialog.show(fragmentManager!!, "hh")
        portraitKeyboard?.setInputEnabled(false)

        // Cleared so that further questionnaire emissions do not reopen the dialog until a new
        // evaluation is pushed.
        evaluationVisible = false
    }

    private fun showGuideLayer() {
        course?.let {
            if (it.isLiving()) {
                viewBinding.flGuide.layoutGuide.visible()
            }
        }
    }

    /**
     * Does nothing unless the fragment is attached and the guide is visible. It also removes
     * pending callbacks on the guide view's handler.
     */
    private fun hideGuideLayer() {
        if (isAdded && activity != null) {
            viewBinding.flGuide.layoutGuide.let {
                if (it.visibility == View.VISIBLE) {
                    keyboardHelper?.hide(viewBinding.flGuide.layoutGuide)
                    it.visibility = View.GONE
                    it.context?.also {
                        viewBinding.flGuide.layoutGuide.handler.removeCallbacksAndMessages(null)
                        if (LiveCacheStore.shouldShowAd()) {
                            // save show is true
                            LiveCacheStore.saveAdFlag(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the keyboard for the current orientation. When it is showing and the touch y lies
     * above the top of its fragment in window coordinates, it closes the keyboard and returns
     * true. Example: keyboard top 1200, touch 800 gives true; touch 1300 gives false.
     */
    fun hideKeyboardIfCovers(offsetY: Float): Boolean {
        val keyboard = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscapeKeyboard
        } else {
            portraitKeyboard
        }

        return keyboard?.takeIf { it.isShowing }?.let { presenter ->
            val emotionFragment: Fragment = presenter.getFragment()
            val location = IntArray(2)
            // A keyboard fragment without a view counts as not covering.
            val view = emotionFragment.view ?: return false
            view.getLocationInWindow(location)
            if (offsetY < location[1]) {
                presenter.dismissIfShowing()
                return true
            }
            return false
        } ?: false
    }

    private fun onSystemMessage(text: String) {
        // Each announcement is followed by a technical-support tip, which is empty when there is
        // no context.
        viewBinding.chatList.addSystemAnnouncement(text, shouldUseChatLayout())
        viewBinding.chatList.addSystemTips(context?.let { ColorUtil.getString(it, R.string.resources_technical_support) }.orEmpty(), shouldUseChatLayout())
    }

    fun onShowEnterMessage(text: LiveMessage) {
        viewBinding.switcherView.setData(mutableListOf(text))
    }

    /**
     * 宿主页面的 ViewModel，页面未附加到 Activity 时为空
     */
    private val popularViewModel: PopularLiveRoomViewModel?
        get() {
            return activity?.let {
                ViewModelHelper.createViewModel(it, PopularLiveRoomViewModel::class.java)
            }
        }

    private fun onMessageUpdated(message: LiveMessage) {
        viewBinding.chatList.removeMessage(message)
    }

    /**
     * 处理新到的消息：点赞排队播放动画，进场消息走滚动条，其余加入聊天列表
     */
    private fun onChatMessage(message: LiveMessage) {
        // A thumb message only queues a fly animation for the timer and never reaches the chat
        // list.
        if (message.isThumbMessage()) {
            thumbQueue.add(1)
            return
        }
        if (message.isEnterMessage()) {
            // The text of an enter message is replaced with a fixed string before it goes to the
            // switcher.
            message.message = "进入直播间"
            onShowEnterMessage(message)
            return
        }
        // The user's own send scrolls to the end; the flag is then cleared whether or not this
        // message was that send.
        if (waitingForSend) {
            viewBinding.chatList.addMessageAndScroll(message, shouldUseChatLayout())
        } else {
            viewBinding.chatList.addMessage(message, shouldUseChatLayout())
        }
        waitingForSend = false
        // The counts are read after the message was added, so the user was at the bottom if the
        // item before the new one is fully visible. Example: 10 items with position 8 visible
        // scrolls to 9; position 5 shows the badge. The user's own messages skip both.
        val layoutManager = viewBinding.chatList.chatRecyclerView.layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        if (AppInfo.getUser().username != message.createUser) {
            if (lastCompletelyVisibleItemPosition != itemCount - 2) {
                // 不在底部时提示新消息
                showNewMessageCount()
            } else {
                viewBinding.chatList.chatRecyclerView.smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    private fun setupChatList(messages: List<LiveMessage>) {
        // The history is added first, then a scroll listener is registered that clears the badge
        // once the last item is fully visible.
        viewBinding.chatList.addMessages(messages, shouldUseChatLayout())
        viewBinding.chatList.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    // 已经到底
                    unreadCount = 0
                    viewBinding.tvMessageCount.gone()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLandscapeSendMessage(event: LiveMessageProvider) {
        event.message
        throw NullPointerException()
    }


    override fun onResume() {
        // The enter-message switcher runs its timer only between onResume and onStop.
        super.onResume()
        viewBinding.switcherView.startTimer()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.switcherView.stopTimer()
    }

    /**
     * Closing a keyboard and leaving full screen take priority over leaving, and returning true
     * consumes the press. Only when the float-window check passes does the press reach the base
     * class.
     */
    override fun onBackPressed(): Boolean {
        if (portraitKeyboard?.isShowing == true) {
            portraitKeyboard?.dismissIfShowing()
            return true
        }
        if (landscapeKeyboard?.isShowing == true) {
            landscapeKeyboard?.dismissIfShowing()
            return true
        }
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 调用退出全屏
            liveFragment?.exitFullScreen()
            return true
        }
        val canExit = FloatWindowUtils.checkFloatPermission(requireActivity(), true)
        if (canExit) {
            // 正常的返回
            viewBinding.switcherView.stopTimer()
            return super.onBackPressed()
        } else {
            // 权限申请过的返回
            return true
        }
    }

}
