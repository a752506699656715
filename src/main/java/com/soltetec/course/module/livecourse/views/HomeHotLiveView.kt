/*
 * Shows a vertical list of hot courses under a header, with a loading skeleton that stays until
 * showCourses hands a list to the adapter and hides it. The init block inflates the layout and
 * then sets up the list, header and skeleton, so all of them exist as soon as the view is built. A
 * row tap goes through handleCourseClick. A logged-in buyer gets the purchased-course detail
 * screen, and everyone else gets the introduction screen, with a click event logged in each
 * branch.
 */
package com.soltetec.course.module.livecourse.views

import com.ethanhua.skeleton.SkeletonScreen
import app.course.track.onMainCourseClick
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.domain.DomainUtil
import app.domain.PageType
import live.room.header.HeaderInitializer
import app.stock.support.skeleton.showSkeleton
import app.config2.AppInfo
import app.ui.util.ColorUtil
import app.stock.common.ext.view.dp
import ui.theme.ItemDecorStyle
import com.soltetec.course.R
import com.soltetec.course.module.detail.CourseDetailActivity
import com.soltetec.course.module.livecourse.HomeHotLiveAdapter
import com.soltetec.course.repository.data.HotCourse
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity

class HomeHotLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    /**
     * Created on first access, which is the adapter assignment in initRecyclerView during init.
     * Every row tap is passed to handleCourseClick.
     */
    private val homeLiveAdapter: HomeHotLiveAdapter by lazy {
        HomeHotLiveAdapter {
            handleCourseClick(it)
        }
    }

    /**
     * Stays null until initRecyclerView assigns it. It is public and mutable, so the host can also
     * hide or replace it.
     */
    var recyclerViewSkeletonScreen: SkeletonScreen? = null

    /**
     * Inflation has to come first, because initRecyclerView looks up rv_list and rl_header inside
     * the inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_hot, this)
        initRecyclerView()
    }

    private fun handleCourseClick(course: HotCourse) {
        // purchased is a nullable Boolean, so only an explicit true from a logged-in user takes
        // this branch. For example, a logged-out user with purchased true, or a logged-in user
        // with purchased null, goes to the introduction screen.
        if (AppInfo.isLogin() && course.purchased == true) {
            // A null courseNo is logged as an empty string, while the navigation call below
            // receives it unchanged.
            onMainCourseClick("click_my_couse_details", course.courseNo ?: "")
            CourseDetailActivity.startCourseDetail(
                context = context,
                courseNo = course.courseNo,
                type = "main_remen_course"
            )
        } else {
            val url = DomainUtil.getPageDomain(PageType.COURSE_DETAIL)
            String.format(
                url,
                course.courseNo,
                AppInfo.getUserInfo().token ?: "",
                ""
            )
            // In this branch the event is logged after the activity starts, which is the reverse
            // of the order in the purchased branch.
            CourseIntroduceDetailActivity.start(context, course.courseNo, "main_remen_course")
            onMainCourseClick("click_course_details", course.courseNo ?: "")
        }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = homeLiveAdapter
            // With no item animator, list updates redraw rows without item animations.
            itemAnimator = null
            // The style ignores the position, so every item gets an 8 dp height and a width of 2,
            // drawn in the base_trans colour.
            addItemDecoration(MultiTypeDecoration(object : ItemDecorStyle() {
                override fun getItemHeight(position: Int): Int {
                    return 8.dp
                }

                override fun getColor(): Int {
                    return ColorUtil.getColor(context, R.color.base_trans)
                }

                override fun getItemWidth(position: Int): Int {
                    return 2
                }
            }))
        }
        findViewById<ConstraintLayout>(R.id.rl_header).let {
            // Header clicks do nothing here, and the last flag is false, while both live views in
            // this package pass true with a navigating listener.
            initHeader(it, R.drawable.course_home_text_live_hot, NoOpClickListener, false)
        }
        recyclerViewSkeletonScreen =
            recyclerView.showSkeleton(R.layout.course_item_home_hot_loading)
    }

    fun showCourses(list: List<HotCourse>) {
        homeLiveAdapter.submitList(list)
        // The skeleton is hidden on every call, including an empty list, so the loading rows go
        // away once any data arrives.
        recyclerViewSkeletonScreen?.hide()
    }

    /**
     * A singleton with an empty body, so one instance serves every view.
     */
    object NoOpClickListener : OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
