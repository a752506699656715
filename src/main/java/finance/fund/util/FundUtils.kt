/*
 * Maps fund fields from the server to display values: a status flag to a boolean, a risk level to
 * a background, a colour and a label, and a fund type code to a label. Null or unknown inputs fall
 * back to the low-risk resources or to an empty string.
 */
package finance.fund.util

import android.text.TextUtils
import com.soltetec.finance.R

/**
 * 基金工具类
 */
object FundUtils {
    /**
     * Only "1" gives true; null, empty, "0" and any other string give false.
     */
    fun isEnabledFlag(status: String?): Boolean {
        return if (TextUtils.isEmpty(status)) {
            false
        } else {
            when (status) {
                "1" -> true
                "0" -> false
                else -> false
            }
        }
    }

    /**
     * 获取风险背景
     */
    fun getRiskBgRes(riskLevel: Int?): Int {
        // Levels 1 and 2 use the low-risk background and 3 to 5 the high-risk one, so a level 3
        // fund, labelled as medium risk by getRiskText, still gets the high-risk background.
        return if (riskLevel == null) {
            R.drawable.finance_fund_low_risk_bg
        } else {
            when (riskLevel) {
                1, 2 -> R.drawable.finance_fund_low_risk_bg
                3, 4, 5 -> R.drawable.finance_fund_high_risk_bg
                else -> R.drawable.finance_fund_low_risk_bg
            }
        }
    }

    /**
     * 获取风险颜色
     */
    fun getRiskColorRes(riskLevel: Int?): Int {
        // Uses the same split as getRiskBgRes, so background and colour always agree for a given
        // level.
        return if (riskLevel == null) {
            R.color.finance_fund_low_risk_color
        } else {
            when (riskLevel) {
                1, 2 -> R.color.finance_fund_low_risk_color
                3, 4, 5 -> R.color.finance_fund_high_risk_color
                else -> R.color.finance_fund_low_risk_color
            }
        }
    }


    /**
     * 获取风险文案
     */
    fun getRiskText(riskLevel: Int?): String {
        // Gives a label for each level from 1 to 5 and an empty string for null or any other
        // level.
        return if (riskLevel == null) {
            ""
        } else {
            when (riskLevel) {
                1 -> "低风险"
                2 -> "中低风险"
                3 -> "中风险"
                4 -> "中高风险"
                5 -> "高风险"
                else -> ""
            }
        }
    }

    /**
     * 获取基金类型文案
     */
    fun getFundTypeText(typeLevel: Int?): String {
        // Codes 0 to 9 each have a label; null or any other code gives an empty string.
        return if (typeLevel == null) {
            ""
        } else {
            when (typeLevel) {
                0 -> "其他类型"
                1 -> "股票型"
                2 -> "债券型"
                3 -> "混合型"
                4 -> "货币型"
                5 -> "保本型"
                6 -> "指数型"
                7 -> "QDII"
                8 -> "商品型"
                9 -> "短期理财"
                else -> ""
            }
        }
    }
}
