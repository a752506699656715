/*
 * Shows evaluation tips as toggleable chips. The selected flag lives on each CommonStar item, so a
 * toggle survives rebinding and the caller can read the chosen tips straight from the list.
 */
package app.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.stock.common.ext.view.getCompatColor
import com.soltetec.livecourse.data.CommonStar
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveRecyclerviewItemEvaluateTipBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

class EvaluateTipAdapter(val callBack: () -> Unit) :
    BaseBindingAdapter<CommonStar, LiveRecyclerviewItemEvaluateTipBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<LiveRecyclerviewItemEvaluateTipBinding>,
        item: CommonStar
    ) {
        val binding = holder.binding
        // A tap flips the item's selected flag and restyles the row before calling callBack, which
        // takes no arguments; the caller must inspect the items to learn the new state.
        binding.root.setOnClickListener {
            updateTipState(item, binding.tvTip, true)
            callBack()
        }
        binding.tvTip.text = item.content.orEmpty()
        // Binding only applies the stored state and does not toggle it, so scrolling never changes
        // the selection.
        updateTipState(item, binding.tvTip)
    }

    /**
     * With reverse true the flag is flipped first and the new value is styled: brand color with a
     * stroked background when selected, otherwise text_666 on a filled background.
     */
    private fun updateTipState(
        star: CommonStar,
        view: TextView,
        reverse: Boolean = false
    ) {
        if (reverse) {
            star.selected = !star.selected
        }
        if (star.selected) {
            view.setTextColor(view.context.getCompatColor(R.color.common_brand))
            view.setBackgroundResource(R.drawable.resource_btn_bg_stroke_f2_r4)
        } else {
            view.setTextColor(view.context.getCompatColor(R.color.text_666))
            view.setBackgroundResource(R.drawable.resources_bg_f5_r4)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveRecyclerviewItemEvaluateTipBinding {
        return LiveRecyclerviewItemEvaluateTipBinding.inflate(inflater, parent, false)
    }


}
