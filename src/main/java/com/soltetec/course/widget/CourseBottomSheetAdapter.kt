/*
 * Lists bottom-sheet category choices, marking the one whose categoryId matches selectedItem with
 * the brand color, a 0.9 stroke width and a visible check icon, and reporting taps through
 * sheetClick. The adapter hands its whole list to each view holder, which picks its own entry by
 * position when binding and by adapterPosition when clicked. The list and selected item are passed
 * in at construction; no setter here changes them.
 */
package com.soltetec.course.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ColorUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseBottomSheetItemBinding

class CourseBottomSheetAdapter(
    private val items: List<CourseBottomSheetUIBean?>?,
    private val selectedItem: CourseBottomSheetUIBean?,
    private val sheetClick: (CourseBottomSheetUIBean?) -> Unit
) :
    RecyclerView.Adapter<CourseBottomSheetAdapter.CourseBottomSheetViewHolder?>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so bind is never reached with null items.
        return if (items != null) items.size else 0
    }

    override fun onBindViewHolder(holder: CourseBottomSheetViewHolder, position: Int) {
        // The whole list is passed instead of one entry; the holder indexes it itself.
        holder.bind(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseBottomSheetViewHolder {
        return CourseBottomSheetViewHolder(
            CourseBottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), selectedItem
        ) { sheetClick(it) }
    }

    class CourseBottomSheetViewHolder(
        val viewBinding: CourseBottomSheetItemBinding,
        private val selectedItem: CourseBottomSheetUIBean?,
        private val sheetClick: (CourseBottomSheetUIBean?) -> Unit
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            items: List<CourseBottomSheetUIBean?>?
        ) {
            val context: Context = viewBinding.tvCategorySection.context
            // Rows match on categoryId, not identity; with no selected item every row gets the
            // unselected look. Both branches set color, stroke and icon, because a recycled holder
            // keeps whatever its previous row left.
            if (selectedItem != null && items?.get(position)?.categoryId == selectedItem.categoryId) {
                viewBinding.tvCategorySection.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.common_brand
                    )
                )
                viewBinding.tvCategorySection.setStrockWidth(0.9f)
                viewBinding.ivChoice.show()
            } else {
                viewBinding.tvCategorySection.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.text_666
                    )
                )

                viewBinding.tvCategorySection.setStrockWidth(0f)
                viewBinding.ivChoice.hide()
            }

            // A null entry leaves the title text null.
            viewBinding.tvCategorySection.text = items?.get(position)?.title
            // The listener reads adapterPosition at tap time instead of keeping the bind-time
            // position, so it reports the row the holder shows now, and passes null if that entry
            // is null.
            viewBinding.root.setOnClickListener {
                val item = items?.get(adapterPosition)
                sheetClick(item)
            }
        }
    }
}
