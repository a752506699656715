/*
 * Pairs one profit figure with its profitName and profitEName labels.
 */
package com.soltetec.quotes.data

data class ReturnValue(
        // 收益
        var profit: Double? = 0.0,
        var profitEName: String? = "",
        // 收益名
        var profitName: String? = ""
)
