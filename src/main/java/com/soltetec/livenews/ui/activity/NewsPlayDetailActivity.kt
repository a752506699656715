/*
 * Shows one news video: a player fragment at the top, a two-tab pager (recommendations and
 * comments) below it, and a bottom bar for comment input, like and share. When the intent carries
 * an INews, loadData binds it at once. When it carries only an id, loadData asks the view model
 * for the detail, and the detailResult observer stores it and then refreshes the header, the
 * recommend fragment, the comments and the player. Like, cancel-like and comment actions are sent
 * through view model setters, and the observers in initViewModel apply each successful result to
 * the in-memory news. initView and loadData read the fields that initIntentData fills from the
 * intent.
 */
package com.soltetec.livenews.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.base.data.course.INews
import com.soltetec.livenews.data.NewsDetailBean
import com.soltetec.livenews.data.track.clickArticleCommentSensor
import com.soltetec.livenews.data.track.clickArticleInputSensor
import com.soltetec.livenews.data.track.clickArticleLikeSensor
import com.soltetec.livenews.data.track.clickSharePageSensor
import com.soltetec.livenews.data.track.enterArticlePageSensor
import com.soltetec.livenews.data.track.getShareTrackMap
import com.soltetec.livenews.ui.fragment.NewsCommentFragment
import com.soltetec.livenews.ui.fragment.NewsPlayerFragment
import com.soltetec.livenews.ui.fragment.NewsRecommendFragment
import com.soltetec.livenews.ui.viewmodel.NewsPlayViewModel
import com.soltetec.livenews.ui.widget.NewsInputDialog
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveActivityNewsPlayBinding
import com.soltetec.widget.text.ShapeTextView
import app.ui.core.FragmentUtils
import app.ui.util.ActivityUtils
import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.util.date.DateUtils
import app.net.result.observeCallback
import app.login.helper.LoginHelper
import app.router.service.RouterServices
import app.common.ui.FloatingPlayerCloser
import app.web.bridge.WebViewLauncher
import app.config.ToastUtils
import app.event.NewsStateEvent
import app.alrivan.util.adjustCount
import course.util.StatusBarHelper
import live.room.util.formatCount
import reply.input.cache.ReplyInputCacheHolder
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import org.greenrobot.eventbus.EventBus

class NewsPlayDetailActivity : BaseMVVMActivity<NewsPlayViewModel, LiveActivityNewsPlayBinding>() {


