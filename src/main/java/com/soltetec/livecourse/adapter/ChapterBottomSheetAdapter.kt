/*
 * Shows chapter titles in a RecyclerView and highlights the row whose categoryId matches the given
 * selected bean with the brand color, a stroke and a selected check icon. Each holder gets the
 * whole list and reads its own row by position. A tap passes the clicked bean to the callback, and
 * the adapter never changes the selection itself.
 */
package com.soltetec.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveBottomSheetItemBinding
import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil

/**
 * 章节列表adapter
 */
class ChapterBottomSheetAdapter(
    private val items: List<CourseBottomSheetUIBean>?,
    private val selectedBean: CourseBottomSheetUIBean?,
    private val onSheetClick: (CourseBottomSheetUIBean?) -> Unit
) : RecyclerView.Adapter<ChapterBottomSheetAdapter.CourseBottomSheetViewHolder>() {
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: CourseBottomSheetViewHolder,
        position: Int
    ) {
        holder.bindCategory(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseBottomSheetViewHolder {
        val binding = LiveBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Every holder keeps the selectedBean fixed when the adapter was built, so showing a
        // different selection needs a new adapter.
        return CourseBottomSheetViewHolder(binding, selectedBean) {
            onSheetClick(it)
        }
    }

    class CourseBottomSheetViewHolder(
        val binding: LiveBottomSheetItemBinding,
        private val selectedBean: CourseBottomSheetUIBean?,
        private val onSheetClick: (CourseBottomSheetUIBean?) -> Unit
    ) :
        ViewHolder(binding.root) {

        fun bindCategory(list: List<CourseBottomSheetUIBean>?) {
            val context = binding.tvCategorySection.context
            // Rows are matched on categoryId only, so all rows that share the selected categoryId
            // look selected. With no selected bean, every row is plain.
            if (selectedBean != null && list?.get(position)?.categoryId == selectedBean.categoryId) {
                binding.tvCategorySection.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.common_brand
                    )
                )
                binding.tvCategorySection.setStrockWidth(0.9f);
                ClickBinder.select(binding.ivChoice);
            } else {
                binding.tvCategorySection.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.text_666
                    )
                )
                binding.tvCategorySection.setStrockWidth(0.0f);
                ClickBinder.unselect(binding.ivChoice);
            }
            binding.tvCategorySection.text = list?.get(position)?.title
            // adapterPosition is read at tap time rather than bind time, so the reported bean
            // follows the row's current position.
            binding.root.setOnClickListener {
                onSheetClick.invoke(list?.get(adapterPosition))
            }
        }
    }
}
