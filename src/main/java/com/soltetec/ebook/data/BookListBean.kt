/*
 * Models one book from a list response and derives its lock state, badge and labels from the
 * permissionTypes codes. Any 0 in the list makes the book free and unlocked. Otherwise
 * judgeIsPermission reduces the list to a single code, and both the badge and the source label map
 * from that code.
 */
package com.soltetec.ebook.data

import app.stock.common.ext.number.orDefault
import com.telrazo.bookshelf.R

// 书类型 0免费 1小灰 2大金书
const val BOOK_PERMISSION_TYPE_FREE = 0
const val BOOK_PERMISSION_TYPE_IDIOT = 1
const val BOOK_PERMISSION_TYPE_ADVANCE = 2

data class BookListBean(
    var courseIntroduction: String? = "",
    var courseName: String? = "",
    var courseNo: String? = "",
    var coverImage: String? = "",
    var listenerNumber: Int,
    var hasLock: Boolean? = null,
    var hasPermission: Boolean? = null,
    var permissionTypes: List<Int>? = null,
) {

    /**
     * A non-free book is locked unless hasPermission is exactly true, so a null value also locks
     * it.
     */
    val isNeedLock: Boolean
        get() {
            if (isFree) {
                return false
            }
            return hasPermission != true
        }

    /**
     * true为免费
     */
    val isFree: Boolean
        get() {
            // Returns true at the first 0 found; a null or empty list gives false.
            permissionTypes.orEmpty().forEach {
                if (it == BOOK_PERMISSION_TYPE_FREE) {
                    return true
                }
            }
            return false
        }

    /**
     * 否需要权限枚举：0为免费权限、1为小灰书权限、2为大金书权限等
     */
    fun judgeIsPermission(): Int {
        var bookTypeIdiot: Int? = null
        var bookTypeJJ: Int? = null
        // Returns 0 as soon as it is seen; otherwise 1 wins over 2 whatever their order, so [2, 1]
        // gives 1 and [2] gives 2. Unknown codes are ignored.
        permissionTypes.orEmpty().forEach {
            if (it == BOOK_PERMISSION_TYPE_FREE) {
                return BOOK_PERMISSION_TYPE_FREE
            } else if (it == BOOK_PERMISSION_TYPE_IDIOT) {
                bookTypeIdiot = BOOK_PERMISSION_TYPE_IDIOT
            } else if (it == BOOK_PERMISSION_TYPE_ADVANCE) {
                bookTypeJJ = BOOK_PERMISSION_TYPE_ADVANCE
            }
        }
        // With neither 1 nor 2 present, the result is whatever orDefault yields for null.
        return bookTypeIdiot ?: bookTypeJJ.orDefault()
    }

    /**
     * 课程类型角标标识
     */
    val bookTypeImageRes: Int?
        get() {
            // Free and unrecognised codes fall to else, so no badge is shown for them.
            return when (judgeIsPermission()) {
                BOOK_PERMISSION_TYPE_IDIOT -> {
                    R.mipmap.reader_ic_book_small
                }
                BOOK_PERMISSION_TYPE_ADVANCE -> {
                    R.mipmap.reader_ic_book_large
                }
                else -> {
                    null
                }
            }
        }

    /**
     * 书的类型
     */
    val bookTypeSource: String
        get() {
            return when (judgeIsPermission()) {
                BOOK_PERMISSION_TYPE_FREE -> {
                    "free"
                }
                BOOK_PERMISSION_TYPE_IDIOT -> {
                    "basic_course"
                }
                BOOK_PERMISSION_TYPE_ADVANCE -> {
                    "advanced_course"
                }
                else -> {
                    ""
                }
            }
        }

    val courseTypes: String
        get() {
            val builder = StringBuilder()
            // The last index lets the final code skip its comma, so [1, 2] builds "1,2"; a null
            // list skips the loop and returns an empty string.
            val lastIndex = permissionTypes?.size.orDefault() - 1
            permissionTypes?.forEachIndexed { index, i ->
                if (index == lastIndex) {
                    builder.append(i.toString())
                } else {
                    builder.append(i.toString() + ",")
                }
            }
            return builder.toString()
        }
}