    companion object {
        /**
         * Closes any floating players and records the enter-page event before launching. A
         * non-Activity context gets FLAG_ACTIVITY_NEW_TASK. A launch from this same activity gets
         * FLAG_ACTIVITY_CLEAR_TOP, and since that context is an Activity, only one of the two
         * assignments can run.
         */
        fun start(context: Context, news: INews, columnCodeList: ArrayList<String>, source: String, vipSource: Boolean = false) {
            FloatingPlayerCloser.closeFloatingPlayers()

            // 埋点
            enterArticlePageSensor(source, news)

            val intent = IntentFactory.create(context, NewsPlayDetailActivity::class.java, args = arrayOf(
                "inews_beam" to news,
                "column_code" to columnCodeList,
                "isVipSource" to vipSource
            ))
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            if (context is NewsPlayDetailActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }

        /**
         * Passes only the id and the vip flag, with no tracking event and no column codes, so
         * loadData has to fetch the detail through setDetailId.
         */
        fun startByNewsId(context: Context, newsId: String, vipSource: Boolean) {
            FloatingPlayerCloser.closeFloatingPlayers()

            val intent = IntentFactory.create(context, NewsPlayDetailActivity::class.java, args = arrayOf(
                "news_id" to newsId,
                "isVipSource" to vipSource
            ))
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * 新闻id
     */
    private var newsId: String? = null

    /**
     * 新闻信息
     */
    private var news: INews? = null

    /**
     * 相关columnCode
     */
    private var columnCodes: ArrayList<String>? = null
    /**
     * Returns a new empty list when the codes are null or empty, so callers always get a non-null
     * list.
     */
    private fun getColumnCodeList(): ArrayList<String> {
        return columnCodes?.takeIf { it.isNotEmpty() } ?: arrayListOf()
    }


    // 屏幕宽度
    private var screenWidth: Int = 0

    // 视频高度
    private var videoHeight: Int = 0

    // 状态栏高度
    private var statusBarHeight: Int = 0

    // 当前播放器fragment
    private var playerFragment: NewsPlayerFragment? = null

    /**
     * Created on the first openCommentDialog call and reused after that, so its callbacks are
     * attached only once.
     */
    private var inputDialog: NewsInputDialog? = null

    /**
     * Read from the intent; when true, the share button is hidden, and the flag is passed to the
     * player and recommend fragments.
     */
    private var vipSource = false

    // 相关推荐fragment
    private val recommendFragment: NewsRecommendFragment by lazy {
        // Built with whatever news exists on first access, using an empty id when news is null;
        // when the detail arrives later, resetWithNews updates it instead of rebuilding it.
        NewsRecommendFragment.newInstance(news?.newsId() ?: "", getColumnCodeList(),vipSource)
    }

    // 评论fragment
    private val commentFragment: NewsCommentFragment by lazy {
        // May be created with null news when started by id; the detail observer later hands the
        // fetched news to loadComments.
        NewsCommentFragment.newInstance(news)
    }


    private val fragmentList = arrayListOf<Fragment>()
    private val tabTitles = arrayOf("为你推荐", "评论")

    /**
     * Clears and refills the shared list so that its order matches tabTitles: recommend at index
     * 0, comments at index 1.
     */
    private fun getFragmentList(): MutableList<Fragment> {
        fragmentList.clear()
        fragmentList.add(recommendFragment)
        fragmentList.add(commentFragment)
        return fragmentList
    }

    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(supportFragmentManager, getFragmentList())
    }

    /**
     * Chooses cancel or like from the current support() flag, and only the like path records a
     * tracking event. Nothing changes locally until the matching result observer reports success.
     */
    private fun toggleLike() {
        LoginHelper.checkLogin(this,"") {
            if (news?.support() == true) {
                viewModel!!.setCancelLikeId(news?.circleNewsId)
            } else {
                clickArticleLikeSensor()
                viewModel!!.setLikeId(news?.circleNewsId)
            }
        }

    }

    /**
     * 绑定新闻信息
     */
    private fun bindNewsInfo() {
        // Switches the progress container from its loading or error state to content before
        // filling the header. publishTime is parsed to a Long and shown as relative time.
        viewBinding.progressContent.showContent()
        val viewHeadBinding = viewBinding.viewHeadBinding
        viewHeadBinding.titleText.text = news?.title()
        viewHeadBinding.nameText.text = news?.author?.name ?: ""
        viewHeadBinding.timeText.text = DateUtils.formatRelativeTime(NumberUtils.toLong(news?.publishTime()))
        val url = news?.author?.logo
        // A null logo is loaded as an empty string, and both the placeholder and the error image
        // are the default header picture.
        Glide.with(this)
            .load(url ?: "")
            .placeholder(R.mipmap.ic_header_default)
            .error(R.mipmap.ic_header_default)
            .into(viewHeadBinding.headImage)

        // 绑定点赞数量
        updateLikeView()
    }

    /**
     * 更新点赞按钮状态
     */

    private fun updateLikeView() {
        // Does nothing while news is null. The icon and the count color switch together on the
        // liked state, and praisesCount is parsed to a Long before formatCount.
        val currentNews = news ?: return
        val isLiked = currentNews.support()
        viewBinding.ivLike.setImageResource(
            if (isLiked) R.mipmap.live_ic_news_like else R.mipmap.live_ic_news_unlike
        )

        val likeCount = NumberUtils.toLong(currentNews.praisesCount)
        viewBinding.tvLikeCount.text = likeCount.formatCount()
        viewBinding.tvLikeCount.setTextColor(
            ColorUtil.getColor(this, if(isLiked) R.color.common_brand else R.color.color_666666)
        )
    }

    /**
     * 打开评论弹窗
     */
    private fun openCommentDialog() {
        if (inputDialog == null) {
            // On submit, records the comment event and sends circleNewsId, an empty second
            // argument and the typed text; the outcome comes back through publishResult.
            inputDialog = NewsInputDialog { input ->
                clickArticleCommentSensor()
                viewModel!!.setPublishParams(news?.circleNewsId, "", input)
            }
            // On dismiss, stores the unsent text in the shared ReplyInputCacheHolder and flags it
            // as a bottom comment, so reopening the dialog can restore the draft.
            inputDialog?.setDismissTextListener {
                ReplyInputCacheHolder.cache.input = (inputDialog?.inputText
                    ?: "") // 保存输入内容
                ReplyInputCacheHolder.cache.isBottomComment = true // 标记为底部评论
            }
        }
        inputDialog?.let { dialog ->
            val fragmentManager = supportFragmentManager

            // 设置并显示底部评论缓存
            if (ReplyInputCacheHolder.cache.isBottomComment) {
                // The draft is restored only while the cache is flagged as a bottom comment; a
                // null cached input becomes an empty string.
                dialog.cachedText = ReplyInputCacheHolder.cache.input ?: ""
            }
            dialog.show(fragmentManager, "CommentInputDialog")
        }
    }


    override fun initViewModel() {
        // Without a view model, no observers are registered and every result is ignored.
        val model = viewModel ?: return
        // 绑定发布结果
        model.publishResult.observe(this) { resource ->
            resource.observeCallback {
                onSuccess {
                    // 评论发布成功，刷新评论列表
                    commentFragment.loadComments(news, replaceNews = true)
                    ToastUtils.showToast(getString(R.string.micro_comment_succese))
                }
                onError {
                    ToastUtils.showToast(getString(R.string.micro_comment_fail))
                }
            }
        }

        model.cancelLikeResult.observe(this) { resource ->
            resource.observeCallback {
                onSuccess {
                    news?.run {
                        // 取消点赞成功
                        setSupport(false)
                        // The count is recomputed by adjustCount from the support flag just set
                        // and the previous count, then written back into news. The EventBus post
                        // carries the news id and the new liked state.
                        praisesCount = adjustCount(
                            support(), praisesCount)
                        EventBus.getDefault().post(NewsStateEvent(
                            newsId(), false))
                    }
                    updateLikeView()
                }
                onError {
                    ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))

                }
            }
        }
        // 点赞
        model.likeResult.observe(this) { resource ->
            resource.observeCallback {
                onSuccess {
                    news?.run {
                        // 点赞成功
                        setSupport(true)
                        // Same update as cancel-like, with support set to true before adjustCount
                        // runs.
                        praisesCount = adjustCount(
                            support(), praisesCount)
                        EventBus.getDefault().post(NewsStateEvent(
                            newsId(), true))
                    }

                    updateLikeView()
                }
                onError {
                    ToastUtils.showToast(getString(R.string.micro_like_fail))
                }
            }
        }

        // 详情
        model.detailResult.observe(this) { resource ->
            resource.observeCallback {
                onSuccess {
                    // A null bean makes news null; bindNewsInfo then shows empty header fields,
                    // and updateLikeView returns early. The tracking call uses the fixed source
                    // "other".
                    val detailBean = resource.data as NewsDetailBean?

                    enterArticlePageSensor("other", detailBean)

                    // news and columnCodes must be assigned before the calls below, because each
                    // of those calls reads them.
                    news = detailBean
                    columnCodes = detailBean?.columnCodes
                    // 绑定数据
                    bindNewsInfo()
                    // 刷新相关推荐fragment
                    recommendFragment.resetWithNews(news?.newsId() ?: "", getColumnCodeList())
                    // 加载新闻评论
                    commentFragment.loadComments(news, replaceNews = true, isFirstLoad = true)
                    // 播放
                    playerFragment?.switchCourse(news)
                }
                onError {
                    // Retry sends the same newsId back through setDetailId, which triggers this
                    // observer again; close finishes the activity. The listeners are set again on
                    // every error.
                    viewBinding.progressContent.showError()
                    val aivClose =
                        viewBinding.progressContent.errorView!!.findViewById<AppCompatImageView>(R.id.aiv_close)
                    val errorView =
                        viewBinding.progressContent.errorView!!.findViewById<ShapeTextView>(R.id.error_view)
                    errorView.setOnClickListener {
                        viewModel!!.setDetailId(newsId)
                    }

                    aivClose.setOnClickListener {
                        finish()
                    }
                }
            }
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // These keys match the ones written by start and startByNewsId. A launch by id leaves news
        // null, and a launch with INews leaves newsId null.
        newsId = intent.getStringExtra("news_id")
        news = intent.getParcelableExtra<INews>("inews_beam")
        columnCodes = intent.getStringArrayListExtra("column_code")
        vipSource = intent.getBooleanExtra("isVipSource",false)
    }

    override fun initView() {
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setStatusBarMode(false, true, this)
        screenWidth = DensityUtil.getScreenWidth(this)
        // Builds a 16:9 height from the screen width; for example, width 1080 gives (1080.1/16)*9
        // = 607.55, which truncates to 607.
        videoHeight = (((screenWidth + 0.1f) / 16) * 9).toInt()
        statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        // Created with news, which may still be null; switchCourse later hands it the fetched
        // news. It is attached at the end of initView.
        playerFragment = NewsPlayerFragment.newInstance(news ,vipSource)
        viewBinding?.let {
            ClickBinder.setVisible(it.ivShare,!vipSource)
            it.vpContent.adapter = pagerAdapter
            // With a limit of 2 (the tab count), both tab pages are kept by the pager.
            it.vpContent.offscreenPageLimit = tabTitles.size

            // 绑定TabLayout
            it.viewTab.tabLayout.setViewPager(it.vpContent, tabTitles)
            it.viewTab.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                }

                override fun onTabReselect(position: Int) {
                }
            })

