/*
 * Every field is nullable with an empty or zero default, so construction needs no arguments.
 */
package com.soltetec.finance.data

data class FinanceLogoBean(

        // 基金文案
        var logoCopyWritings: List<String>? = emptyList(),

        // 昵称
        var nickname: String? = "",

        // 注册天数
        var registerDays: Int? = 0
)
