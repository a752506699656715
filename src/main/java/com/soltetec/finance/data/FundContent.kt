/*
 * All fields are nullable with empty or zero defaults, so construction needs no arguments.
 */
package com.soltetec.finance.data

data class FundContent(

        var amacRisk5Level: Int? = 0,

        var fundType: Int? = 0,

        var prodName: String? = "",

        var returnValue: List<ReturnValue>? = emptyList(),

        var returnValueAnnualized: List<ReturnValue>? = emptyList(),

        var supportPeriodic: String? = "",

        var productType: String? = "",

        var prodType: Int? = 0,

        var prodCode: String? = "",

        var recommendDesc :String? = ""

)
