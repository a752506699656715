/*
 * Pairs a course's table catalog entries with a label list, both nullable.
 */
package com.soltetec.base.data.course

data class CourseIntroduceListBean constructor(

        var courseTableCatalogList: MutableList<CourseTableCatalogBean>? = null,
        var labelList: MutableList<CatalogLabelSet>? = null

)
