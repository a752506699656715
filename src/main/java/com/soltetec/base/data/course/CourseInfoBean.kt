/*
 * Holds one course's details (banners, teachers, schedule, prices, validity and progress) and
 * passes them between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable number or list
 * is written as an int flag (1 present, 0 absent) followed by the value. The helper methods turn
 * the raw timestamps, prices and lesson counts into display text and yes/no checks.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import app.stock.common.ext.number.orDefault
import app.stock.util.DateUtil
import java.text.DecimalFormat

/**
 * Every field is nullable and mutable. Only effectiveType has a non-null default (1), so a bean
 * built with no arguments counts as permanently valid.
 */
data class CourseInfoBean(
    // 课程banner
    var banners: MutableList<BannerWithPlayData>? = null,
    // 讲师列表
    var teacherList: List<TeacherBean>? = null,
    // 课程结束时间
    var courseEndTime: Long? = null,
    // 课程介绍
    var courseIntroduction: String? = null,
    // 课程名称
    var courseName: String? = null,
    // 课程编号
    var courseNo: String? = null,
    // 课程价格
    var coursePrice: Float? = null,
    // 标记价格
    var markingPrice: Float? = null,
    // 课程开始时间
    var courseStartTime: Long? = null,
    // 课程封面图
    var coverImage: String? = null,
    // 课程介绍图
    var introductionImage: String? = null,
    // 课程评价图
    var evaluateImage: String? = null,
    // 分期编号
    var periodNo: String? = null,
    // 调查问卷
    var questionnaireId: String? = null,
    // 主讲人
    var speaker: String? = null,
    // 课程ID
    var tableId: String? = null,
    // 课程课时数
    var lessonCount: Int? = null,
    // 已完成课时数
    var completeNumbers: Int? = null,
    // 有效期类型，1 为永久有效
    var effectiveType: Int? = 1,
    // 有效期结束时间
    var effectiveTime: Long? = null,
    // 课程状态，0 为未开课
    var courseStatus: Int? = null,
    //课程类型 1小蓝 2、3大蓝
    var courseType: Int? = null
) : Parcelable {

    /**
     * Field order here is the wire format: every write must line up with a read at the same
     * position in Creator.createFromParcel, or every later value is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present list is written as flag 1, then its size, then each element's own parcel data.
        // A null list is only flag 0, which lets the reader tell null apart from an empty list.
        if (banners != null) {
            parcel.writeInt(1)
            banners?.apply {
                parcel.writeInt(size)
                for (it in iterator()) {
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (teacherList != null) {
            parcel.writeInt(1)
            teacherList?.apply {
                parcel.writeInt(size)
                for (it in iterator()) {
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (courseEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(courseEndTime!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings skip the flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(courseIntroduction)
        parcel.writeString(courseName)
        parcel.writeString(courseNo)
        if (coursePrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(coursePrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (markingPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(markingPrice!!)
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
        parcel.writeString(introductionImage)
        parcel.writeString(evaluateImage)
        parcel.writeString(periodNo)
        parcel.writeString(questionnaireId)
        parcel.writeString(speaker)
        parcel.writeString(tableId)
        if (lessonCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(lessonCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (completeNumbers != null) {
            parcel.writeInt(1)
            parcel.writeInt(completeNumbers!!)
        } else {
            parcel.writeInt(0)
        }
        if (effectiveType != null) {
            parcel.writeInt(1)
            parcel.writeInt(effectiveType!!)
        } else {
            parcel.writeInt(0)
        }
        if (effectiveTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(effectiveTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (courseStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseStatus!!)
        } else {
            parcel.writeInt(0)
        }
        if (courseType != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseType!!)
        } else {
            parcel.writeInt(0)
        }
    }

    fun startClassTime(): String {
        // Formats the start time for display through DateUtil; a null start time goes through
        // orDefault first.
        return DateUtil.formatTimeByYear(courseStartTime.orDefault())
    }

    /**
     * A missing end time counts as not ended. An end time that DateUtil reports as today counts as
     * ended, even if that moment is still hours away. Otherwise the course has not ended only
     * while the current time is before the end time.
     */
    fun isNoEnd(): Boolean {
        return if (courseEndTime == null) {
            true
        } else {
            if (DateUtil.isToday(courseEndTime!!)) {
                false
            } else {
                return System.currentTimeMillis() < courseEndTime!!
            }
        }
    }

    /**
     * A permanent course returns false here. Otherwise an expiry that falls today still counts as
     * valid, unlike isNoEnd, and any other expiry is valid while the current time is before it.
     */
    fun isValidity(): Boolean {
        return if (isForeverType) {
            false
        } else {
            if (DateUtil.isToday(effectiveTime.orDefault())) {
                true
            } else {
                System.currentTimeMillis() < effectiveTime.orDefault()
            }
        }
    }

    /**
     * Only an exact 1 counts as permanent; a null effectiveType does not.
     */
    private val isForeverType: Boolean get() = effectiveType == 1

    fun validPeriod(): String {
        // A non-permanent course shows a range from the course start date to the expiry date.
        return if (isForeverType) {
            "永久有效"
        } else {
            "${DateUtil.formatDate(courseStartTime)}" + "至" + "${DateUtil.formatDate(effectiveTime)}"
        }
    }

    fun learnProgress(): Int {
        var progress = 0
        // The guard avoids dividing by a zero or missing lesson count and returns 0 in those
        // cases.
        if (completeNumbers == null || lessonCount == null || lessonCount == 0) {
            return progress
        }

        // The percentage is truncated toward zero: 3 of 8 lessons gives 37.5, then 37. The result
        // is not capped, so 10 of 8 gives 125.
        progress = ((completeNumbers.orDefault().toFloat() / lessonCount.orDefault()
            .toFloat()) * 100).toInt()
        return progress
    }

    val formatterPrice: String?
        get() {
            // The "0.00" pattern always shows two decimals: 12.5 becomes "12.50", and a null price
            // becomes "0.00". The separator follows the default locale, and rounding uses
            // DecimalFormat's default half-even mode.
            val decimalFormat = DecimalFormat("0.00")
            return decimalFormat.format(coursePrice ?: 0)
        }

    val markerPrice: String
        get() {
            val decimalFormat = DecimalFormat("0.00")
            return decimalFormat.format(markingPrice ?: 0)
        }

    /**
     * 课程是否已开课
     */
    fun isStartClass(): Boolean {
        // Only a status of exactly 0 means not started; a null status counts as started.
        return courseStatus != 0
    }

    /**
     * @return 是否小蓝课
     * type - 1，小蓝课；type - 2，3，大蓝课
     */
    fun islittleBoy() = courseType == 1

    /**
     * @return 是否大蓝课
     * type - 1，小蓝课；type - 2，3，大蓝课
     */
    fun isBigBoy() = courseType == 2 || courseType == 3

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<CourseInfoBean> {
        override fun createFromParcel(parcel: Parcel): CourseInfoBean {
            val banners = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<BannerWithPlayData>(count)
                // Reads the number of elements given by the written size, each through the element
                // type's own CREATOR.
                while (count != 0) {
                    list.add(BannerWithPlayData.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else {
                null
            }
            val teacherList = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<TeacherBean>(count)
                while (count != 0) {
                    list.add(TeacherBean.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else {
                null
            }
            // The arguments are positional and follow the constructor's field order. That order
            // matches the write order, so each flag is read just before the value it guards.
            return CourseInfoBean(
                banners,
                teacherList,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CourseInfoBean?> {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInfoBean> = Creator()
    }

    override fun describeContents(): Int {
        // Returns 0 because the bean holds no file descriptors.
        return 0
    }
}
