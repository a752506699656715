package com.soltetec.finance.data

import com.soltetec.finance.R

/** The three fund categories of the finance home, by type: 0 spare money, 1 steady, 2 long term. */
object FinanceHomeData {
    fun getTopList(): List<FinanceHomeTopBean> = listOf(
        FinanceHomeTopBean("闲钱理财", "灵活存取 随用随取", R.drawable.finance_bg_home_tag_orange, R.mipmap.ic_finance_item_top_1, R.drawable.finance_item_bg_1),
        FinanceHomeTopBean("稳健理财", "稳中求进 波动较小", R.drawable.finance_bg_home_tag_blue, R.mipmap.ic_finance_item_top_2, R.drawable.finance_item_bg_2),
        FinanceHomeTopBean("长期投资", "长期持有 追求收益", R.drawable.finance_bg_home_tag_red, R.mipmap.ic_finance_item_top_3, R.drawable.finance_item_bg_3)
    )
}
