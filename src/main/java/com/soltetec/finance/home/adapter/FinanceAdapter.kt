/*
 * Binds each fund group as a card in the outer list, with one of three background and icon styles
 * picked by row position and a nested list of that group's funds. Each bind builds a new
 * FundListAdapter and layout manager for the nested list and loads the group's fundContent into
 * it. A tap on a nested fund row passes that FundContent to the constructor callback.
 */
package com.soltetec.finance.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.finance.R
import com.soltetec.finance.data.FundContent
import com.soltetec.finance.data.FundGroup

class FinanceAdapter(
  private var financeInvoke: ((bean: FundContent) -> Unit)
) :
  BaseQuickAdapter<FundGroup, BaseViewHolder>(R.layout.finance_list_item) {
  override fun convert(helper: BaseViewHolder, item: FundGroup?) {
    item ?: return
    var itemBg = R.drawable.finance_item_bg_1
    var titleIcon = R.mipmap.ic_finance_item_top_1
    // Position modulo 3 cycles through the styles: positions 0 and 3 get style 1, position 4 gets
    // style 2 (4 % 3 = 1), and position 5 gets style 3.
    when (helper.adapterPosition % 3) {
      0 -> {
        itemBg = R.drawable.finance_item_bg_1
        titleIcon = R.mipmap.ic_finance_item_top_1
      }
      1 -> {
        itemBg = R.drawable.finance_item_bg_2
        titleIcon = R.mipmap.ic_finance_item_top_2
      }
      2 -> {
        itemBg = R.drawable.finance_item_bg_3
        titleIcon = R.mipmap.ic_finance_item_top_3
      }
    }
    helper.setBackgroundRes(R.id.item_root, itemBg)
    helper.setImageResource(R.id.item_top_img, titleIcon)
    helper.setText(R.id.item_top_title, item.fundGroupName)
    // The subtitle keeps at most its first 10 characters, so a 14-character subtitle is cut to 10,
    // and a null subtitle shows as empty text.
    helper.setText(R.id.item_top_sub_title,
      item.fundGroupSubName?.let { if (it.length > 10) it.substring(0, 10) else it } ?: "")
    val adapter = FundListAdapter()
    val recyclerView = helper.getView<RecyclerView>(R.id.item_fund_list)
    // nested list is laid out in full inside the outer list, so it must not scroll itself
    recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
      override fun canScrollVertically(): Boolean = false
    }
    recyclerView.adapter = adapter
    adapter.setNewData(item.fundContent)
    // The position is the tapped row's position in the nested adapter, so getItem returns that
    // group's fund, which is cast and passed to financeInvoke.
    adapter.setOnItemClickListener { listAdapter, _, position ->
      financeInvoke.invoke(listAdapter.getItem(position) as FundContent)
    }
  }
}
