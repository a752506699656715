/*
 * Shows a paged list of hot-read articles for one column, with placeholder rows until the first
 * load succeeds. newInstance stores the column, subject code and subject name as arguments, and
 * parseArguments reads them back under the same keys. initViews sets up the list so that each
 * request asks the view model for 20 article-type, non-top items. sortTimestamp is the paging
 * cursor shared by the request lambda and the callbacks: a refresh resets it, and each successful
 * load moves it to the last loaded item.
 */
package com.soltetec.news.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.stock.common.ext.view.gone
import app.common.ext.android.util.bundle.IntentFactory
import app.news.hotread.HotReadAdapter
import app.news.subject.ContentType
import app.news.subject.TopType
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsHotReadFragmentBinding
import com.soltetec.news.repository.data.RecommendInfo
import com.soltetec.news.vm.HotReadViewModel

/**
 * 头条热读
 */
class HotReadFragment : BaseMVVMFragment<HotReadViewModel, NewsHotReadFragmentBinding>() {

    companion object {
        /**
         * The keys here must match the ones parseArguments reads, or the fields stay null.
         */
        fun newInstance(columnCode: String?, subjectCode: String?, subjectName: String?): HotReadFragment {
            val fragment = HotReadFragment()
            fragment.arguments = IntentFactory.createBundle(
                "columnCode" to columnCode,
                "subjectCode" to subjectCode,
                "subjectName" to subjectName
            )
            return fragment
        }
    }

    private var columnCode: String? = null
    private var subjectCode: String? = null
    private var subjectName: String? = null
    /**
     * A value of 0 means "first page": takeIf turns it into null, so the request carries no
     * cursor.
     */
    private var sortTimestamp: Long = 0

    /**
     * With no arguments all three fields stay null, and a null columnCode is later sent as an
     * empty string.
     */
    override fun parseArguments() {
        val bundle = arguments
        bundle?.let {
            columnCode = it.getString("columnCode")
            subjectCode = it.getString("subjectCode")
            subjectName = it.getString("subjectName")
        }
    }

    override fun loadData() {

    }

    override fun setListeners() {
    }

    override fun initViews() {
        // The observable lambda reads sortTimestamp each time it runs, so it uses whatever
        // onRefresh or onSuccess last set.
        binding.newsList.setup(
            observable = {
                mViewModel.loadHotReadNews(
                    columnCode
                        ?: "",
                    ContentType.ARTICLE_TYPE.type,
                    TopType.NO_TOP.type,
                    20,
                    0,
                    sortTimestamp.takeIf { it != 0L })
            },
            onRegister = {
                it.register(
                    RecommendInfo::class.java,
                    HotReadAdapter(
                        columnCode,
                        subjectCode,
                        subjectName
                    )
                )
            },
            options = {
                it.isRefreshing = true
            },
            onRefresh = {
                sortTimestamp = 0
            },
            onSuccess = {
                //获取最后一个数据时间戳，下拉刷新传0，上拉加载传最后一个数据的时间戳
                val mutableList = binding.newsList.getMMultiTypeAdapter().items
                if (!mutableList.isNullOrEmpty()) {
                    // Non-RecommendInfo rows at the end are skipped, so items [A(ts=500),
                    // B(ts=300), footer] give a cursor of 300; if no RecommendInfo exists, the
                    // cursor keeps its old value.
                    val lastRecommend = mutableList.lastOrNull() { it is RecommendInfo }
                    (lastRecommend as RecommendInfo?)?.let {
                        sortTimestamp = it.sortTimestamp
                    }
                }
                binding.skeletonParent.gone()
            },
            onDataReplaced = { old, new ->
                // The header tells how many rows the refresh brought that were not shown before.
                (binding.newsList.refreshHeader as CommonRefreshHeader).setRefreshSuccessfulText(new.count { it !in old })
            })
        binding.newsList.requestData()
        // These five placeholder rows stay until onSuccess hides their parent.
        binding.skeletonParent.addSkeletonItems()
    }

    /**
     * attachToRoot is true, so each inflated copy is added to this layout; calling this again
     * appends five more.
     */
    private fun LinearLayout.addSkeletonItems() {
        val inflater = LayoutInflater.from(this@HotReadFragment.context)
        for (i in 1..5) {
            inflater.inflate(
                R.layout.news_hot_read_recycler_item_skeleton,
                this,
                true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
