/*
 * Holds one course's data as nullable fields plus four non-null position flags, and turns status
 * codes, the teacher name, prices and timestamps into display values. It also copies itself
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the
 * same order. Each nullable number or boolean is written as an int marker (1 present, 0 null)
 * followed by its value, while strings and the four flags are written directly. A new field must
 * go in at the same position in both methods.
 */
package com.soltetec.course.repository.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.date.DateUtils
import java.text.DecimalFormat

/**
 * Every parameter has a default, so CourseBean() builds an empty bean; teacherName starts as an
 * empty string rather than null.
 */
data class CourseBean(
    var courseEndTime: Long? = null,
    var introduction: String? = null,
    var courseName: String? = null,
    var courseNo: String? = null,
    var checkStartTime: Boolean? = null,
    var coursePrice: Float? = null,
    var courseStartTime: Long? = null,
    var coverImage: String? = null,
    var horizontalCoverImage: String? = null,
    var markingPrice: Float? = null,
    var priceType: Int? = null,
    var courseStatus: Int? = null,
    var teacherName: String? = "",

    var isSmallFirst: Boolean = false,
    var isSmallLast: Boolean = false,

    var isAdvancedFirst: Boolean = false,
    var isAdvancedLast: Boolean = false
) : Parcelable {
    // 是否无需退费
    fun isNoRefund(): Boolean {
        // True for a null status and for every status except 4; for example, status 3 gives true
        // here and also true from isInvalidation.
        return courseStatus == null || courseStatus != 4
    }

    //是否已作废
    fun isInvalidation(): Boolean {
        // Only status 3 counts as voided; a null status gives false.
        return courseStatus != null && courseStatus == 3
    }

    fun checkStartTime(): Boolean {
        // An absent flag is treated as false.
        return checkStartTime ?: false
    }

    fun getTeacher(): String {
        // TextUtils.isEmpty is true for both null and "", so the !! calls below cannot throw.
        if (TextUtils.isEmpty(teacherName))
            return ""
        // Names longer than six characters keep their first six and get "..." appended, so an
        // 8-character name becomes 9 characters. Length counts UTF-16 units.
        return if (teacherName!!.length > 6) {
            teacherName!!.substring(0, 6) + "..."
        } else {
            teacherName!!
        }
    }

    fun getMyTeacher(): String {
        // An empty name returns "" without the speaker label.
        if (TextUtils.isEmpty(teacherName))
            return ""
        return if (teacherName!!.length > 6) {
            "主讲人：" + teacherName!!.substring(0, 6) + "..."
        } else {
            "主讲人：" + teacherName!!
        }
    }

    fun getMarkerPrice(): String {
        // A null price formats as 0; the pattern always gives two decimals, for example 12.5
        // becomes "12.50". The decimal separator follows the default locale.
        return DecimalFormat("0.00").format(markingPrice ?: 0)
    }

    fun getStartFormatterTime(): String? {
        // A null time is passed as 0, so the result is whatever DateUtils gives for 0, not an
        // empty value.
        return DateUtils.formatTime(courseStartTime ?: 0, "yyyy-MM-dd")
    }

    fun getEndFormatterTime(): String? {
        return DateUtils.formatTime(courseEndTime ?: 0, "yyyy-MM-dd")
    }

    fun getFormatterPrice(): String? {
        return DecimalFormat("0.00").format(coursePrice ?: 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null courseEndTime writes only int 0, while a value writes int 1 and then
        // the long.
        if (courseEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(courseEndTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(introduction)
        parcel.writeString(courseName)
        parcel.writeString(courseNo)
        if (checkStartTime != null) {
            parcel.writeInt(1)
            // The boolean travels as an int after its presence marker, so a present false takes
            // two ints: 1 and 0.
            parcel.writeInt(if (checkStartTime!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (coursePrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(coursePrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (courseStartTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(courseStartTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(coverImage)
        parcel.writeString(horizontalCoverImage)
        if (markingPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(markingPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (priceType != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceType!!)
        } else {
            parcel.writeInt(0)
        }
        if (courseStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseStatus!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(teacherName)
        // These flags are never null, so each is written as a single 1 or 0 with no marker.
        parcel.writeInt(if (this.isSmallFirst) 1 else 0)
        parcel.writeInt(if (this.isSmallLast) 1 else 0)
        parcel.writeInt(if (this.isAdvancedFirst) 1 else 0)
        parcel.writeInt(if (this.isAdvancedLast) 1 else 0)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBean> = object : Parcelable.Creator<CourseBean> {
            override fun createFromParcel(parcel: Parcel): CourseBean {
                // Reads follow the write order exactly; a marker of 0 yields null and skips the
                // value read.
                val courseEndTime = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }
                // This value is read from the introduction slot and is passed back into
                // introduction.
                val description = parcel.readString()
                val courseName = parcel.readString()
                val courseNo = parcel.readString()
                val startTime = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
                val coursePrice = if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                }
                val courseStartTime = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }
                val coverImage = parcel.readString()
                val horizontalCoverImage = parcel.readString()
                val markingPrice = if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                }
                val priceType = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                val courseStatus = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                val teacherName = parcel.readString()
                val isSmallFirst = parcel.readInt() != 0
                val isSmallLast = parcel.readInt() != 0
                val isAdvancedFirst = parcel.readInt() != 0
                val isAdvancedLast = parcel.readInt() != 0
                // Arguments are positional and must match the constructor's parameter order.
                return CourseBean(
                    courseEndTime,
                    description,
                    courseName,
                    courseNo,
                    startTime,
                    coursePrice,
                    courseStartTime,
                    coverImage,
                    horizontalCoverImage,
                    markingPrice,
                    priceType,
                    courseStatus,
                    teacherName,
                    isSmallFirst,
                    isSmallLast,
                    isAdvancedFirst,
                    isAdvancedLast
                )
            }

            override fun newArray(size: Int): Array<CourseBean?> {
                // Returns an array of nulls for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }

}
