/*
 * Mutable record holding two text fields and three Int identifiers.
 */
package com.soltetec.finance.data

data class FinanceHomeTopBean(
    var name: String,
    var desc: String,
    var imageId: Int,
    var imageTypeId: Int,
    var bkgId: Int
)
