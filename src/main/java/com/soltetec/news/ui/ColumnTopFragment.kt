/*
 * Shows up to five column categories in one grid row and opens the chosen column's page. loadData
 * triggers the view model's refresh. On each success the subject LiveData observer installs a new
 * grid layout manager and the first five items, and it ignores other statuses. A tap logs the
 * one-based position and the name, then starts ColumnActivity with the column's code and name.
 */
package com.soltetec.news.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.net.result.Resource
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.IconListInfo
import com.soltetec.news.adapter.ColumnTopAdapter
import com.soltetec.news.databinding.NewsColumnFragmentTopBinding
import com.soltetec.news.vm.DryGoodsViewModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * @Description: 专栏/干货类目
 */
class ColumnTopFragment : BaseMVVMFragment<DryGoodsViewModel, NewsColumnFragmentTopBinding>() {

    private val adapter by lazy {
        ColumnTopAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val data = adapter.data[position] as IconListInfo
                SensorsBaseEvent.onEvent(
                    "click_column_tab", "position", "${position + 1}",
                    "column_title", data.name
                )

                // A null code or name is passed as an empty string.
                ColumnActivity.start(
                    requireContext(),
                    data.code ?: "",
                    data.name ?: ""
                )
            }
        }
    }

    override fun initView() {
        viewBinding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.requestRefresh()
    }

    override fun initViewModel() {
        withViewModel {
            getSubjectLiveData().observe(this@ColumnTopFragment, Observer {
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        // 60 列按条目数（最多 5 个）均分
                        val gridLayoutManager = GridLayoutManager(activity, 60, GridLayoutManager.VERTICAL, false)
                        // The span size depends on the item count, not the position, so every cell
                        // gets the same width: three items fall to the else branch with 20 spans
                        // each, and four get 15 each, filling 60.
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (it.data.take(5).size) {
                                    1 -> 60
                                    2 -> 30
                                    4 -> 15
                                    5 -> 12
                                    else -> 20
                                }
                            }
                        }
                        viewBinding.recyclerView.layoutManager = gridLayoutManager
                        // The adapter receives the same first five items the span lookup counts,
                        // so cell widths and cell count agree.
                        adapter.setNewData(it.data.take(5))
                    }
                    else -> {
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
