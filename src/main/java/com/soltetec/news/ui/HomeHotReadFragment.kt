/*
 * Shows a list of hot-read news items and opens a news detail page when an item's child view is
 * tapped. loadData fetches through the view model and registers the fragment with Refreshable, so
 * onRefresh fetches again. initViewModel observes the result: it shows a skeleton while loading,
 * and hides the whole section on an error or an empty list. Otherwise it hides the skeleton and
 * fills the adapter.
 */
package com.soltetec.news.ui

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.adapter.HomeHotReadAdapter
import com.soltetec.news.databinding.NewsHomeHotReadFragmentBinding
import com.soltetec.news.repository.data.RecommendInfo
import com.soltetec.news.vm.HotReadViewModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.ethanhua.skeleton.SkeletonScreen
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setOnClick
import app.stock.common.ext.view.show
import app.net.result.Resource
import lib.core.framework.refresh.Refreshable
import app.web.bridge.WebViewLauncher
import app.config2.AppInfo
import app.stock.support.skeleton.showSkeleton
import android.view.View

@Route(path = "/news/hot_read")
class HomeHotReadFragment : BaseMVVMFragment<HotReadViewModel, NewsHomeHotReadFragmentBinding>(), Refreshable {
    private val adapter: HomeHotReadAdapter by lazy {
        HomeHotReadAdapter().apply {
            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    // The adapter's data must hold only RecommendInfo items here; the cast throws
                    // otherwise.
                    val item = adapter.data[position] as RecommendInfo
                    // The hit count rises only in the in-memory item, so the row shows the new
                    // count before the detail page opens.
                    item.hitCount += 1
                    // The row is found again by indexOf, which matches by equality, rather than by
                    // the given position.
                    this@apply.notifyItemChanged(adapter.data.indexOf(item))
                    // A null newsId is passed as an empty string, and the entry tag is fixed for
                    // this list.
                    requireContext().startActivity(
                        WebViewLauncher.newNewsDetailIntent(
                            requireContext(),
                            item.newsId ?: "",
                            AppInfo.sourceId(),
                            "",
                            "",
                            "",
                            "main_rmyd",
                            item.title
                        )
                    )
                }
            })
        }
    }

    override fun initView() {
        with(viewBinding) {
            // A tap on the top layout only records an analytics event.
            topLayout.setOnClick {
                SensorsBaseEvent.onEvent("enter_reading_list", "source", "main")
            }
            hotReadList.adapter = adapter
        }
    }

    override fun loadData() {
        viewModel.fetchHotRead()
        // Registering lets the shared refresh mechanism call onRefresh, which repeats the same
        // fetch.
        Refreshable.getInstance().register(this, this)
    }

    override fun onRefresh() {
        viewModel.fetchHotRead()
    }


    /**
     * Holds the skeleton from the latest LOADING state so that ERROR or SUCCESS can hide it; it is
     * null before the first load.
     */
    var loadingHelper: SkeletonScreen? = null

    override fun initViewModel() {
        withViewModel {
            hotReadLiveData.observe(this@HomeHotReadFragment, Observer {
                when (it?.status) {
                    Resource.Status.LOADING -> {
                        //显示骨架屏
                        loadingHelper =
                            viewBinding.hotReadList.showSkeleton(R.layout.new_skeleton_layout)
                    }
                    Resource.Status.ERROR -> {
                        viewBinding.rootLayout.hide()
                        loadingHelper?.hide()
                    }
                    Resource.Status.SUCCESS -> {
                        loadingHelper?.hide()
                        // With a null or empty list the section stays hidden until a later success
                        // brings items.
                        if (it.data.newsList.isNullOrEmpty()) {
                            viewBinding.rootLayout.hide()
                        } else {
                            viewBinding.rootLayout.show()
                            adapter.setNewData(it.data.newsList)
                        }
                    }
                    else -> {
                    }
                }
            })
        }
    }
}
