/*
 * Shows a bottom-sheet list of comments for one post, identified by alriVan.circleNewsId, and lets
 * a logged-in user like, unlike, reply to and post comments. onCreateView inflates the binding and
 * switches the dialog and host windows to ADJUST_NOTHING. onViewCreated wires the views and loads
 * page 1, and onDismiss restores the host's soft-input mode. Pages come from
 * AlriVanCommentRepository through AutoDispose-bound subscriptions and reach
 * MicroCommentListAdapter as Resource values. The adapter is handed this dialog, whose
 * CourseListener callbacks switch the progress container's state and advance pageIndex. Posting
 * goes through one reused MicroCommentInputDialog whose callback reads replyId when the text is
 * submitted, so replyId must be set before that dialog is shown.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.alrivan.api.AlriVanApiHolder
import app.alrivan.viewmodel.AlriVanCommentRepository
import app.ui.util.NumberUtils
import app.stock.common.ext.view.bindClick
import app.login.helper.LoginHelper
import app.net.result.DefaultResourceObserver
import app.net.result.Resource
import app.config.ToastUtils
import app.course.callback.CourseListener
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.dialog.BaseBottomSheetDialog
import com.soltetec.alrivan.data.MicroCommentBean
import com.soltetec.alrivan.ui.adapter.MicroCommentListAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogCommentListBinding
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The default arguments let the fragment be built without arguments; the bean it starts with can
 * be replaced through showDialog or by assigning alriVan before the first load.
 */
@NBSInstrumented
class MicroCommentListDialog(alriVanBean: AlriVanBean = AlriVanBean(), position: Int = 0) : BaseBottomSheetDialog(), CourseListener {

    /**
     * Assigned in onCreateView and read with ?. everywhere, so a callback that fires while no view
     * exists does nothing.
     */
    private var binding: LiveDialogCommentListBinding? = null
    /**
     * Source of circleNewsId for every request here, read at request time, so replacing it changes
     * the next load, like or post.
     */
    var alriVan = alriVanBean
    /**
     * Created on the first showInputDialog call and reused afterwards, so its submit callback is
     * built only once.
     */
    private var inputDialog: MicroCommentInputDialog? = null
    /**
     * Host window's soft-input mode captured before it is overwritten; null means nothing has been
     * captured yet, which stops a second onCreateView from saving ADJUST_NOTHING as the original.
     */
    private var previousSoftInputMode: Int? = null
    private val apiService by lazy { AlriVanCommentRepository(AlriVanApiHolder.apiLazy) }


    /**
     * Set by showReplyDialog and reset to false when the input dialog is dismissed.
     */
    private var isReplying: Boolean = false


    /**
     * Lazy because requireContext only works once the fragment is attached; initViews touches it
     * first. The two lambdas route a row's like tap to toggleLike and its reply tap to
     * showReplyDialog.
     */
    private val commentAdapter: MicroCommentListAdapter by lazy {
        MicroCommentListAdapter(requireContext(), this, { bean, position ->
            toggleLike(bean, position)
        }, {
            showReplyDialog(true, it)
        }).apply {
            // The listener returns what shouldInterceptLongClick returns, which is false, so long
            // clicks are not consumed.
            this.setOnItemChildLongClickListener { _, _, position ->
                shouldInterceptLongClick(position)
            }
        }
    }


    //被回复评论的id
    private var replyId: String = ""

    /**
     * After a login check, stores the target comment's reviewId in replyId (empty when isReplay is
     * false) and opens the input dialog with a reply prompt as hint and the nickname as default
     * text. Cancelling the login dismisses the whole list dialog.
     */
    private fun showReplyDialog(isReplay: Boolean, commentBean: MicroCommentBean?) {
        LoginHelper.checkLoginWithCallback(requireContext(), "", confirmCallback = {

            replyId = if (isReplay) commentBean?.reviewId ?: "" else ""
            this.isReplying = isReplay
            val nick = commentBean?.reviewCeator?.nickName
            showInputDialog("回复 $nick: ${commentBean?.reviewContext} ", nick)

        }, cancelCallback = { this.dismiss() })

    }

