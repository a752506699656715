/*
 * Shows the detail screen for one finance type taken from the fragment arguments. initView maps
 * the type to a tag color and to an entry of FinanceHomeData.getTopList(), fills the header views
 * from that entry, and then loads the body text by resource name. newInstance stores the type
 * under the same "type" key that initView reads, so fragments need to be created through it.
 */
package com.soltetec.finance.home

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.finance.R
import com.soltetec.finance.data.FinanceHomeTopBean
import com.soltetec.finance.databinding.FinanceDetailFragmentBinding
import app.ui.util.ColorUtil
import app.stock.common.ext.view.onClick
import app.common.ext.android.util.bundle.IntentFactory
import lib.common.extension.android.ui.ResUtils
import com.soltetec.finance.data.FinanceHomeData

class FinanceDetailFragment : BaseMVVMFragment<FinanceViewModel, FinanceDetailFragmentBinding>(){
    override fun initObserver() {
    }

    override fun initListener() {
    }
    var type: Int = 0
    var tagColorRes: Int = 0
    var topBean: FinanceHomeTopBean? = null
    override fun initView() {
        // Without arguments, type keeps its default of 0, which selects the orange variant at
        // top-list index 0.
        arguments?.let {
            type = it.getInt("type", 0)
        }
        val binding = viewBinding
        binding.ivBack.onClick {
            requireActivity().finish()
        }

        // Types 0, 1 and 2 map to list indices 0, 1 and 2. Any other value matches no branch, so
        // topBean keeps its current value, which is null on a first run.
        when (type) {
            0 -> {
                tagColorRes = R.color.finance_detail_tag_orange
                topBean = FinanceHomeData.getTopList()[0]
            }

            1 -> {
                tagColorRes = R.color.finance_detail_tag_blue
                topBean = FinanceHomeData.getTopList()[1]
            }

            2 -> {
                tagColorRes = R.color.finance_detail_tag_red
                topBean = FinanceHomeData.getTopList()[2]
            }
        }
        // The field is copied into a local val so the null check can smart-cast it; with no entry,
        // the header views keep their layout defaults.
        val topBean = this.topBean
        if (null != topBean) {
            binding.tvTopLabel.setImageResource(topBean.imageId)
            binding.tvTopText.text = topBean.desc
            binding.topTypeImg.setImageResource(topBean.imageTypeId)
            binding.topLayout.setBackgroundColor(ColorUtil.getColor(requireContext(), tagColorRes))
            binding.tvTitle.text = topBean.name
        }
        // Unknown types fall back to the same text resource as type 0.
        binding.tvContent.text = ResUtils.getStringByName(requireContext(), when (type) {
            0 -> "financial_spare_text"
            1 -> "financial_steady_text"
            2 -> "financial_longterm_text"
            else -> "financial_spare_text"
        })
    }
    companion object {
        fun newInstance(type: Int): FinanceDetailFragment {
            val fragment = FinanceDetailFragment()
            val extras = arrayOf("type" to type)
            fragment.arguments = IntentFactory.createBundle(*extras)
            return fragment
        }
    }
}
