/*
 * Holds a nullable total that defaults to 0 and a nullable list of ColumnBySubCodeItem entries
 * that defaults to null.
 */
package com.soltetec.news.repository.data

data class ColumnBySubCodeResponse(var total: Int? = 0,
                                   var data: List<ColumnBySubCodeItem>? = null
)
