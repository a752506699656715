/*
 * Shows one news column: a collapsing header with a blurred background, cover image and
 * introduction, above a paged, pull-to-refresh list of the column's articles. initIntent reads the
 * column code and VIP flag from the launching Intent. initView wires the list, which fetches pages
 * through loadColumnDetails and reloads the header on refresh. initViewModel fills the header from
 * headerLiveData and starts its first load. The companion launcher writes the extras that these
 * methods and trackPageOpen read back.
 */
package com.soltetec.news.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import app.stock.support.skeleton.showSkeleton
import app.ui.util.DensityUtil
import app.stock.common.ext.view.gone
import app.net.result.observeOnSuccess
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import news.information.InformationTracker
import app.news.image.InformationDelegateSelector
import lib.base.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsActivityColumnDetailBinding
import com.soltetec.news.recyclerview.delegate.InformationOneDelegate
import com.soltetec.news.recyclerview.delegate.InformationTwoDelegate
import com.soltetec.news.recyclerview.delegate.InformationVideoDelegate
import com.soltetec.news.vm.ColumnDetailViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs

@Route(path = "/news/column_detail_activity")
class ColumnDetailActivity :
    BaseMVVMActivity<ColumnDetailViewModel, NewsActivityColumnDetailBinding>() {

    /**
     * Assigned at the end of initView and hidden on the first successful list load; other classes
     * can read it but only this class sets it.
     */
    var skeletonScreen: SkeletonScreen? = null
        private set
    private var vipSource: Boolean = false
    /**
     * Starts as an empty string, but getStringExtra returns null when the extra is missing, so
     * later code receives either a code or null and passes it on unchanged.
     */
    private var columnCode: String? = ""

    override fun initIntent() {
        intent.apply {
            columnCode = getStringExtra("columnCode")
            getStringExtra("source")
            // Defaults to false when the extra is absent; it is forwarded to every article and
            // video detail launch.
            vipSource = getBooleanExtra("isVipSource", false)
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setStatusBarTextMode(false, true, this)
        viewBinding.apply {
            // The toolbar height is the status bar height plus 44dp, so it covers the status-bar
            // strip as well; for example, a 24px bar at density 3 gives 24 + 132 = 156px.
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@ColumnDetailActivity)
            val params = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            params.height = statusBarHeight + DensityUtil.dpToPx(44)
            toolbar.layoutParams = params
            // Both back buttons do the same thing: they just finish the activity.
            backWrite.setOnClickListener { finish() }
            backBlack.setOnClickListener { finish() }
            recyclerView.apply {
                setRefreshHeader(CommonRefreshHeader(this@ColumnDetailActivity, null).apply {
                    applyStyle()
                })
                // The loader reads the current page and columnCode when it runs, not when it is
                // set up; the !! throws if the view model is null.
                setup({
                    mViewModel?.loadColumnDetails(getCurrPage(), columnCode)!!
                }, {
                    // Each InformationBySubItem goes to one of three delegates, and
                    // InformationDelegateSelector picks which one for each item. The two article
                    // delegates build the same web detail intent, with the newsId falling back to
                    // an empty string. Their tracking id is "column_page_id_" plus newsId, so id
                    // 123 gives "column_page_id_123", and a null id gives "column_page_id_null".
                    it.register(InformationBySubItem::class.java).to(
                        InformationOneDelegate(
                            callBack = {
                                context?.startActivity(
                                    WebViewLauncher.newNewsDetailIntent(
                                        context,
                                        it.newsId ?: "",
                                        AppInfo.sourceId() ?: "",
                                        columnCode,
                                        null,
                                        null,
                                        "column_page_id_" + it.newsId,
                                        it.title,
                                        vipSource
                                    )
                                )
                            }
                        ),
                        InformationTwoDelegate(callBack = {
                            context?.startActivity(
                                WebViewLauncher.newNewsDetailIntent(
                                    context,
                                    it.newsId ?: "",
                                    AppInfo.sourceId() ?: "",
                                    columnCode,
                                    null,
                                    null,
                                    "column_page_id_" + it.newsId,
                                    it.title,
                                    vipSource
                                )
                            )
                        }),
                        InformationVideoDelegate(callBack = {
                            //视频进行跳转页面
                            val liveNewsRouterService =
                                RouterServices.liveNewsRouter
                            if (liveNewsRouterService != null) {
                                // A video tap opens the player only when a live news router
                                // service is registered; otherwise the tap does nothing.
                                liveNewsRouterService.startNewsPlayDetailActivity(
                                    this@apply.context,
                                    it.newsId ?: "",
                                    vipSource
                                )
                            }
                        })
                    ).withKotlinClassLinker(InformationDelegateSelector)
                }, options = {
                    it.isRefreshing = true
                    it.isLoadFailed = false
                }, onRefresh = {
                    mViewModel?.setLastUpdateTime(0L)
                    mViewModel!!.loadColumnHeader(columnCode)
                }, onSuccess = {
                    skeletonScreen?.hide()
                    skeletonView.gone()
                }, onError = {
                    (viewBinding.recyclerView.refreshHeader as CommonRefreshHeader).showRefreshFailure()
                }, onErrorClick = {
                    mViewModel!!.loadColumnHeader(columnCode)
                    requestData()
                }, onDataReplaced = { _, _ ->
                    (viewBinding.recyclerView.refreshHeader as CommonRefreshHeader).apply {
                        // onRefresh sets the last update time to 0 and reloads the header, and
                        // when new data replaces the list the refresh header shows updateCount. An
                        // error puts the same header into its failure state, and tapping the error
                        // view reloads both the header and the list.
                        setRefreshSuccessfulText(mViewModel!!.updateCount)
                    }
                })
                // Requests the first page right after setup, while the skeleton is still showing.
                requestData()
            }
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                val abs = abs(1.0f * i)
                // The offset i is 0 when the bar is fully expanded and minus totalScrollRange when
                // it is collapsed, so the toolbar fades in as the bar collapses; a range of 400
                // and an offset of -100 give alpha 0.25.
                val measuredHeight = abs / appBarLayout.totalScrollRange
                toolbar.alpha = measuredHeight
            })
            // Ten placeholder rows show until the first load finishes. onSuccess then hides
            // the skeleton, with a null-safe call, and collapses the view.
            skeletonScreen = skeletonView.showSkeleton(R.layout.news_recycler_skeleton_column_detail_item, 10)
        }


    }

    override fun initListeners() {
    }

    override fun initViewModel() {
        mViewModel?.apply {
            // Only successful results reach this block. Missing name or introduction fields leave
            // the header text null, while the toolbar title falls back to an empty string.
            headerLiveData.observe(this@ColumnDetailActivity, Observer {
                it.observeOnSuccess {
                    viewBinding.apply {
                        headerTitle.text = it.data?.name
                        headerIntroduce.text = it.data?.introduction
                        titleText.text = it.data?.name ?: ""
                        // The background image is loaded centre-cropped and then blurred, so it
                        // stays only a backdrop behind the header text.
                        Glide.with(this@ColumnDetailActivity)
                            .load(it.data?.backImage)
                            .centerCrop()
                            .apply(
                                RequestOptions.bitmapTransform(
                                    BlurTransformation(
                                        1,
                                        25
                                    )
                                )
                            )
                            .into(headerImage)
                        ImageLoader.loadImage(
                            it.data?.image,
                            columnHeader,
                            DensityUtil.dpToPx(16),
                            R.drawable.placeholder_img_small2,
                            R.drawable.placeholder_img_small2
                        )
                    }
                }
            })
            // Starts the first header load; this observer, tied to the activity's lifecycle,
            // receives the result.
            loadColumnHeader(columnCode)
        }

    }

    /**
     * Reads the extras straight from the Intent, including title and the subject fields, which
     * only the launcher below sets.
     */
    override fun trackPageOpen() {
        intent.apply {
            InformationTracker.trackColumnEnter(
                getStringExtra("title"),
                getStringExtra("columnCode"),
                getStringExtra("subjectId"),
                getStringExtra("subjectName"),
                getStringExtra("source")
            )

        }
    }

    companion object Launcher {
        fun launch(
            context: Context,
            columnCode: String?,
            title: String?,
            columnId: String?,
            columnName: String?,
            source: String?,
            isVipSource: Boolean = false
        ) {
            // startActivity is called on the given context without FLAG_ACTIVITY_NEW_TASK, so the
            // context must be an Activity.
            Intent().apply {
                putExtra("columnCode", columnCode)
                putExtra("title", title)
                // columnId and columnName are stored under the subjectId and subjectName keys,
                // which trackPageOpen reads.
                putExtra("subjectId", columnId)
                putExtra("subjectName", columnName)
                putExtra("source", source)
                putExtra("isVipSource", isVipSource)
                setClass(context, ColumnDetailActivity::class.java)
                context.startActivity(this)
            }
        }
    }

}
