/*
 * Shows one news tab as a refreshable list built from the NewsConfigResponse handed in through
 * newInstance. On first visibility the config's modules are set up on the list and one load module
 * is picked. The view model is then asked for pages of it, and its three LiveData streams feed
 * results back into the pager adapter. The module state checker and the visible flag, which the
 * listener callbacks set, decide in notifyMessage whether the page shows content, empty or error,
 * while the waterfall title is toggled alongside.
 */
package com.soltetec.news.ui.fragment

import androidx.lifecycle.Observer
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.news.adapter.InformationPagerAdapter
import com.soltetec.news.adapter.InformationSkeletonAdapter
import com.soltetec.news.databinding.NewsFragmentInformationPagerBinding
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.repository.data.NewsConfigResponse
import com.soltetec.news.ui.ColumnDetailActivity
import com.soltetec.news.vm.InformationPagerViewModel
import com.soltetec.news.widget.InformationWaterfallTitle
import app.notify.MessageListener
import app.course.callback.CourseListener
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.news.module.state.ModuleStateChecker
import app.stock.common.ui.util.ClickBinder
import app.ui.util.NumberUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.config2.AppInfo
import news.information.InformationViews
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InformationPagerFragment : BaseMVVMFragment<InformationPagerViewModel, NewsFragmentInformationPagerBinding>(), MessageListener, CourseListener {
    var waterfallTitle: InformationWaterfallTitle? = null
    var newsConfig: NewsConfigResponse? = null
    /**
     * Gates notifyMessage: empty and error screens are only shown while this is true.
     */
    private var visible = false
    /**
     * Module chosen by findLoadModule in onFirstVisible; it stays null until then, or when the
     * config has no modules, and is passed as is to every dispatchModule call.
     */
    private var moduleContent: ModuleContent? = null
    private val stateHelper = ModuleStateChecker()
    /**
     * Six item callbacks. The first and fourth open the article in a web view, and the second,
     * third and sixth open a column detail page. The fifth opens the live play page through the
     * router and does nothing when that router is null.
     */
    private val pagerAdapter = InformationPagerAdapter(this, {
        // The tab id comes from the article id, so newsId "42" gives "tab_id_42". A null id is
        // sent as "" for the id argument but appears as "tab_id_null" in the tab string.
        context?.startActivity(
            WebViewLauncher.newNewsDetailIntent(
                context,
                it.newsId ?: "",
                AppInfo.getToken() ?: "",
                it.columnCodes?.firstOrNull(),
                "",
                "",
                "tab_id_${it.newsId}",
                it.title
            )
        )
    }, {
        // Column code and name come from the article, but the subject comes from the config's
        // first module entry; a null tabId gives "tab_id_0".
        ColumnDetailActivity.launch(
            requireContext(),
            it.columnCodes?.firstOrNull(),
            it.columnBeans?.firstOrNull()?.name,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectCode,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectName,
            "tab_id_${NumberUtils.orZero(newsConfig?.tabId)}"
        )
    }, {
        // Same launch as above, except that the code and name are taken from the clicked item
        // itself.
        ColumnDetailActivity.launch(
            requireContext(),
            it.code,
            it.name,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectCode,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectName,
            "tab_id_${NumberUtils.orZero(newsConfig?.tabId)}"
        )
    }, {
        context?.startActivity(
            WebViewLauncher.newNewsDetailIntent(
                context,
                it.newsId ?: "",
                AppInfo.getToken() ?: "",
                it.columnCodes?.firstOrNull(),
                "",
                "",
                "tab_id_${it.newsId}",
                it.title
            )
        )
    }, { article ->
        RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(requireContext(), article.newsId ?: "")
    }, {
        ColumnDetailActivity.launch(
            requireContext(),
            it.columnCodes?.firstOrNull(),
            it.columnBeans?.firstOrNull()?.name,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectCode,
            newsConfig?.moduleContentList?.firstOrNull()?.subjectName,
            "tab_id_${NumberUtils.orZero(newsConfig?.tabId)}"
        )
    })

    private val skeletonAdapter = InformationSkeletonAdapter()

    companion object {
        fun newInstance(data: NewsConfigResponse): InformationPagerFragment {
            return InformationPagerFragment().apply {
                // The "data" key must match the one parseArguments reads back.
                arguments = IntentFactory.createBundle(
                    "data" to data
                )
            }
        }
    }

    override fun loadData() {
        // The page number comes from the adapter, so each call continues from the adapter's
        // current paging position.
        viewModel.dispatchModule(moduleContent, pagerAdapter.getNextPage())
    }


    override fun onCollect() {
        // Marks the page as able to show empty or error states, refreshes that state and hides the
        // waterfall title.
        visible = true
        notifyMessage()
        updateWaterfallTitle(false)
    }

    override fun onLoading() {
        visible = true
        notifyMessage()
        updateWaterfallTitle(false)
    }

    /**
     * The waterfall title is shown while the list has rows, and hidden while it is empty.
     */
    override fun onFollow() {
        // Clears the flag before notifyMessage, so this pass can only hide the skeleton, possibly
        // switch to content, and stop the refresh.
        visible = false
        notifyMessage()
        updateWaterfallTitle(true)
    }

    override fun onShare() {
        // Unlike the other callbacks this skips notifyMessage, leaving the progress state and
        // refresh indicator as they were.
        visible = false
        updateWaterfallTitle(true)
    }

    override fun onComplete() {
    }

    override fun onSelect() {
    }

    override fun onRetry() {
    }

    /** The adapter asks for the next page. */
    override fun onError() {
        // Requests the next page again with the same module.
        loadData()
    }

    override fun parseArguments() {
        newsConfig = arguments?.getParcelable("data")
    }

    override fun initView() {
        super.initView()
        viewBinding.apply {
            progressContent.showContent()
            recyclerView.adapter = pagerAdapter
            skeletonRecyclerView.adapter = skeletonAdapter
            refresh.apply {
                setRefreshHeader(CommonRefreshHeader(requireContext(), null).apply { applyStyle() })
                setHeaderInsetStart(0f)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(false)
                setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // A pull-to-refresh starts from scratch: the timestamp, module states and
                        // adapter paging are all reset before the first page is requested.
                        viewModel.sortTimestamp = 0L
                        stateHelper.reset()
                        pagerAdapter.resetPage()
                        viewModel.dispatchModule(moduleContent, pagerAdapter.getNextPage())
                    }
                })
            }
            progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onProgressItemClick() {
                    viewModel.sortTimestamp = 0L
                    stateHelper.reset()
                    // The retry path resets the timestamp and states but not the adapter page, so
                    // it asks for the adapter's next page as it stands.
                    viewModel.dispatchModule(moduleContent, pagerAdapter.getNextPage())
                }
            })
            // Throws if the fragment was created without the "data" argument, because newsConfig
            // would then be null.
            InformationViews.setupSkeleton(requireContext(), newsConfig!!, skeletonRecyclerView, skeletonAdapter)
        }
    }

    override fun onFirstVisible() {
        // Setup runs once, the first time the page becomes visible.
        // Attached before setupModules so the modules can report their state to it.
        stateHelper.attach(this)
        newsConfig?.let { data ->
            if (data.moduleContentList.isNullOrEmpty()) {
                // With no modules, only the empty screen is shown; moduleContent and
                // waterfallTitle stay null and nothing is requested.
                ClickBinder.hide(viewBinding.skeletonFL)
                viewBinding.progressContent.showEmpty()
                return
            }
            InformationViews.setupModules(requireContext(), data, viewBinding.recyclerView, stateHelper, pagerAdapter)
            moduleContent = InformationViews.findLoadModule(data)
            waterfallTitle = InformationViews.createWaterfallTitle(moduleContent, requireContext(), pagerAdapter, newsConfig)
            // With no load module, for example, visible becomes true, so a following notifyMessage
            // may show empty or error; otherwise it starts false.
            visible = moduleContent == null
            viewModel.dispatchModule(moduleContent, pagerAdapter.getNextPage())
        }
    }

    override fun initViewModel() {
        withViewModel {
            columnLiveData.observe(this@InformationPagerFragment, Observer {
                // All three streams go to the same adapter entry point.
                pagerAdapter.loadResource(it)
            })
            subjectLiveData.observe(this@InformationPagerFragment, Observer {
                pagerAdapter.loadResource(it)
            })
            vipVideoLiveData.observe(this@InformationPagerFragment, Observer {
                pagerAdapter.loadResource(it)
            })
        }
    }

    override fun notifyMessage() {
        viewBinding.apply {
            ClickBinder.hide(skeletonFL)
            // If any module completed or visible is false, content is shown. Otherwise, all empty
            // shows empty and all error shows error; a mixture leaves the current screen
            // unchanged.
            if (!stateHelper.hasAnyCompleted() && visible) {
                if (stateHelper.isAllEmpty() && visible) {
                    progressContent.showEmpty()
                } else if (stateHelper.isAllError() && visible) {
                    progressContent.showError()
                }
            } else {
                progressContent.showContent()
            }
            // Runs on every path, so a pending pull-to-refresh always ends here.
            refresh.finishRefresh()
        }
    }

    fun updateWaterfallTitle(update: Boolean) {
        waterfallTitle?.let {
            // Does nothing until onFirstVisible has created the title; true shows it and false
            // hides it.
            ClickBinder.setVisible(it, update)
        }
    }
}
