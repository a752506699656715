/*
 * Compound view that inflates a horizontal list of recommended courses and feeds it through
 * BoughtRecommendAdapter. Tapping a card opens the course detail screen directly, while the buy
 * button and taps on the whole view go to buyClick and itemClick, which callers set after
 * construction.
 */
package com.soltetec.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.setVisible
import live.room.header.HeaderInitializer
import com.soltetec.course.databinding.CourseViewBoughtRecommendBinding
import com.soltetec.course.repository.data.CourseBean
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity

class BoughtRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    private var binding: CourseViewBoughtRecommendBinding? = null
    var itemClick: ((View) -> Unit)? = null //点击当前整个内容区间
    var buyClick: ((String) -> Unit)? = null


    /**
     * The lambdas read buyClick at tap time, so setting it later still takes effect; the card
     * position the adapter passes is ignored.
     */
    private val recommendAdapter: BoughtRecommendAdapter by lazy {
        BoughtRecommendAdapter({ it, _ ->
            //跳转到课程详情
            CourseIntroduceDetailActivity.start(context, it.courseNo, "study_recommend_course")
        }, {
            //立即购买
            buyClick?.invoke(it)

        })
    }

    init {
        binding = CourseViewBoughtRecommendBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.apply {
            rvRecommend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvRecommend.adapter = recommendAdapter
            root.bindClick {
                itemClick?.invoke(it)
            }
        }
    }


    fun setCourses(list: List<CourseBean>?) {
        // tvRecommend is shown when the list is null or empty and hidden otherwise; a null list
        // reaches setNewData as null.
        binding?.tvRecommend?.setVisible(list.isNullOrEmpty())
        recommendAdapter.setNewData(list?.toMutableList())
    }

}