            // The tab shows the comment count only when it is positive; zero or negative counts
            // leave the label blank.
            commentFragment.countListener = { count ->
                it.viewTab.commentCountText.text = if (count > 0) {
                    count.toString()
                } else {
                    ""
                }
            }

            // The status spacer is set to the status bar height because the window was made
            // translucent above.
            it.status.layoutParams = (it.status.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = StatusBarHelper.getStatusBarHeight(this@NewsPlayDetailActivity)
            }

            it.fragmentContainer.layoutParams = (it.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = NumberUtils.toInt(videoHeight)
            }
            // In fullscreen, the comment bar is hidden and the player fills the parent below a
            // status-bar-height top margin. Otherwise the margin is 0 and the 16:9 height comes
            // back.
            playerFragment?.setVisibilityCallback { isFullscreen ->
                ClickBinder.setVisible(it.clComment, !isFullscreen)
                it.fragmentContainer.layoutParams = (it.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = if (isFullscreen) statusBarHeight else 0
                    height = if (isFullscreen) ViewGroup.LayoutParams.MATCH_PARENT else NumberUtils.toInt(videoHeight)
                }
            }
            ClickBinder.bindClick(it.tvInput){
                // 评论
                clickArticleInputSensor()
                LoginHelper.checkLogin(this,""){
                    openCommentDialog()
                }

            }

