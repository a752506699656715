/*
 * Holds one sound course entry and derives values from its permission type codes: whether it is
 * free or locked, a type label, a title image and a comma-joined code string. Parcelize generates
 * the Parcelable code.
 */
package com.soltetec.sound.data

import android.os.Parcelable
import app.stock.common.ext.number.orZero
import com.soltetec.sound.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SoundMainItem(
    //目录简介
    var courseIntroduction: String? = "",
    //目录名称
    var courseName: String? = "",
    //目录ID
    var courseNo: String? = "",
    //目录头图
    var coverImage: String? = "",
    //收听次数
    var listenerNumber: Int,
    //是否加锁
    var hasLock: Boolean? = null,
    //会员标签
    var hasPermission: Boolean? = null,
    //课程类型 0 免费 1 小白课 2 进阶课
    var permissionTypes: List<Int>? = null
) : Parcelable {

    /**
     * True once any code equals the free code; a null or empty list counts as not free.
     */
    fun isFree(): Boolean {
        permissionTypes?.forEach {
            if (it == SOUND_PERMISSION_TYPE_FREE)
                return true
        }
        return false
    }

    /**
     * Locked unless free or hasPermission is exactly true, so a null hasPermission counts as no
     * permission.
     */
    fun isNeedLock(): Boolean {
        return !isFree() && hasPermission != true
    }

    /**
     * A free code returns at once; otherwise basic beats advanced in any order, and null or no
     * known code yields "free". For example, [2,1] gives basic_course and [2] gives
     * advanced_course.
     */
    fun sensorType(): String {
        var subType: String? = null
        var mainType: String = "free"
        permissionTypes?.forEach {
            when (it) {
                SOUND_PERMISSION_TYPE_FREE -> {
                    return "free"
                }
                SOUND_PERMISSION_TYPE_IDIOT -> {
                    subType = "basic_course"
                }
                SOUND_PERMISSION_TYPE_ADVANCE -> {
                    mainType = "advanced_course"
                }
            }
        }
        return subType ?: mainType
    }

    /**
     * A free code anywhere returns null at once, so [1,0] gives null. Otherwise the basic image
     * wins over the advanced one.
     */
    fun getTitleImageRes(): Int? {
        var imageRes1: Int? = null
        var imageRes2: Int? = null
        permissionTypes?.forEach {
            when (it) {
                SOUND_PERMISSION_TYPE_FREE -> {
                    return null
                }
                SOUND_PERMISSION_TYPE_IDIOT -> {
                    imageRes1 = R.mipmap.resources_ic_main_title_xb
                }
                SOUND_PERMISSION_TYPE_ADVANCE -> {
                    imageRes2 = R.mipmap.resources_ic_main_title_jj
                }
            }
        }
        return imageRes1 ?: imageRes2
    }

    fun getCourseTypes(): String {
        val sb = StringBuilder()
        // For a null list, end is -1 and nothing is appended; [0,2] becomes "0,2".
        val end = permissionTypes?.size.orZero() - 1
        permissionTypes?.forEachIndexed { index, it ->
            if (end == index)
                sb.append("$it")
            else
                sb.append("$it,")
        }
        return sb.toString()
    }
}
