/*
 * Carries a list of sub-codes, a page number, and a page size that defaults to 20.
 */
package com.soltetec.news.repository.data

class ColumnBySubCodeRequest (
    var subCodeList: List<String>,
    var pageNo: Int,
    var pageSize: Int = 20

    )
