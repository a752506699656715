/*
 * Binds each FundContent into a fund row with a percent quote, name, optional description, fund
 * type, risk label and periodic marker. FundUtils turns the type, risk and periodic codes into
 * labels, backgrounds, colors and flags. A label view is hidden when its text is empty.
 * FinanceAdapter uses this adapter for its nested lists.
 */
package com.soltetec.finance.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.finance.R
import com.soltetec.finance.data.FundContent
import app.ui.util.ColorUtil
import app.common.ui.PriceFormatter
import finance.fund.util.FundUtils

class FundListAdapter :
  BaseQuickAdapter<FundContent, BaseViewHolder>(R.layout.layout_fund_item_view) {
  override fun convert(helper: BaseViewHolder, item: FundContent?) {
    item ?: return
    // When both return lists have entries, the annualized value is bound second and replaces this
    // one. The first entry must have a non-null profit, which is scaled by 100, so 0.0523 becomes
    // 5.23 before formatting.
    item.returnValue?.takeIf { it.isNotEmpty() }?.let {
      bindQuote(helper, item.returnValue!![0].profit!!.times(100),
        item.returnValue!![0].profitName)
    }
    item.returnValueAnnualized?.takeIf { it.isNotEmpty() }?.let {
      bindQuote(helper, item.returnValueAnnualized!![0].profit!!.times(100),
        item.returnValueAnnualized!![0].profitName)
    }
    helper.setText(R.id.fund_item_name, item.prodName)
    helper.setText(R.id.fund_item_desc, item.recommendDesc)
    // The second argument is the visible flag, so the description and its icon show only when
    // recommendDesc has text.
    helper.setGone(R.id.fund_item_desc, !TextUtils.isEmpty(item.recommendDesc))
    helper.setGone(R.id.fund_item_desc_pic, !TextUtils.isEmpty(item.recommendDesc))
    FundUtils.getFundTypeText(item.fundType).apply {
      helper.setGone(R.id.fund_item_type, !TextUtils.isEmpty(this))
      helper.setText(R.id.fund_item_type, this)
    }
    // The risk text, background and color all come from the same amacRisk5Level, so the label's
    // look stays tied to its level.
    helper.setGone(R.id.fund_item_risk, !TextUtils.isEmpty(FundUtils.getRiskText(item.amacRisk5Level)))
    helper.setText(R.id.fund_item_risk, FundUtils.getRiskText(item.amacRisk5Level))
    helper.setBackgroundRes(R.id.fund_item_risk, FundUtils.getRiskBgRes(item.amacRisk5Level))
    helper.setTextColor(R.id.fund_item_risk, mContext?.let { ColorUtil.getColor(it, FundUtils.getRiskColorRes(item.amacRisk5Level)) }!!)
    helper.setGone(R.id.fund_item_periodic, FundUtils.isEnabledFlag(item.supportPeriodic))

  }

  /**
   * Shows v as percent text and colors it with the resource PriceFormatter picks for that value; t
   * is the quote's caption.
   */
  fun bindQuote(helper: BaseViewHolder, v: Double, t: String?) {
    helper.setText(R.id.fund_item_quote, PriceFormatter.formatPercent(v))
    helper.setTextColor(R.id.fund_item_quote,
      mContext?.let { ColorUtil.getColor(it, PriceFormatter.getPriceColorRes(v)) }!!)
    helper.setText(R.id.fund_item_quote_desc, t)
  }
}
