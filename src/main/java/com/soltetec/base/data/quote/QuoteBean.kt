/*
 * Maps the four positional args onto QuoteTrans, in declaration order.
 */
package com.soltetec.base.data.quote

data class QuoteBean(
    var arg1: String,
    var arg2: Double,
    var arg3: Double,
    var arg4: Double
): QuoteTrans {

    override fun getIndexName(): String {
        return arg1
    }

    override fun getCurIndex(): Double {
        return arg2
    }

    override fun getIndexChange(): Double {
        return arg3
    }

    /**
     * The result is arg4 scaled by 100, so an arg4 of 0.0123 gives 1.23.
     */
    override fun getIndexChangePercent(): Double {
        return arg4 * 100
    }
}
