/*
 * Mutable profit holder whose fields start at zero and empty strings but still accept null.
 */
package com.soltetec.finance.data

data class ReturnValue(
        var profit: Double? = 0.0,
        var profitEName: String? = "",
        var profitName: String? = ""
)
