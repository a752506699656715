package com.soltetec.course.repository.data

import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.SectionBean

/**
 * 课表类名
 * @property catalogName String?
 * @property tagId String?
 * @property labelList List<CatalogLabelSet>?
 * @property tableDetails List<SectionBean>?
 */
data class CourseTableCatalogBean(
    var catalogName: String? = null,
    var tagId: String? = null,
    var labelList: List<CatalogLabelSet>? = null,
    var tableDetails: List<SectionBean>? = null,
)
