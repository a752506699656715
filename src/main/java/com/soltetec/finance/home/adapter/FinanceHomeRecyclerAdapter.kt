/*
 * Binds Recommend items into rows that show a manager tag, fund name, two access values and a tip,
 * and shows "--" in place of any null or empty text. The constructor's tagStyle picks the same
 * index into FinanceTagStyles' text-color and background lists for every row. A divider separates
 * rows but is hidden under the last one.
 */
package com.soltetec.finance.home.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.finance.R
import com.soltetec.finance.data.Recommend
import app.ui.util.ColorUtil
import app.finance.ui.tagstyle.FinanceTagStyles.tagBackgroundDrawables
import app.finance.ui.tagstyle.FinanceTagStyles.tagTextColors

/**
 * 理财首页 理财经理
 */
class FinanceHomeRecyclerAdapter(
  @LayoutRes layoutRes: Int = R.layout.item_finance_list_item,
  private var tagStyle: Int = 0
) :
  BaseQuickAdapter<Recommend, BaseViewHolder>(layoutRes) {
  override fun convert(helper: BaseViewHolder, item: Recommend) {
    val tvNickeName = helper.getView<TextView>(R.id.tv_name_tag)
    // Values other than 0, 1 or 2 fall back to 0, so tagStyle 5 uses index 0 for both the color
    // and the background lookup.
    val tagStyleIndex = when (tagStyle) {
      0 -> 0
      1 -> 1
      2 -> 2
      else -> 0
    }
    val tagTextColor = tagTextColors[tagStyleIndex]
    val financeBgId = tagBackgroundDrawables[tagStyleIndex]
    tvNickeName.text = item.fundManager.let { if (it.isNullOrEmpty()) "--" else it }
    tvNickeName.setTextColor(ColorUtil.getColor(mContext, tagTextColor))
    tvNickeName.setBackgroundResource(financeBgId)

    //分割线
    helper.getView<View>(R.id.v_divider).visibility =
      if (data.indexOf(item) == data.size - 1)
        View.INVISIBLE else View.VISIBLE

    helper.getView<TextView>(R.id.tv_name).text =
      item.fundName.let { if (it.isNullOrEmpty()) "--" else it }

    helper.getView<TextView>(R.id.tv_text1).text =
      item.access?.text.let { if (it.isNullOrEmpty()) "--" else it }

    helper.getView<TextView>(R.id.tv_text2).text =
      item.access?.key.let { if (it.isNullOrEmpty()) "--" else it }

    helper.getView<TextView>(R.id.tv_desc).text =
      item.tips.let { if (it.isNullOrEmpty()) "--" else it }

  }
}
