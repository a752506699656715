/*
 * Lists catalog labels in a bottom sheet and highlights the one whose `labelCode` matches
 * `selectedLabel`. The highlighted row shows a check icon, a 0.9 stroke and the brand colour.
 * Other rows hide the icon and use no stroke and grey text. A click reports the label and its
 * adapter position to `callBack`. The adapter never changes `selectedLabel` itself, so a new
 * highlight needs a new adapter.
 */
package course.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseBottomSheetItemBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.stock.common.ext.view.getCompatColor
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import ui.binding.BaseBindingAdapter

class CatalogLabelAdapter(
    private val selectedLabel: CatalogLabelSet?,
    private val callBack: (CatalogLabelSet, Int) -> Unit
) : BaseBindingAdapter<CatalogLabelSet, CourseBottomSheetItemBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CourseBottomSheetItemBinding {
        return CourseBottomSheetItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseBottomSheetItemBinding>,
        item: CatalogLabelSet
    ) {
        with(holder.binding) {
            root.setOnClickListener {
                // The position is read at click time, not at bind time, so it reflects later
                // moves.
                callBack.invoke(item, holder.adapterPosition)
            }
            tvCategorySection.text = item.labelName
            // A null `selectedLabel` highlights no row. Both branches set the icon, stroke and
            // colour because rows are reused.
            val selectColor = if (selectedLabel != null && selectedLabel.labelCode == item.labelCode) {
                ivChoice.show()
                tvCategorySection.setStrockWidth(0.9f)
                R.color.common_brand
            } else {
                ivChoice.hide()
                tvCategorySection.setStrockWidth(0f)
                R.color.text_666
            }
            tvCategorySection.setTextColor(root.context.getCompatColor(selectColor))
        }
    }
}
