/*
 * Shows a two-column grid of course items under a header, with a loading skeleton until data
 * arrives. Construction inflates the layout into this view and wires everything in initViews,
 * which ends by putting the skeleton over the list. A header click records a tracking event and
 * opens the full list screen. An item click records the item's newsId and passes the item to the
 * live router. setNewData hides the skeleton and hands the list to the same adapter the grid uses.
 */
package com.soltetec.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.grid.createGridDecoration
import app.ui.util.DensityUtil
import app.router.service.RouterServices
import app.stock.support.skeleton.showSkeleton
import com.soltetec.home.R
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.track.clickMainToVideoSensor
import com.soltetec.home.data.track.enterMainToMicroListSensor
import com.soltetec.home.main.adapter.HomeAlriVanAdapter
import com.soltetec.home.main.ui.activity.AlriVanListActivity
import com.ethanhua.skeleton.SkeletonScreen
import live.room.header.HeaderInitializer
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 首页微课
 */
class HomeAlriVanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    /**
     * Created on first access inside initViews during init, so the grid and setNewData share one
     * instance.
     */
    private val mAdapter: HomeAlriVanAdapter by lazy {
        HomeAlriVanAdapter()
    }

    var recyclerViewSkeletonScreen: SkeletonScreen? = null


    init {
        // Inflating into this view must come first, or the findViewById calls in initViews would
        // find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_home_micro_course, this)
        initViews()

    }

    fun initViews() {
        // 列表
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        val headerView = findViewById<ConstraintLayout>(R.id.rl_header)
        initHeader(headerView, R.drawable.home_text_video, View.OnClickListener {
            enterMainToMicroListSensor()
            AlriVanListActivity.start(context)
        })
        rvList.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(createGridDecoration(context, DensityUtil.dp2px(12), DensityUtil.dp2px(11), 0))
            adapter = mAdapter
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                with(adapter) {
                    // The item is read by click position from the adapter's own data, so it
                    // matches what was tapped.
                    val alriVan: AlriVanBean = data[position] as AlriVanBean
                    alriVan?.let {
                        clickMainToVideoSensor(it.newsId)
                        // If liveRouter is null, the click is only tracked.
                        RouterServices.liveRouter?.downloadCourse(context, it)
                    }
                }
            }
        }
        // The skeleton stays over the list until setNewData hides it.
        recyclerViewSkeletonScreen = rvList.showSkeleton(R.layout.home_skeleton_layout)
    }

    fun setNewData(alriVanSource: MutableList<AlriVanBean>?) {
        // Hiding first lets the real items show once the adapter gets them; with no skeleton set,
        // the call is skipped.
        recyclerViewSkeletonScreen?.hide()
        mAdapter?.apply {
            setNewData(alriVanSource)
        }
    }


}
