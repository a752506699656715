/*
 * Shows a paged comment list for one news item and lets the user like, un-like and reply to
 * comments. The news comes in through the argument bundle built by newInstance. initView wires the
 * adapter and the loading container, and requestComments asks the view model for one page keyed by
 * the news circleNewsId. The LiveData observers in initViewModel feed results to the adapter,
 * advance the page counter, and apply like or unlike to the row saved in replyPosition. Replies go
 * through one reused NewsInputDialog, whose draft text lives in ReplyInputCacheHolder.cache and is
 * cleared when the reply target changes.
 */
package com.soltetec.livenews.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.callback.CourseListener
import app.login.helper.checkLogin
import app.net.result.Resource
import app.net.result.observeCallback
import reply.input.cache.ReplyInputCacheHolder
import app.stock.common.ui.util.ClickBinder
import app.config.ToastUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.INews
import com.soltetec.livenews.data.ArticleCommentBean
import com.soltetec.livenews.ui.adapter.NewsCommentListAdapter
import com.soltetec.livenews.ui.viewmodel.NewsCommentViewModel
import com.soltetec.livenews.ui.widget.NewsInputDialog
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveFragmentNewsCommentBinding

class NewsCommentFragment : BaseMVVMFragment<NewsCommentViewModel, LiveFragmentNewsCommentBinding>(), CourseListener {

    // adapter
    private val adapter by lazy {
        // The first lambda gets the tapped item and its position for liking; the trailing lambda
        // opens the input in reply mode for that comment. The adapter is lazy, so requireContext
        // is only called once the adapter is first used.
        NewsCommentListAdapter(requireContext(), this, { item, pos ->
            toggleLike(item, pos)
        }) {
            showReplyInput(true, it)
        }
    }
    // data
    private var news: INews? = null

    // 底部弹出框
    private var inputDialog: NewsInputDialog? = null

    /**
     * Set by the host; it receives the total comment count each time the view model's total emits.
     */
    var countListener: ((total: Long) -> Unit)? = null

    // 加载页数
    private var page = 1

    /** 是否为回复模式  */
    private var isReplyMode = false
    /** 点赞位置  */
    private var replyPosition = -1
    /** 回复的reviewId **/
    private var currentReviewId = ""

    /** 第一次加载  */
    private var firstLoad = true

    /**
     * Reads the news from the arguments, clears the adapter data and adds a placeholder header to
     * the content view.
     */
    override fun initView() {
        super.initView()
        // 数据
        news = arguments?.getParcelable(BUNDLE_PARAM)

        // 空数据时的占位图
        adapter.data.clear()
        val emptyHeaderView =
            layoutInflater.inflate(R.layout.live_comment_empty_msg_layout, null)
        ClickBinder.bind(emptyHeaderView.findViewById<TextView>(R.id.tvComment))
        binding.apply {
            contentView.addContentHeaderView(emptyHeaderView)
            contentView.setProgressItemClickListener {
                contentView.showLoading()
                // Retry asks for the current value of page and does not reset it to 1, so it
                // repeats the page that failed.
                requestComments()
            }
            rvComment.layoutManager = LinearLayoutManager(requireContext())
            rvComment.adapter = adapter
        }
    }

    override fun onFollow() {
        binding.contentView.showContent()
    }

    override fun loadData() {
        // Without a news item there is no circleNewsId to request, so nothing is loaded.
        if (news == null) return
        // The full progress state appears only on the first load; later reloads keep the current
        // content on screen.
        if (firstLoad) {
            binding.contentView.showProgress()
            firstLoad = false
        }
        // Restarting at page 1 makes the success observer scroll to the top, and the next request
        // then asks for page 2.
        page = 1
        requestComments()
    }

    override fun initViewModel() {
        withViewModel {
            // 评论列表
            commentList.observe(this@NewsCommentFragment, Observer {
                it.observeCallback {
                    onSuccess {
                        adapter.loadResource(Resource.success(it.data))
                        // Page is checked before it is incremented: after loadData, page 1
                        // succeeds and scrolls to the top, then page becomes 2 for the next
                        // request.
                        if (page == 1) {
                            binding.apply {
                                rvComment.smoothScrollToPosition(0)
                            }
                        }
                        page += 1
                    }

                    // An error does not advance page, so the next request asks for the same page
                    // again.
                    onError { adapter.loadResource(Resource.error(it.message, null, it.code)) }
                }
            })
            // 评论列表 头部  总评论人数
            total.observe(this@NewsCommentFragment, Observer {
                countListener?.invoke(it)
            })

            publishResult.observe(this@NewsCommentFragment, Observer {
                it.observeCallback {
                    onSuccess {
                        // A successful publish reloads from page 1 with the default arguments, so
                        // the news is kept and firstLoad becomes false, which means no progress
                        // view.
                        this@NewsCommentFragment.loadComments()
                        ToastUtils.showToast(getString(R.string.micro_comment_succese))
                    }
                    onError { ToastUtils.showToast(getString(R.string.micro_comment_fail)) }
                }
            })

            // 取消点赞
            loadResult.observe(this@NewsCommentFragment, Observer {
                it.observeCallback {
                    onSuccess {
                        Resource.success(it.data)
                        // The row comes from replyPosition set in toggleLike; a second tap before
                        // the first response overwrites it.
                        adapter.cancelLike(replyPosition)
                    }
                    onError {
                        ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))
                        Resource.error<Any>(null, null, -9999)
                    }
                }
            })

