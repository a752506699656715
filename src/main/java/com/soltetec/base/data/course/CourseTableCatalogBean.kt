/*
 * One catalog entry with name, tag id, labels and section list, each nullable.
 */
package com.soltetec.base.data.course

data class CourseTableCatalogBean constructor(

        var catalogName: String? = null,
        var tagId: String? = null,
        var labelList: MutableList<CatalogLabelSet>? = null,
        var tableDetails: MutableList<SectionBean>? = null


)
