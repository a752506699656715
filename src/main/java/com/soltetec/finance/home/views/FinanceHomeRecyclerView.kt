/*
 * Compound view that shows a finance header and a recommendation list for one item type. The
 * constructor inflates the layout, reads the itemType attribute and calls setupRecyclerView, which
 * fills the header from the top list, shows two placeholder rows under a skeleton, and wires row
 * clicks to open each recommendation's URL. Callers later pass real data to setRecommendList,
 * which hides the default layout and replaces the rows. The lazily created adapter and the stored
 * skeleton reference are the state shared between setup and that update.
 */
package com.soltetec.finance.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.finance.R
import com.soltetec.finance.data.FinanceHomeTopBean
import com.soltetec.finance.data.Recommend
import com.soltetec.finance.home.adapter.FinanceHomeRecyclerAdapter
import e.g.a.a
import shared.core.arch.android.ext.ViewUtils
import app.stock.image.loader.ImageLoader
import shared.core.common.skeleton.SkeletonUtils
import shared.core.finance.FinanceTracker
import shared.core.finance.data.home.FinanceHomeData
import shared.core.finance.data.home.FinanceItemType
import shared.core.route.web.WebRouter

class FinanceHomeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val adapter by lazy {
        FinanceHomeRecyclerAdapter()
    }
    var recyclerViewSkeletonScreen: a? = null
    // item类型
    var itemType: FinanceItemType = FinanceItemType.TYPE_ONE
    init {
        LayoutInflater.from(context).inflate(R.layout.view_finance_home_recycler_view, this)

        // The attribute defaults to 0 when unset, and the TypedArray is recycled after the read.
        // itemType must be set before setupRecyclerView because refreshHeader indexes the top list
        // with it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.FinanceHomeRecyclerView)
        val type = a.getInt(R.styleable.FinanceHomeRecyclerView_itemType, 0)
        itemType = FinanceItemType.fromValue(type)
        a.recycle()
        setupRecyclerView()
    }
    /**
     * 设置头部布局数据
     *
     * */
    private fun setupRvHeader(topBean: FinanceHomeTopBean) {

        findViewById<TextView>(R.id.tv_top_text).text = topBean.desc
        findViewById<ImageView>(R.id.tv_top_label).let {
            ImageLoader.with(context).load(topBean.imageId).into(it)
        }
        findViewById<ImageView>(R.id.iv_top_type_img).setImageResource(topBean.imageTypeId)
        findViewById<ImageView>(R.id.iv_top_bkg).setBackgroundResource(topBean.bkgId)
    }
    fun createPlaceholders(): List<Recommend> {
        val list = ArrayList<Recommend>()
        // 0..1 is inclusive, so two "--" rows are created.
        for (i in 0..1) {
            list.add(Recommend("--", "--", null, null, null, "", "", "", ""))
        }
        return list
    }

    /**设置头部布局*/
    fun refreshHeader() {
        // itemType.value is used directly as a list index, so a value of 1 picks the second entry.
        val topBean = FinanceHomeData.getTopList()[itemType.value]
        setupRvHeader(topBean)
    }
    /**设置RecyclerView*/
    fun setupRecyclerView() {
        refreshHeader()
        findViewById<RecyclerView>(R.id.rv_list).let { recyclerView ->
            adapter.run {
                setNewData(createPlaceholders())
                // The clicked row is read from the adapter's data at that position and cast to
                // Recommend.
                setOnItemClickListener { adapter, _, position ->
                    val recommend = adapter.data[position] as Recommend
                    openRecommend(recommend)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerViewSkeletonScreen = SkeletonUtils.showSkeleton(recyclerView, R.layout.finance_skeleton_layout)
        }
    }

    fun openRecommend(recommend: Recommend) {
        FinanceTracker.track("")
        WebRouter.open(context, recommend.url, "")
    }

    fun setRecommendList(list: List<Recommend>?, pageItems: Int) {
        recyclerViewSkeletonScreen?.a()
        ViewUtils.gone(findViewById<ConstraintLayout>(R.id.cl_default_layout))
        // A null list leaves the placeholder rows in place, and pageItems is applied only when a
        // list is given.
        list?.run {
            adapter.setPageItems(pageItems)
            adapter.setNewData(list)
        }
        // The whole view is visible only for a non-empty list, so both null and empty input hide
        // it.
        ViewUtils.setVisible(this, list?.isNotEmpty() == true)
    }
}
