/*
 * Feeds a list of recommended courses into a vlayout DelegateAdapter section that shows at most
 * one row. submitList wraps the whole incoming list into one entry, and the linear layout helper
 * stacks rows vertically. Each holder hands its list to the item's recommend view and passes that
 * view's buy clicks, with their String argument, on to the buyClick callback given to the
 * constructor.
 */
package com.soltetec.course.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.soltetec.course.databinding.CourseBoughtRecommendItemBinding
import com.soltetec.course.repository.data.CourseBean

/**
 *描述 推荐课程
 *
 */
class CourseBoughtRecommendDelegate(
    private val buyClick: (String) -> Unit,
) : DelegateAdapter.Adapter<CourseBoughtRecommendDelegate.CourseRecommendCaseViewHolder>() {

    /**
     * Each element is a full course list that fills one row; after submitList this holds no
     * entries for null input and exactly one otherwise.
     */
    private val recommendCaseList = ArrayList<List<CourseBean>>()
    private val pendingCaseList = ArrayList<List<CourseBean>>()

    override fun onBindViewHolder(holder: CourseRecommendCaseViewHolder, position: Int) {
        holder.bindRecommendList(recommendCaseList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseRecommendCaseViewHolder {
        return CourseRecommendCaseViewHolder(
            CourseBoughtRecommendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            buyClick
        )
    }

    override fun getItemCount(): Int = recommendCaseList.size

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    class CourseRecommendCaseViewHolder(
        private val viewBinding: CourseBoughtRecommendItemBinding, private val buyClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bindRecommendList(result: List<CourseBean>) {
            viewBinding.recommendView.setCourses(result)
            viewBinding.recommendView.buyClick = {
                buyClick.invoke(it)
            }
        }
    }

    /**
     * 加载数据
     */
    fun submitList(newList: List<CourseBean>?) {
        recommendCaseList.clear()
        pendingCaseList.clear()
        newList?.let {
            // The staging list was cleared above, so it holds just this list and the copy below
            // adds exactly one row.
            pendingCaseList.add(it)
            recommendCaseList.addAll(pendingCaseList)
        }
        notifyDataSetChanged()
    }
}
