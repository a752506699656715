/*
 * Holds the details of the course last learned, covering recorded-video and live fields, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. Each nullable number is written as a presence flag
 * followed by its value. Helper getters turn the name and lessonRate into display strings, with
 * fallbacks when they are missing.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

/** 最后学习的课程详情 */
data class LastLearnedBean(
    var catalogName: String? = null, // 目录名称
    var name: String? = null, // 课程名称
    var lessonNo: String? = null,
    var lessonName: String? = null, // 上次学习的课程名称
    var lessonRate: String? = null, // 课程完成度
    var learnedTime: Long? = null, // 上次学习时间
    var type: Int? = null, // 类型：1-录播
    var courseNo: String? = null,
    var periodNo: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,

    // 录播
    var recordedVideoId: String? = null, // 视频ID
    var videoId: String? = null, // 视频ID
    var videoUrl: String? = null, // 课程视频地址
    var videoDuration: String? = null, // 视频时长

    // 直播
    var liveImage: String? = null, // 直播封页
    var livePullUrl: String? = null, // 直播拉流地址
    var livePushType: Int? = null,
    var liveType: Int? = null, // 直播类型
    var courseDate: Long? = null, // 授课时间
    var liveStatus: Int? = null,
    var sort: String? = null, // 课程排序
    var videoType: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, matching the primary
     * constructor's parameter order. For each nullable number it reads the int flag first and
     * reads the value only when the flag is nonzero. Reordering one side without the other shifts
     * every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Strings are written directly, since writeString accepts null. Nullable Int and Long fields
     * cannot be written that way, so each is wrapped in a flag branch.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogName)
        parcel.writeString(name)
        parcel.writeString(lessonNo)
        parcel.writeString(lessonName)
        parcel.writeString(lessonRate)
        // A 1 flag followed by the value, or a lone 0. The reader relies on the flag to decide
        // whether a value follows.
        if (learnedTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(learnedTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(courseNo)
        parcel.writeString(periodNo)
        if (startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(recordedVideoId)
        parcel.writeString(videoId)
        parcel.writeString(videoUrl)
        parcel.writeString(videoDuration)
        parcel.writeString(liveImage)
        parcel.writeString(livePullUrl)
        if (livePushType != null) {
            parcel.writeInt(1)
            parcel.writeInt(livePushType!!)
        } else {
            parcel.writeInt(0)
        }
        if (liveType != null) {
            parcel.writeInt(1)
            parcel.writeInt(liveType!!)
        } else {
            parcel.writeInt(0)
        }
        if (courseDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(courseDate!!)
        } else {
            parcel.writeInt(0)
        }
        if (liveStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(liveStatus!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sort)
        if (videoType != null) {
            parcel.writeInt(1)
            parcel.writeInt(videoType!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastLearnedBean> {

            override fun createFromParcel(parcel: Parcel): LastLearnedBean = LastLearnedBean(parcel)

            // Slots start as null until the framework fills them.
            override fun newArray(size: Int): Array<LastLearnedBean?> = arrayOfNulls(size)
        }
    }

    /**
     * 课程名
     */
    fun getMyLessonName(): String = if (!name.isNullOrEmpty()) name!! else ""

    /**
     * 课程完成度
     */
    fun getRate(): String = if (!lessonRate.isNullOrEmpty()) lessonRate!! else "-%"

    /**
     * 课程剩余完成度
     */
    fun getRemainingRate(): String {
        // Both a null and an empty rate give the placeholder "-%".
        if (lessonRate.isNullOrEmpty()) {
            return "-%"
        }
        // Only the part before the first '%' is parsed. For example, "35%" becomes "35", then
        // 35.0, then 100 - 35 = 65, giving "65%". A value without '%', such as "40", is parsed
        // whole and gives "60%".
        val indexOf = lessonRate?.indexOf('%') ?: -1
        val convertStr = if (indexOf > -1) {
            lessonRate?.substring(0, indexOf)
        } else {
            lessonRate
        }
        // Text that is not a number, such as "abc%", parses to null and falls through to "-%".
        val rate = convertStr?.toDoubleOrNull()
        if (rate != null) {
            // toInt truncates toward zero. For example, "35.5%" gives 64.5, which becomes 64. A
            // rate above 100, such as "120%", gives "-20%".
            val val100: Int = (100 - rate).toInt()
            return "$val100%"
        }
        return "-%"
    }

    /**
     * 课程是否学完
     */
    fun isLessonCompleted(): Boolean = lessonRate == "100%"

    /**
     * 是否是录播课程，type == 1 为录播
     */
    fun isVideo(): Boolean = type == 1
}
