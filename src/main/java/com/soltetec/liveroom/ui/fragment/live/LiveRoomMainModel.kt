/*
 * Holds the data for a live room page, exposed as LiveData. initLiveRoom loads history messages,
 * reports entry and subscribes to the live message stream. The announcement is loaded only after
 * history succeeds or fails, so it always follows the history. Incoming chat goes to
 * commentLiveData, other live messages and the user's own sent messages go to messageLiveData, and
 * evaluation questions go to evaluationLiveData. Articles and thumb-up results come from trigger
 * LiveData through switchMap. Several methods require lifecycleOwner to be non-null, and the
 * message subscription is released in onDestroy.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.viewmodel.ViewModelHelper
import app.config2.AppInfo
import app.config.ToastUtils
import app.live.course.message.CourseLiveRepository
import app.live.mqtt.LiveMessageListener
import app.live.mqtt.RequestBuilder
import app.live.mqtt.Subscription
import app.net.result.Resource
import app.questionnaire.api.QuestionnaireApiHolder
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.ICourse
import com.soltetec.livecourse.data.QuestionnaireRequest
import com.soltetec.liveroom.data.ArticleText
import com.soltetec.liveroom.data.LiveEvaluationQuestion
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.ui.PopularLiveRoomViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class LiveRoomMainModel : LifecycleViewModel() {

    /**
     * Assigned by subscribeMessages and released in onDestroy.
     */
    private var subscription: Subscription? = null

    private val apiService: CourseLiveRepository by lazy {
        CourseLiveRepository()
    }

    val messageLiveData = MutableLiveData<LiveMessage>()

    val commentLiveData = MutableLiveData<LiveMessage>()

    val historyLiveData = MutableLiveData<List<LiveMessage>>()

    val announcementLiveData = MutableLiveData<String>()

    val questionnaireLiveData = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun submitQuestionnaire(request: QuestionnaireRequest) {
        QuestionnaireApiHolder.getService().submitQuestionnaire(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Posts the negation of the response data, so a response whose data is false posts
                // true. A failed request posts false.
                questionnaireLiveData.value = !it.data
            }, Consumer {
                questionnaireLiveData.value = false
            })
    }


    /**
     *  评测题
     */
    val evaluationLiveData = MutableLiveData<LiveEvaluationQuestion>()

    private val loadTrigger = MutableLiveData<Boolean>()

    /**
     * Every new value of loadTrigger starts a fresh loadBroadcastTexts request, and observers then
     * follow only the latest request's LiveData.
     */
    val articleList: LiveData<Resource<List<ArticleText>>> = Transformations.switchMap(loadTrigger) {
        apiService.loadBroadcastTexts().getLiveData()
    }

    private data class LikeParam(val course: ICourse, var courseType: Int)

    private val likeParamLiveData = MutableLiveData<LikeParam>()

    /**
     * Each new LikeParam issues a "thumb_up" status request built from the course numbers, the
     * lesson and courseType.
     */
    val thumbUpResult: LiveData<Resource<String>> = Transformations.switchMap(likeParamLiveData) {
        apiService.loadLessonStatus(it.course.courseNo(),
                it.course.periodNo(), it.courseType, it.course.lesson(), "thumb_up")
    }

    /**
     * With true, the block runs first and a 200 ms timer follows. With false, the timer is 0 ms.
     * Either way resetState runs on the main thread, and the chain is disposed with
     * lifecycleOwner's lifecycle.
     */
    fun toggleFullScreen(isFullScreen: Boolean, enterWindowBlock: () -> Unit) {
        Observable.just(isFullScreen)
            .map {
                if (it) {
                    enterWindowBlock()
                    200
                } else {
                    0
                }
            }
            // wait 200 ms after entering window mode before resetting the state
            .flatMap { Observable.timer(it.toLong(), TimeUnit.MILLISECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
            .subscribe(Consumer {
                resetState()
            })
    }

    /**
     * Non-empty history is posted to historyLiveData. An empty result posts nothing but still
     * leads to the announcement. Loading states are ignored.
     */
    private fun loadHistoryMessages(course: ICourse, courseType: Int) {
        apiService.loadLiveMessages(course, "down", courseType)
            .observe(lifecycleOwner!!, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (!it.data.isNullOrEmpty()) historyLiveData.postValue(it.data)
                        // 先请求历史记录，再请求系统公告
                        loadAnnouncement()
                    }

                    Resource.Status.ERROR -> loadAnnouncement()

                    else -> {
                    }
                }
            })
    }

    //初始化liveRoom
    fun initLiveRoom(course: ICourse,  courseType: Int) {
        loadHistoryMessages(course, courseType)
        reportEnter(course,courseType)
        subscribeMessages(course)
    }


    fun requestThumbUp(course: ICourse,courseType: Int){
        // Uses setValue, so this must be called on the main thread.
        likeParamLiveData.value = LikeParam(course,courseType)
    }

    private fun resetState() {
    }

    fun sendMessage(course: ICourse, message: String, courseType: Int) {
        // The local copy holds only the text and the user's nickname (empty if null). It is shown
        // only once the server answers 200, which is why subscribeMessages drops the user's own
        // echoed messages.
        val liveMessage = LiveMessage()
        val user = AppInfo.getUser()
        liveMessage.message = message
        liveMessage.nickName = user.nickname ?: ""
        apiService.sendMessage(course, message, courseType)
            .observe(lifecycleOwner!!, Observer {
                // The room view model is looked up from the host activity on each response, so
                // findActivity must return an attached activity.
                val roomViewModel = ViewModelHelper.createViewModel(findActivity()!!, PopularLiveRoomViewModel::class.java)
                // -5 is checked before the general negative case so that rate limiting gets its
                // own toast. For example, -3 shows the server message, or a network-failure toast
                // if the message is empty.
                when {
                    it.code == -5 -> {
                        ToastUtils.showToast("您发言太频繁了，休息一下吧～")
                        roomViewModel?.setLoading(false)
                    }

                    it.code == 200 -> {
                        messageLiveData.value = liveMessage
                        roomViewModel?.setLoading(true)
                    }

                    it.code < 0 -> {
                        val msg = it.message
                        ToastUtils.showToast(if (msg.isNullOrEmpty()) "发送失败，网络异常" else msg)
                        roomViewModel?.setLoading(false)
                    }

                    else -> {
                        roomViewModel?.setLoading(false)
                    }
                }
            })
    }

    private fun subscribeMessages(course: ICourse) {
        subscription = RequestBuilder.createLessonRequest(course.courseNo(), course.periodNo(), course.lesson(), object : LiveMessageListener() {
            override fun onChatMessage(message: LiveMessage?) {
                super.onChatMessage(message)
                // Chat from the current user is dropped by comparing createUser with the logged-in
                // username.
                if (message?.createUser == AppInfo.getUser().username) {
                    return
                }
                commentLiveData.postValue(message)
            }

            override fun onLiveMessage(comment: LiveMessage) {
                super.onLiveMessage(comment)
                // 过滤自己发送的评论，避免重复显示
                if (comment.createUser == AppInfo.getUser().username) {
                    return
                }
                // Only messages that pass at least one of the three checks reach messageLiveData.
                // Others are dropped.
                if (comment.filterMessage() || comment.isEnterMessage() || comment.isThumbMessage()) {
                    messageLiveData.postValue(comment)
                }
            }

            override fun onEvaluationQuestion(evaluation: LiveEvaluationQuestion?) {
                super.onEvaluationQuestion(evaluation)
                evaluationLiveData.postValue(evaluation)
            }
        })
    }

    // 获取系统公告
    private fun loadAnnouncement() {
        // Empty notice data is skipped. Otherwise the notice is prefixed before it is posted.
        apiService.loadBroadcastNotice()
            .observe(lifecycleOwner!!, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS ->
                        if (!it.data.isNullOrEmpty()) {
                            announcementLiveData.postValue("系统公告：" + it.data)
                        }

                    else -> {
                    }
                }
            })
    }

    fun loadArticles() {
        // setValue dispatches even when the value is already true, so each call restarts the
        // article request through switchMap.
        loadTrigger.value = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the live message subscription so no callbacks are posted after the view model
        // is destroyed.
        subscription?.release()
    }

    /**
     * 进入直播间上报
     */
    private fun reportEnter(course: ICourse, courseType: Int) {
        // Entry is reported only for logged-in users.
        if (!AppInfo.isLogin()) {
            return
        }
        apiService.loadLessonStatus(course.courseNo(),
            course.periodNo(), courseType, course.lesson(), "enter")
    }
}
