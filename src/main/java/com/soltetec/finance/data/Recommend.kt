/*
 * Groups one recommendation's fields and nests a Profit and an Access; every field may be null.
 */
package com.soltetec.finance.data

data class Recommend(
        val fundName: String?,
        val fundManager: String?,
        val authorVerified: Boolean?,
        val profit: Profit?,
        val access: Access?,
        val recCode: String?,
        val recName: String?,
        val tips: String?,
        val url: String?
)
