/*
 * Holds two parallel lists, tag text colors and tag backgrounds, each ordered orange, blue, red,
 * so one index picks a matching pair.
 */
package app.finance.ui.tagstyle

import com.soltetec.finance.R

object FinanceTagStyles {
        var tagTextColors = arrayListOf(
            R.color.finance_home_tag_orange,
            R.color.finance_home_tag_blue,
            R.color.finance_home_tag_red
        )

        var tagBackgroundDrawables = arrayListOf(
            R.drawable.finance_bg_home_tag_orange,
            R.drawable.finance_bg_home_tag_blue,
            R.drawable.finance_bg_home_tag_red
        )
}
