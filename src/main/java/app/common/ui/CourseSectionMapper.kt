/*
 * Turns course catalog data into flat section lists filtered by label, and into chapter choices
 * for a bottom sheet. A catalog that matches a label but has no lessons yields a placeholder
 * section with noContent set, so the chapter heading still appears.
 */
package app.common.ui

import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.base.data.course.CourseTableCatalogBean
import com.soltetec.base.data.course.SectionBean

object CourseSectionMapper {
  /**
   * Example: catalogs A (matching, 3 details), B (matching, none) and C (not matching) give A's 3
   * details, then one placeholder for B.
   */
  fun buildSectionsForLabel(label: CatalogLabelSet, list: List<CourseTableCatalogBean>?): List<SectionBean> {
    val result = mutableListOf<SectionBean>()
    list?.forEach { catalog ->
      if (catalog.labelList?.any { it.labelCode == label.labelCode } == true) {
        result.addAll(catalog.tableDetails ?: emptyList())
        if (catalog.tableDetails.isNullOrEmpty()) {
          val emptySection = SectionBean().apply {
            catalogId = ""
            isShowCategory = true
            catalogName = catalog.catalogName
            noContent = true
          }
          result.add(emptySection)
        }
      }
    }
    return result
  }
  fun buildLessonSectionsForLabel(label: CatalogLabelSet, list: List<CatalogLessonBean>?): List<SectionBean> {
    val result = mutableListOf<SectionBean>()
    list?.forEach { bean ->
      val labelCode = bean.labelCode
      if (labelCode != null) {
        if (labelCode.any { it == label.labelCode }) {
          result.addAll(bean.lessonList ?: emptyList())
          // Unlike the table variant, this placeholder keeps its catalogId and is skipped for
          // graduation exams. Beans with a null labelCode are ignored.
          if (bean.lessonList.isNullOrEmpty() && bean.isGraduationExam.not()) {
            val emptySection = SectionBean().apply {
              catalogId = bean.catalogId
              isShowCategory = true
              catalogName = bean.catalogName
              noContent = true
            }
            result.add(emptySection)
          }
        }
      }
    }
    return result
  }
  fun updateCategoryVisibility(list: List<CatalogLessonBean>?) : List<CatalogLessonBean>?{
    list?.forEach { category ->
      category.lessonList?.forEachIndexed { index, sectionBean ->
        if (index == 0) {
          // Only the first lesson of each category is changed: its header shows unless there is
          // exactly one category. The list is modified in place and then returned.
          sectionBean.isShowCategory = list.size != 1
        }
      }
    }
    return list
  }
  fun buildBottomSheetItems(list: List<CatalogLessonBean>?): List<CourseBottomSheetUIBean> {
    val result = mutableListOf<CourseBottomSheetUIBean>()
    // The "all" entry always comes first, so a null list yields just that one item.
    result.add(CourseBottomSheetUIBean("全部章节", "all"))
    list?.forEach {
      result.add(CourseBottomSheetUIBean(it.catalogName, it.catalogId))
    }
    return result
  }
}
