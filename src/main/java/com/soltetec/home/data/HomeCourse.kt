/*
 * Adapts a course record to the ICourse contract and makes it Parcelable so it can be passed
 * between Android components. The accessors turn nullable fields into non-null values, mostly
 * empty strings or values converted through NumberUtils. The status predicates all read
 * liveStatus. writeToParcel and CREATOR.createFromParcel form a matched pair that must visit the
 * fields in the same constructor order, or every later field is read from the wrong position. The
 * two sign-up setters change this instance in place rather than producing a copy.
 */
package com.soltetec.home.data

import android.os.Parcel
import android.os.Parcelable

import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable

import app.ui.util.NumberUtils

import live.room.util.DateFormatter

class HomeCourse(
    var courseNo: String,
    val name: String? = null,
    val liveImage: String? = "",
    var liveStatus: Int? = -1,
    val startTime: Long? = null,
    val endTime: Long? = null,
    var signUpStatus: Int? = null,
    var signUpNumber: Long? = null,
    var livePullUrl: String? = null,
    var livePushType: Int? = null,
    var recordedVideoUrl: String? = null,
    val recordedVideoId: String? = null,
    val periodNo: String? = null,
    val liveType: Int? = null,
    var type: Int? = 0,
    val lessonNo: String? = null,
    val highestUserCount: Long? = null,
    val learnedTime: Long? = null,
    val unlockDate: Long? = null,
    val sort: String? = null,
    var liveIntroduction: String? = null,
    var pushFlowLineList: MutableList<PushFlowLineListBean>? = mutableListOf(),
    var afterClassEvaluation: String? = null
) : ICourse, UploadProcessable {

    override fun courseNo() = courseNo

    override fun courseName() = name ?: ""

    override fun coverImage() = liveImage ?: ""

    override fun screenAngle() = NumberUtils.toInt(livePushType)

    /**
     * A null livePushType counts as landscape, the same as 0, so only a non-null value other than
     * 0 (for example 1) gives false.
     */
    override fun isLand() = (livePushType == 0 || livePushType == null)

    override fun isCourseLock() = false

    /**
     * The predicates map liveStatus 0 to preview, 1 to living, 2 to ending and 3 to period; null
     * or the default -1 matches none of them.
     */
    override fun isEnding() = liveStatus == 2

    override fun isLiving() = liveStatus == 1

    override fun isPeriod() = liveStatus == 3

    override fun isPreview() = liveStatus == 0

    override fun isSignUp() = signUpStatus == 1

    override fun afterClassEvaluation() = afterClassEvaluation ?: ""

    override fun liveEndTime() = NumberUtils.toLong(endTime)

    override fun liveIntroduction() = liveIntroduction ?: ""

    override fun liveStartTime() = NumberUtils.toLong(startTime)

    override fun liveType() = NumberUtils.toInt(liveType)

    /**
     * Does not read the livePullUrl field; the URL comes from the first push flow line, and is ""
     * when the list is null or empty or that first line has a null url.
     */
    override fun livePullUrl() =
        if (pushFlowLineList.isNullOrEmpty()) "" else (pushFlowLineList?.get(0)?.url ?: "")


    override fun pushFlowLineList() = pushFlowLineList

    /**
     * highestUserCount is converted to a Long and then formatted by DateFormatter.formatCount with
     * its flag set to true.
     */
    override fun onlineUser(): String {
        return DateFormatter.formatCount(NumberUtils.toLong(highestUserCount), true)
    }

    override fun periodNo() = periodNo ?: ""

    override fun videoId() = recordedVideoId ?: ""

    override fun lesson() = lessonNo ?: ""

    override fun learnedTime() = NumberUtils.toLong(learnedTime)

    override fun unlockDate() = NumberUtils.toLong(unlockDate)

    override fun sort() = sort ?: ""

    override fun recordedVideoUrl() = recordedVideoUrl ?: ""

    override fun type() = NumberUtils.toInt(type)

    /**
     * Falls back to -1, the same as the constructor default, so a null status still leaves every
     * status predicate false.
     */
    override fun liveStatus() = liveStatus ?: -1

    /**
     * Mutates this object only; a HomeCourse rebuilt from a parcel is a separate instance and does
     * not see later changes.
     */
    override fun setCourseSignUpStatus(status: Int?) {
        signUpStatus = status
    }

    override fun setCourseSignUpNumber(number: Long?) {
        signUpNumber = number
    }

    override fun signUpStatus() = NumberUtils.toInt(signUpStatus)

    override fun signUpNumber() = NumberUtils.toLong(signUpNumber)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. Each nullable Int or Long is
     * written as a presence flag followed by the value, or as the flag alone, so startTime = null
     * writes just 0 while startTime = 1700 writes 1 and then 1700.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseNo)
        dest.writeString(name)
        dest.writeString(liveImage)
        if (liveStatus != null) {
            dest.writeInt(1)
            dest.writeInt(liveStatus!!)
        } else {
            dest.writeInt(0)
        }
        if (startTime != null) {
            dest.writeInt(1)
            dest.writeLong(startTime)
        } else {
            dest.writeInt(0)
        }
        if (endTime != null) {
            dest.writeInt(1)
            dest.writeLong(endTime)
        } else {
            dest.writeInt(0)
        }
        if (signUpStatus != null) {
            dest.writeInt(1)
            dest.writeInt(signUpStatus!!)
        } else {
            dest.writeInt(0)
        }
        if (signUpNumber != null) {
            dest.writeInt(1)
            dest.writeLong(signUpNumber!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(livePullUrl)
        if (livePushType != null) {
            dest.writeInt(1)
            dest.writeInt(livePushType!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(recordedVideoUrl)
        dest.writeString(recordedVideoId)
        dest.writeString(periodNo)
        if (liveType != null) {
            dest.writeInt(1)
            dest.writeInt(liveType)
        } else {
            dest.writeInt(0)
        }

        if (type != null) {
            dest.writeInt(1)
            dest.writeInt(type!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(lessonNo)

        if (highestUserCount != null) {
            dest.writeInt(1)
            dest.writeLong(highestUserCount)
        } else {
            dest.writeInt(0)
        }
        if (learnedTime != null) {
            dest.writeInt(1)
            dest.writeLong(learnedTime)
        } else {
            dest.writeInt(0)
        }

        if (unlockDate != null) {
            dest.writeInt(1)
            dest.writeLong(unlockDate)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(sort)
        dest.writeString(liveIntroduction)
        // A null list writes only 0. An empty list writes 1 and then size 0. Otherwise the size
        // comes first, then each element through writeParcelable.
        if (pushFlowLineList != null) {
            dest.writeInt(1)
            dest.writeInt(pushFlowLineList!!.size)
            pushFlowLineList!!.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(afterClassEvaluation)
    }

    companion object CREATOR : Parcelable.Creator<HomeCourse> {
        /**
         * Arguments are positional and follow the write order exactly; each flag read decides
         * whether the next value is consumed. A flag of 0 yields null rather than the constructor
         * default, so an absent liveStatus comes back as null, not -1. courseNo is forced non-null
         * with !!, so a null string in that slot throws.
         */
        override fun createFromParcel(source: Parcel): HomeCourse {
            return HomeCourse(
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readLong() else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) source.readLong() else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readParcelableCreatorList(
                    HomeCourse::class.java.classLoader
                ) else null,
                source.readString()

            )
        }

        /**
         * Required by Parcelable.Creator so the framework can allocate typed arrays; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<HomeCourse?> {
            return arrayOfNulls(size)
        }

        // Reads a size-prefixed list of parcelables; null entries are kept as read
        @Suppress("UNCHECKED_CAST")
        private fun Parcel.readParcelableCreatorList(
            classLoader: ClassLoader?
        ): ArrayList<PushFlowLineListBean> {
            // The presence flag was already consumed by createFromParcel, so the stream is
            // positioned at the size written by writeToParcel.
            val size = readInt()
            val list = ArrayList<PushFlowLineListBean?>(size)
            repeat(size) {
                list.add(readParcelable(classLoader))
            }
            return list as ArrayList<PushFlowLineListBean>
        }
    }
}
