/*
 * Shows live courses in a horizontal RecyclerView that snaps with AlignPagerSnapHelper, under a
 * header that routes to the common course activity. The init block inflates the layout and wires
 * the header, adapter, layout manager, snap helper and loading skeleton. updateCourses later gives
 * the adapter a list and hides the skeleton. The adapter's two callbacks forward taps to
 * clickSignUpListener and clickItemListener.
 */
package com.soltetec.course.module.livecourse.views

import com.ethanhua.skeleton.SkeletonScreen
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import live.room.header.HeaderInitializer
import app.router2.ARouterHelper
import app.stock.support.skeleton.showSkeleton
import com.soltetec.course.widget.AlignPagerSnapHelper
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.R
import com.soltetec.course.module.livecourse.adapter.HomeLiveRecyclerAdapter

class HomeLiveViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    /**
     * These are read only when an adapter callback fires, so they may be assigned after
     * construction. A tap before that throws UninitializedPropertyAccessException.
     */
    lateinit var clickSignUpListener: (data: ICourse, position: Int) -> Unit
    lateinit var clickItemListener: (data: ICourse, position: Int) -> Unit
    var recyclerViewSkeletonScreen: SkeletonScreen? = null
    /**
     * Set inside initViews during init, so that updateCourses can reach the adapter.
     */
    private var recyclerAdapter: HomeLiveRecyclerAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_live_pager, this)
        initViews()
    }

    private fun initViews() {
        findViewById<ConstraintLayout>(R.id.rl_header).let {
            initHeader(
                it,
                R.drawable.course_home_text_live,
                NavigateClickListener,
                true
            )
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The lambdas read the lateinit listeners only when a click happens. Passing the
            // properties directly would read them now, while they are still unset, and throw.
            this.adapter = HomeLiveRecyclerAdapter(
                { course, position -> clickSignUpListener(course, position) },
                { course, position -> clickItemListener(course, position) }
            ).apply {
                recyclerAdapter = this
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val snapHelper = AlignPagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            recyclerViewSkeletonScreen = showSkeleton(R.layout.course_item_home_living_loading)
        }
    }

    fun updateCourses(list: List<ICourse>?) {
        // A null list passes null to setNewData. Otherwise toMutableList gives the adapter its own
        // mutable copy, so later changes to the caller's list do not reach it.
        recyclerAdapter?.setNewData(list?.toMutableList())
        // Runs after every update, whether the list is null, empty or full.
        recyclerViewSkeletonScreen?.hide()
    }

    object NavigateClickListener : OnClickListener {
        override fun onClick(v: View?) {
            ARouterHelper.buildPostcard("/home/common_course_activity").navigation()
        }
    }
}