    /**
     * The responses below update the row at the position passed in here.
     */
    private fun toggleLike(microCommentBean: MicroCommentBean, position: Int) {
        // Picks the request from the row's current state: support() true sends cancelCommentLike,
        // otherwise commentLike. The adapter row at position changes only after the server reports
        // success; any failure just shows a toast.
        LoginHelper.checkLoginWithCallback(requireContext(), "", confirmCallback = {
            if (microCommentBean.support()) {
                apiService.cancelCommentLike(alriVan.circleNewsId, microCommentBean.reviewId)
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(object : DefaultResourceObserver<Result<String>>() {
                        override fun onNext(t: Result<String>) {
                            if (t.isNewSuccess()) {
                                Resource.success(t.data)
                                commentAdapter.cancelLike(position)
                            } else {
                                ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))
                                Resource.error(t.message, null, t.code)
                            }
                        }

                        // Transport or parsing errors reach onError instead of onNext, so both
                        // failure paths show the same toast.
                        override fun onError(e: Throwable) {
                            ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))
                            Resource.error(null, null, -9999)
                        }
                    })
            } else {
                apiService.commentLike(alriVan.circleNewsId, microCommentBean.reviewId)
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(object : DefaultResourceObserver<Result<String>>() {
                        override fun onNext(t: Result<String>) {
                            if (t.isNewSuccess()) {
                                commentAdapter.like(position)
                            } else {
                                ToastUtils.showToast(getString(R.string.micro_like_fail))
                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showToast(getString(R.string.micro_like_fail))
                        }
                    })
            }
        }, cancelCallback = { this.dismiss() })

    }

    /**
     * Only the first reload shows the progress view; later reloads, such as after posting, skip
     * it.
     */
    private var firstLoad = true
    private var pageIndex = 1
    /**
     * Restarts paging: pageIndex returns to 1 and the adapter is reset before page 1 is requested.
     */
    fun reloadComments() {
        pageIndex = 1
        commentAdapter.reset()
        if (firstLoad) {
            // During the first load the animation inside the progress view is dimmed to alpha 0.2.
            binding?.pcContent?.apply {
                showProgress()
                (findViewById<SVGAImageView>(R.id.svg_image)).alpha = 0.2f
            }
            binding?.pcContent?.showProgress()
            firstLoad = false
        }
        loadComments(alriVan.circleNewsId, pageIndex)
    }

    /**
     * Must run after onCreateView so binding is set. The empty view gets a login-gated comment
     * button, and tvInput clears replyId first so its post is a top-level comment, not a reply to
     * the last target.
     */
    private fun initViews() {
        binding?.apply {
            ivClose.bindClick { dismiss() }
            val view = layoutInflater.inflate(R.layout.live_comment_empty_msg_layout, null)
            val tvComment = view.findViewById<TextView>(R.id.tvComment)
            tvComment.bindClick {
                LoginHelper.checkLoginWithCallback(requireContext(), "",
                    confirmCallback = {
                        showInputDialog()
                    },
                    cancelCallback = {
                        this@MicroCommentListDialog.dismiss()
                    })
            }
            // Empties the adapter's data before it is attached to the RecyclerView.
            commentAdapter.data.clear()
            pcContent.setEmptyView(view)
            rvComment.layoutManager = LinearLayoutManager(requireContext())
            rvComment.adapter = commentAdapter
            tvInput.bindClick {
                LoginHelper.checkLoginWithCallback(requireContext(), "", confirmCallback = {
                    replyId = ""
                    showInputDialog()
                }, cancelCallback = {
                    dismiss()
                })
            }
        }
    }


    /**
     * Fetches one page. On success the count text shows total when above zero (total 12 shows
     * "12", total 0 shows blank) and the page goes to the adapter; page 1 also scrolls the list to
     * the top. Server failures pass the server's code to the adapter, transport errors pass -9999.
     */
    private fun loadComments(circleNewsId: String, pageIndex: Number) {
        apiService.getCommentList(circleNewsId, pageIndex)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : DefaultResourceObserver<Result<List<MicroCommentBean>>>() {
                override fun onNext(t: Result<List<MicroCommentBean>>) {
                    if (t.isNewSuccess()) {
                        val total = NumberUtils.toSafeLong(t.total)
                        binding?.tvCommentCount?.text =
                            if (total > 0) total.toString() else ""
                        commentAdapter.loadResource(Resource.success(t.data))
                        if (pageIndex == 1) {
                            binding?.rvComment?.smoothScrollToPosition(0)
                        }
                    } else {
                        commentAdapter.loadResource(Resource.error(t.message, null, t.code))
                    }
                }

                override fun onError(e: Throwable) {
                    commentAdapter.loadResource(Resource.error(e.message, null, -9999))
                }
            })
    }

    /**
     * On success the list is reloaded from page 1 so the new comment appears, then a success toast
     * is shown; failures only toast. An empty replyId posts a top-level comment.
     */
    private fun submitComment(circleNewsId: String, replyId: String, content: String) {
        apiService.publishComment(circleNewsId, replyId, content)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : DefaultResourceObserver<Result<String>>() {
                override fun onNext(t: Result<String>) {
                    if (t.isNewSuccess()) {
                        reloadComments()
                        if (!replyId.isNullOrEmpty()) {
                            // 回复成功暂无额外处理
                        }
                        ToastUtils.showToast(getString(R.string.micro_comment_succese))
                    } else {
                        ToastUtils.showToast(getString(R.string.micro_comment_fail))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(getString(R.string.micro_comment_fail))
                }
            })
    }


    /**
     * DialogFragment.show commits asynchronously, so assigning alriVan right after it still
     * comes before the first load in onViewCreated. The newsId is used as the fragment tag.
     */
    fun showDialog(manager: FragmentManager, alriVanBean: AlriVanBean, position: Int) {
        super.show(manager, alriVanBean.newsId)
        alriVan = alriVanBean
    }

    /**
     * The constructor arguments matter only on the first call; hintText and defaultComment are
     * reassigned on every call so the reused dialog shows the current reply target. The callback
     * reads the replyId field at submit time, not when the dialog is built.
     */
    private fun showInputDialog(replayStr: String? = "", matcherStr: String? = "") {
        if (inputDialog == null) {
            inputDialog = MicroCommentInputDialog(replayStr, matcherStr) { text ->
                submitComment(
                    alriVan.circleNewsId,
                    replyId,
                    text
                )
            }
        }


        inputDialog!!.hintText = replayStr
        inputDialog!!.defaultComment = matcherStr
        // Skipped when the dialog is already visible, so repeated taps do not add a second
        // fragment with the same tag.
        if (inputDialog?.isVisible == false) {
            inputDialog!!.show(
                childFragmentManager,
                "CommentsInputDialog"
            )
        }
        inputDialog?.dialog?.setOnDismissListener { isReplying = false }
    }

    /**
     * Each of these callbacks maps to one state of the progress container: onLoading shows the
     * error state, onSelect shows progress, onCollect shows the empty view.
     */
    override fun onLoading() {
        binding?.pcContent?.showError()
    }

    override fun onSelect() {
        binding?.pcContent?.showProgress()
    }

    override fun onCollect() {
        binding?.pcContent?.showEmpty()
    }

    /**
     * Showing content also advances pageIndex, so the next onError call requests the following
     * page.
     */
    override fun onFollow() {
        binding?.pcContent?.showContent()
        pageIndex++
    }

    override fun onShare() {

    }

    /**
     * Requests the page at the current pageIndex; after an onFollow call that is the page after
     * the last one loaded.
     */
    override fun onError() {
        loadComments(alriVan.circleNewsId, pageIndex)
    }

    override fun onRetry() {

    }

    override fun onComplete() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The begin and end instrumentation calls bracket the inflation so the agent times view
        // creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            MicroCommentListDialog::class.java.name,
            "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog",
            container
        )
        // ADJUST_NOTHING is set on both the dialog and the host window, so the keyboard opened by
        // the input dialog does not resize either of them. The host's own mode is put back on
        // dismiss.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Captured once per showing; onDismiss sets it back to null.
        if (previousSoftInputMode == null) {
            previousSoftInputMode = activity?.window?.attributes?.softInputMode
        }
        // The host window also gets a translucent black background (#59000000 in ARGB) while the
        // list is open.
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        "#59000000"
                    )
                )
            )
        }

        binding = LiveDialogCommentListBinding.inflate(layoutInflater)
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            MicroCommentListDialog::class.java.name,
            "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog"
        )
        return root
    }

    /**
     * Restores the host window's saved soft-input mode and clears the saved value so the next
     * showing captures it again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
    }

    override val isHideable: Boolean
        get() = false

    /**
     * initViews must come before reloadComments, which reads the progress container and relies on
     * the adapter being attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        reloadComments()
    }

    private fun shouldInterceptLongClick(position: Int): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the agent's fragment session covers the whole
        // creation step.
        NBSTraceEngine.startTracingInFragment(MicroCommentListDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(MicroCommentListDialog::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The agent records the pause before the framework's own pause runs.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(MicroCommentListDialog::class.java.name, isVisible)
        super.onPause()
    }

    /**
     * Resume and start are bracketed by begin and end calls so the agent measures each lifecycle
     * step.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            MicroCommentListDialog::class.java.name,
            "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            MicroCommentListDialog::class.java.name,
            "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                MicroCommentListDialog::class.java.name,
                "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog"
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            MicroCommentListDialog::class.java.name,
            "com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog"
        )
    }

    /**
     * Visibility changes are reported to the agent before the framework handles them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MicroCommentListDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
