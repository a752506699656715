/*
 * Shows course chat messages with system announcements, plus an introduction panel for video
 * sections. initArgs reads the section and course info that initView uses, and initView sets up
 * the message window before initViewModel's observers touch it. The PreviousMessageWindow asks the
 * view model for message ranges, and the view model's results flow back into the window.
 * Playback-time updates then release the buffered messages up to that time into the list. A
 * section change coming from the playback view model clears the list and re-evaluates whether the
 * introduction panel is shown.
 */
package com.soltetec.livecourse.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.net.result.observeOnSuccess
import app.router.service.RouterServices
import app.common.ext.android.util.bundle.IntentFactory
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import app.live.messages.PreviousMessageWindow
import spot.contract.SpotListener
import app.viewmodel.ViewModelHelper
import app.ui.core.FragmentUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.data.course.SectionBean
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity
import com.soltetec.livecourse.viewmodel.ChatListViewModel
import com.soltetec.livecourse.viewmodel.CoursePlaybackViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveFragmentCharListBinding

/**
 * Description: 聊天消息列表（含系统公告）
 */
class ChatListFragment : BaseMVVMFragment<ChatListViewModel, LiveFragmentCharListBinding>() {

    /**
     * lateinit field assigned in initMessageHelper; every observer in initViewModel dereferences
     * it, so initView must run first.
     */
    private lateinit var messageHelper: PreviousMessageWindow
    /**
     * Replaced whenever the playback view model emits a new section. The current value is passed
     * along with every message-range request.
     */
    private var section: SectionBean? = null
    private var courseInfo: CourseInfoBean? = null

    private var introFragment: Fragment? = null

    override fun initView() {
        initMessageHelper()
        //统一处理简介界面展示逻辑
        updateIntroduceVisibility()
        //传递进来的不管是什么类型都创建
        introFragment = RouterServices.courseLiveRouter?.createLiveFragment(courseInfo)
        FragmentUtils.replaceFragment(childFragmentManager, R.id.frameIntroduce, introFragment)
    }

    override fun initViewModel() {
        // Attaches the player fragment only when the host activity is a CoursePlaybackActivity;
        // other hosts skip this step.
        collapseActivityPanel()
        viewModel.let {
            // Setting the trigger to true asks the view model to load the system announcement.
            it.systemAnnouncementTrigger.setValue(true)
            it.systemAnnouncement.observe(this, Observer {
                it.observeOnSuccess {
                    // Only successful results are shown, each prefixed with the announcement
                    // label.
                    viewBinding.chatList.addSystemAnnouncement("系统公告：${it.data}", false)
                }
            })
            it.previousMessages.observe(this, Observer {
                // Every observer copies upperBound from the view model before using the window, so
                // the window works with the latest bound.
                messageHelper.upperBound = viewModel.upperBound
                messageHelper.appendMessages(it)
            })
            //请求实时聊天消息
            it.courseEventLiveData.observe(this, Observer {
                messageHelper.upperBound = viewModel.upperBound
                // first is passed to requestWindow, and second is the reset flag.
                messageHelper.requestWindow(it.first, reset = it.second)
            })
            //清空实时消息
            it.loadingLiveData.observe(this, Observer {
                messageHelper.upperBound = viewModel.upperBound
                viewBinding.chatList.clearMessages()
            })
            //录播消息同步
            it.currentTimeLiveData.observe(this, Observer {
                messageHelper.upperBound = viewModel.upperBound
                // Returns the buffered messages up to the emitted playback time. An empty or null
                // result adds nothing to the list.
                val messages = messageHelper.takeMessagesUntil(it)
                if (!messages.isNullOrEmpty()) {
                    viewBinding.chatList.addMessages(messages, false)
                }
            })
        }

        // If no playback view model can be created, section changes are not tracked.
        ViewModelHelper.createViewModel(requireContext(), CoursePlaybackViewModel::class.java)?.let {
            it.sectionLiveData.observe(this, Observer {
                this.section = it
                //切换了章节
                viewBinding.chatList.clearMessages()
                updateIntroduceVisibility()
            })
        }

    }

    override fun initArgs() {
        arguments?.apply {
            // "course_info" holds the SectionBean and "course_info_bean" holds the CourseInfoBean;
            // both keys must match createChatListFragment.
            this@ChatListFragment.section = getParcelable<SectionBean>("course_info")
            this@ChatListFragment.courseInfo = getParcelable<CourseInfoBean>("course_info_bean")
        }
    }

    private fun initMessageHelper() {
        messageHelper = PreviousMessageWindow(object : PreviousMessageWindow.WindowRequestListener {
            // Forwards the requested window (from, to, limit) unchanged, together with the section
            // current at request time.
            override fun onWindowRequested(from: Long, to: Long, limit: Long) {
                viewModel.loadPreviousMessages(from, to, limit, section)
            }
        })
    }

    private fun collapseActivityPanel() {
        val activity = activity
        if (activity is CoursePlaybackActivity) {
            activity.attachPlayerFragment()
        }
    }

    /**
     * A video section shows the intro frame and binds the intro fragment. Any other section,
     * including a null one, hides the frame and requests the announcement again.
     */
    private fun updateIntroduceVisibility() {
        if (section?.isVideo == true) {
            viewBinding.frameIntroduce.visible()
            RouterServices.courseLiveRouter?.bindLiveFragment(introFragment)
        } else {
            viewBinding.frameIntroduce.gone()
            viewModel.systemAnnouncementTrigger.value = true
        }
    }

    companion object {
        fun createChatListFragment(section: SectionBean?, courseInfo: CourseInfoBean?): ChatListFragment {
            return ChatListFragment().also {
                it.arguments = IntentFactory.createBundle("course_info" to section, "course_info_bean" to courseInfo)
            }
        }
    }

    fun setChangeListener(changeListener: SpotListener) {
    }
}
