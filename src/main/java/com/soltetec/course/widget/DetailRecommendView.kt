/*
 * Shows a horizontal list of course recommendations with a close icon. Item taps open the course
 * detail page with the source "overdue_course_details". Buy taps and close taps go to the
 * closeClick and buyClick callbacks. Both callbacks are read at click time, so they can be
 * assigned after construction. updateRecommendations replaces the list contents.
 */
package com.soltetec.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.course.databinding.CourseViewCourseExpiredRecommendBinding
import com.soltetec.course.module.detail.adapter.ExpireRecommendAdapter
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity
import app.stock.common.ui.util.ClickBinder
import live.room.header.HeaderInitializer

/**
 * Description: 课程过期推荐视图
 */
class DetailRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {
    var viewBinding: CourseViewCourseExpiredRecommendBinding? = null
    var closeClick: ((View) -> Unit)? = null
    var buyClick: ((String) -> Unit)? = null

    // 需在 init 之前声明，init 中会用到该适配器
    private val recommendAdapter by lazy {
        // The first lambda handles item taps and the second handles buy taps. A null courseNo is
        // passed to buyClick as an empty string.
        ExpireRecommendAdapter({ bean, position ->
            CourseIntroduceDetailActivity.start(context, bean.courseNo, "overdue_course_details")
        }, { expireRecommendBean, position ->
            buyClick?.invoke(expireRecommendBean.courseNo ?: "")
        })
    }

    init {
        // Passing true attaches the inflated layout to this ConstraintLayout, so its views become
        // children of this view.
        viewBinding = CourseViewCourseExpiredRecommendBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            tvRecommend.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tvRecommend.adapter = recommendAdapter
            ClickBinder.bindClick(ivClose) {
                closeClick?.invoke(it)
            }
        }
    }

    fun updateRecommendations(list: List<ExpireRecommendBean>?) {
        // A null list passes null to the adapter. Otherwise the adapter gets a new mutable copy
        // rather than the caller's list.
        recommendAdapter.setNewData(list?.toMutableList())
    }
}
