/*
 * Shows catalog labels as a list and marks the one whose labelCode matches the label passed in at
 * construction. That selection is fixed for the adapter's lifetime, so a tap does not move the
 * mark; it only hands the tapped label to the callback.
 */
package app.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.stock.common.ext.view.getCompatColor
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveBottomSheetItemBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

class CatalogLabelAdapter(
    private val selectedLabel: CatalogLabelSet?,
    private val callBack: (CatalogLabelSet) -> Unit
) : BaseBindingAdapter<CatalogLabelSet, LiveBottomSheetItemBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<LiveBottomSheetItemBinding>,
        item: CatalogLabelSet
    ) {
        val binding = holder.binding
        binding.root.setOnClickListener {
            callBack(item)
        }
        binding.tvCategorySection.text = item.labelName
        // Both branches set the check icon, stroke width and text color, because recycled rows
        // keep the styling of whatever item they showed before. Items are matched by labelCode
        // rather than by reference, and a null selectedLabel leaves every row unmarked.
        if (selectedLabel != null && selectedLabel.labelCode == item.labelCode) {
            binding.ivChoice.show()
            binding.tvCategorySection.setStrockWidth(0.9f)
            binding.tvCategorySection.setTextColor(
                binding.root.context.getCompatColor(R.color.common_brand)
            )
        } else {
            binding.ivChoice.hide()
            binding.tvCategorySection.setStrockWidth(0.0f)
            binding.tvCategorySection.setTextColor(
                binding.root.context.getCompatColor(R.color.text_666)
            )
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveBottomSheetItemBinding {
        return LiveBottomSheetItemBinding.inflate(inflater, parent, false)
    }
}