            ClickBinder.bindClick(it.ivLike){
                LoginHelper.checkLogin(this,""){
                    toggleLike()
                }
            }

            ClickBinder.bindClick(it.ivShare){
                // Sharing is skipped while news is null. An empty introduction is replaced by a
                // fixed invitation text, and nothing is shared when shareRouter is null.
                val currentNews = news ?: return@bindClick
                clickSharePageSensor(news)
                val link = WebViewLauncher.buildNewsPlayShareUrl(this, currentNews.newsId())
                val description = currentNews.introduction()
                val coverImage = currentNews.coverImage()
                val shareRouterService = RouterServices.shareRouter
                shareRouterService?.shareContent(
                    this,
                    currentNews.title(),
                    if (TextUtils.isEmpty(description)) "这条视频我很喜欢，邀请你和我一起看～" else description,
                    link,
                    coverImage,
                    getShareTrackMap(news)
                )
            }
        }


        // The player is attached to fragment_container only after the container height has been
        // set.
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, playerFragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape hides the comment bar and gives the player the full parent height; portrait
        // shows the bar and restores the 16:9 height. The player fragment gets the configuration
        // last.
        val isLandscape = ActivityUtils.isLandscape(this)
        if (isLandscape) {
            viewBinding.let { binding ->
                ClickBinder.hide(binding.clComment)
            }
        } else {
            viewBinding.let { binding ->
                ClickBinder.show(binding.clComment)
            }

        }

        val fragmentContainer = viewBinding.fragmentContainer
        fragmentContainer.layoutParams = (fragmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else NumberUtils.toInt(videoHeight)
        }
        // 传递给子Fragment处理
        playerFragment?.onConfigChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared draft text and sets the flag back to true, so later dialogs restore an
        // empty draft rather than this screen's text.
        ReplyInputCacheHolder.cache.input = ""
        ReplyInputCacheHolder.cache.isBottomComment = true
    }

    override fun loadData() {
        // With no INews from the intent, this fetches by id; otherwise it binds the passed news
        // directly without a network request.
        if (news == null) {
            viewModel!!.setDetailId(newsId)
        } else {
            bindNewsInfo()
        }
    }
}
