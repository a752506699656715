/*
 * Holds one column record as mutable, nullable fields that default to 0 or empty strings, and
 * satisfies IInformationData with a fixed item type.
 */
package com.soltetec.news.repository.data

import com.soltetec.base.data.IInformationData

data class ColumnBySubCodeItem(
    var baseConcern: Int? = 0,
    var category: String? = "",
    var code: String? = "",
    var concern: Int? = 0,
    var coverImage: String? = "",
    var description: String? = "",
    var image: String? = "",
    var introduction: String? = "",
    var name: String? = "",
    var summary: String? = "",

    ):IInformationData{
    override fun getItemType(): Int {
        // Every instance reports 31, whatever its field values.
        return 31
    }
}