            // 点赞
            likeResult.observe(this@NewsCommentFragment, Observer {
                it.observeCallback {
                    onSuccess { adapter.like(replyPosition) }
                    onError { ToastUtils.showToast(getString(R.string.micro_like_fail)) }
                }
            })
        }
    }

    /**
     * Each CourseListener callback here maps to one content-view state or to a reload; for
     * example, onLoading shows the empty state.
     */
    override fun onSelect() {
        binding.contentView.showLoading()
    }

    override fun onRetry() {}

    override fun onLoading() {
        binding.contentView.showEmpty()
    }

    override fun onCollect() {
        binding.contentView.showError()
    }

    override fun onError() {
        requestComments()
    }

    override fun onComplete() {}

    override fun onShare() {}

    /** 直接展示键盘  */
    fun showReplyInput(isReplay: Boolean, comment: ArticleCommentBean?) {
        requireContext().checkLogin("") {
            //构造数据
            val replyId = if (isReplay) (comment?.reviewId ?: "") else ""
            if (replyId != currentReviewId) {//不同评论/回复 输入回复缓存不保存
                ReplyInputCacheHolder.cache.apply {
                    this.input = ""
                    this.isBottomComment = false
                }
                currentReviewId = replyId
            }
            isReplyMode = isReplay
            val matcherStr = comment?.reviewCeator?.nickName
            showCommentDialog("回复 $matcherStr: ${comment?.reviewContext} ", matcherStr)
        }
    }

    /** 点赞  */
    private fun toggleLike(comment: ArticleCommentBean, pos: Int) {
        // The position is saved before the login check so the like and unlike observers know which
        // row to update.
        this.replyPosition = pos
        requireContext().checkLogin("") {
            // When support() is true the unlike parameters are set, and their result reaches the
            // cancelLike observer; otherwise the like parameters are set.
            if (comment.support()) {
                viewModel.setLoadParams(news?.circleNewsId, comment.reviewId)
            } else {
                viewModel.setLikeParams(news?.circleNewsId, comment.reviewId)
            }
        }
    }

    /**
     * 评论列表
     * @param replaceNews
     * true:替换news 重新加载
     * false：直接加载
     */
    @JvmOverloads
    fun loadComments(
        news: INews? = null,
        replaceNews: Boolean = false,
        isFirstLoad: Boolean = false
    ) {
        // When replaceNews is false, the news argument is ignored and the current news is
        // reloaded.
        if (replaceNews) {
            this.news = news
        }
        this.firstLoad = isFirstLoad
        // The adapter is reset even if loadData then returns early because news is null.
        adapter.reset()
        loadData()
    }

    private fun requestComments() {
        viewModel.loadComments(news?.circleNewsId, page)
    }

    /**
     * 点击回复按钮，显示对话框
     *
     * @param replyStr 回复内容
     * @param matcherStr 用于匹配的字符串
     */
    private fun showCommentDialog(replyStr: String, matcherStr: String?) {
        val fm = childFragmentManager
        // The dialog is built only once. Its publish lambda reads currentReviewId when the text is
        // sent, so a reused dialog posts to the latest target.
        if (inputDialog == null) {
            inputDialog = NewsInputDialog(replyStr, matcherStr) {
                viewModel.setPublishParams(news?.circleNewsId, currentReviewId, it)
            }.apply {
                setDismissTextListener {
                    //在点击关闭时 保存输入的内容
                    ReplyInputCacheHolder.cache.apply {
                        // The draft is saved on dismiss so reopening for the same reviewId
                        // restores it.
                        this.input = inputDialog?.inputText ?: ""
                        this.isBottomComment = false
                    }
                }
            }
        }
        inputDialog!!.apply {
            this.initialText = replyStr
            this.initialHint = matcherStr
            // The cached draft is restored unless the cache is marked as a bottom comment.
            val input =
                if (ReplyInputCacheHolder.cache.isBottomComment) "" else (ReplyInputCacheHolder.cache.input
                    ?: "")
            this.cachedText = input
            // This avoids showing the dialog a second time while it is already visible.
            if (!isVisible) {//已经在显示了    无需再显示
                show(fm, "CommentsInputDialog")
            }
            // The listener is set on each call, after show; dismissing the dialog turns reply mode
            // off.
            dialog?.setOnDismissListener {
                isReplyMode = false
            }
        }
    }

    companion object Factory {
        private const val BUNDLE_PARAM = "inews_param"

        /**
         * Stores the news under the same key that initView reads it back from.
         */
        fun newInstance(news: INews?): NewsCommentFragment {
            return NewsCommentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_PARAM, news)
                }
            }
        }
    }
}
