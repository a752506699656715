/*
 * Names a finance group and lists its nullable recommends.
 */
package com.soltetec.finance.data

class Finance(
    val desc: String?,
    val group: String?,
    val name: String?,
    val recommends: List<Recommend>?
)
