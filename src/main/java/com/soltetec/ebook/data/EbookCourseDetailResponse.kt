/*
 * Describes one ebook course, with its section counts, reader URL and permission codes. The title
 * badge follows the same rule as the book list: any 0 means no badge, otherwise the image for code
 * 1 takes precedence over the image for code 2.
 */
package com.soltetec.ebook.data

import com.telrazo.bookshelf.R

data class EbookCourseDetailResponse (
    var courseIntroduction: String? = "",
    var courseName: String? = "",
    var courseNo: String? = "",
    var coverImage: String? = "",
    var sectionLearned: Int,
    var sectionTotal: Int,
    var speaker: String? = "",
    var ebookUrl: String? = "",
    var modifyTime: Long,
    var permissionTypes: List<Int>? = null,
){
    /**
     * 课程类型角标
     */
    val titleTypeImageRes: Int?
        get() {
            var bookTypeIdiot: Int? = null
            var bookTypeJJ: Int? = null
            permissionTypes.orEmpty().forEach {
                if (it == BOOK_PERMISSION_TYPE_FREE) {
                    // A free code returns null at once, even if 1 or 2 came earlier.
                    return null
                } else if (it == BOOK_PERMISSION_TYPE_IDIOT) {
                    bookTypeIdiot = R.mipmap.resources_ic_main_title_xb
                } else if (it == BOOK_PERMISSION_TYPE_ADVANCE) {
                    bookTypeJJ = R.mipmap.resources_ic_main_title_jj
                }
            }
            return bookTypeIdiot ?: bookTypeJJ
        }
}
