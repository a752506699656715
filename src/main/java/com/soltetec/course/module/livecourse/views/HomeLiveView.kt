/*
 * Shows live courses in a horizontal list under a header whose click routes to the common course
 * activity, with a loading skeleton shown from init. Row taps and child-view taps look up the
 * course in the adapter data. They forward it with its position to clickItemListener or
 * clickSignUpListener, which the host must assign before any tap. The skeleton handle is public so
 * the host can hide it.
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
import androidx.recyclerview.widget.SimpleItemAnimator
import live.room.header.HeaderInitializer
import app.router2.ARouterHelper
import app.stock.support.skeleton.showSkeleton
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.R
import com.soltetec.course.module.livecourse.HomeLiveAdapter

class HomeLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    /**
     * Both are lateinit, so a tap before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clickSignUpListener: (data: ICourse, position: Int) -> Unit
    lateinit var clickItemListener: (data: ICourse, position: Int) -> Unit

    private val homeLiveAdapter: HomeLiveAdapter by lazy {
        HomeLiveAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ICourse
                clickItemListener(item, position)
            }

            // The clicked view is ignored, so any child click the adapter reports goes to the
            // sign-up callback.
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as ICourse
                clickSignUpListener(item, position)
            }
        }
    }

    /**
     * Declared before the init block, so it is built before initViews assigns it to the
     * RecyclerView.
     */
    private val layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }

    var recyclerViewSkeletonScreen: SkeletonScreen? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_live, this)
        initViews()
    }

    private fun initViews() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = this@HomeLiveView.layoutManager
            adapter = homeLiveAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        findViewById<ConstraintLayout>(R.id.rl_header).let {
            initHeader(it, R.drawable.course_home_text_live, NavigateClickListener, true)
        }

        recyclerViewSkeletonScreen =
                recyclerView.showSkeleton(R.layout.course_item_home_living_loading)
    }

    /**
     * Header clicks open the common course activity through its route path.
     */
    object NavigateClickListener : OnClickListener {
        override fun onClick(v: View?) {
            ARouterHelper.buildPostcard("/home/common_course_activity").navigation()
        }
    }
}
