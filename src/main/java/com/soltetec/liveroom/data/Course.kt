/*
 * Models one live or recorded course lesson, exposes it through ICourse accessors that turn
 * nullable fields into plain defaults, and flattens it into an Android Parcel and rebuilds it from
 * one. Status checks and URL lookups read the mutable properties directly, so the setters for
 * sign-up status and number change what later accessor calls return. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order and one marker convention. Each nullable
 * number or list is preceded by an int flag, 1 for present and 0 for null, and both sides must
 * keep the same order or every later field is read wrongly.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils
import app.stock.common.ext.number.toSafeLong
import live.room.util.DateFormatter
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable

/**
 * Holds the server-side course fields, mostly nullable; the mutable ones (status, sign-up values,
 * URLs, push lines, lock) can be updated in place after construction.
 */
class Course(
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
    var recordedVideoId: String? = null,
    val periodNo: String? = null,
    val liveType: Int? = null,
    var type: Int? = 0,
    val lessonNo: String? = null,
    val highestUserCount: Long? = null,//观看人数
    val learnedTime: Long? = null,
    val unlockDate: Long? = null,
    val sort: String? = null,
    var liveIntroduction: String? = null,
    var pushFlowLineList: List<PushFlowLineListBean>? = arrayListOf(),
    var afterClassEvaluation: String? = null,
    var videoUrl: String? = null,
    var lockStatus: Int? = null
) : ICourse, UploadProcessable {


    override fun courseName(): String {
        return name ?: ""
    }

    override fun courseNo(): String {
        return courseNo
    }

    override fun coverImage(): String {
        return liveImage ?: ""
    }

    /**
     * liveStatus codes used across these checks are 0 preview, 1 living, 2 ended and 3 period; at
     * most one check is true, and all four are false for null or -1.
     */
    override fun isEnding(): Boolean {
        return liveStatus == 2
    }

    override fun isLiving(): Boolean {
        return liveStatus == 1
    }

    override fun isPreview(): Boolean {
        return liveStatus == 0
    }

    override fun isPeriod(): Boolean {
        return liveStatus == 3
    }

    /**
     * Null maps to -1, the same value the constructor uses by default, so callers see one
     * "unknown" code either way.
     */
    override fun liveStatus(): Int {
        return liveStatus ?: -1
    }

    override fun liveStartTime(): Long {
        return startTime.toSafeLong()
    }

    override fun liveEndTime(): Long {
        return endTime.toSafeLong()
    }

    override fun signUpStatus(): Int {
        return NumberUtils.toSafeInt(signUpStatus)
    }

    override fun setCourseSignUpStatus(status: Int?) {
        signUpStatus = status
    }

    override fun setCourseSignUpNumber(number: Long?) {
        signUpNumber = number
    }

    override fun signUpNumber(): Long {
        return signUpNumber.toSafeLong()
    }

    /**
     * Reads the first push line's url rather than the livePullUrl field. A null or empty list, or
     * a first line without a url, gives "".
     */
    override fun livePullUrl(): String {
        if (pushFlowLineList.isNullOrEmpty()) {
            return ""
        }
        return pushFlowLineList?.get(0)?.url ?: ""
    }

    override fun screenAngle(): Int {
        return NumberUtils.toSafeInt(livePushType)
    }

    /**
     * A null livePushType also counts as landscape; any other non-zero value returns false.
     */
    override fun isLand(): Boolean {//0代表横屏
        if (livePushType == 0 || livePushType == null) {
            return true
        }
        return false
    }

    override fun recordedVideoUrl(): String {
        return recordedVideoUrl ?: ""
    }

    override fun videoId(): String {
        return recordedVideoId ?: ""
    }

    override fun type(): Int {
        return NumberUtils.toSafeInt(type)
    }

    override fun lesson(): String {
        return lessonNo.orEmpty()
    }

    override fun periodNo(): String {
        return periodNo ?: ""
    }

    override fun sort(): String {
        return sort ?: ""
    }

    override fun liveType(): Int {
        return NumberUtils.toSafeInt(liveType)
    }

    /**
     * Only lockStatus 0 means locked; null or any other value reports unlocked.
     */
    override fun isCourseLock(): Boolean {
        return lockStatus == 0
    }

    override fun learnedTime(): Long {
        return learnedTime.toSafeLong()
    }

    override fun unlockDate(): Long {
        return unlockDate.toSafeLong()
    }

    /**
     * Only signUpStatus 1 counts as signed up, so null reads as not signed up.
     */
    override fun isSignUp(): Boolean {
        return signUpStatus == 1
    }

    /**
     * Passes the highest viewer count to DateFormatter.formatCount for display, with true as its
     * second argument.
     */
    override fun onlineUser(): String {
        return DateFormatter.formatCount(highestUserCount.toSafeLong(), true)
    }

    override fun liveIntroduction(): String {
        return liveIntroduction ?: ""
    }

    override fun pushFlowLineList(): List<PushFlowLineListBean>? {
        return pushFlowLineList
    }

    override fun afterClassEvaluation(): String {
        return afterClassEvaluation ?: ""
    }

    /**
     * Adds no behaviour of its own; it forwards to the inherited floatPlayable.
     */
    override fun floatPlayable(): Boolean {
        return super.floatPlayable()
    }

    companion object {

        const val TYPE_SHARE = "share"//分享

        const val TYPE_THUMB_UP = "thumb_up"//点赞

        const val TYPE_TEXT = "text"//普通文本

        const val TYPE_FOLLOW = "follow"//关注

        const val TYPE_ENTER = "enter"//进入直播间

        const val TYPE_SYSTEM_TIPS = "system_tips" //系统信息

        const val TYPE_SYSTEM_ANNOUNCEMENT = "system_announcement" //公告

        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {


            // Reads fields in exactly the order writeToParcel writes them. Constructor defaults do
            // not apply here: a liveStatus written as null comes back null, not -1.
            override fun createFromParcel(parcel: Parcel): Course {

                return Course(
                    courseNo = parcel.readString()!!,
                    name = parcel.readString(),
                    liveImage = parcel.readString(),
                    liveStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                    startTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    endTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    signUpStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                    signUpNumber = if (parcel.readInt() != 0) parcel.readLong() else null,
                    livePullUrl = parcel.readString(),
                    livePushType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    recordedVideoUrl = parcel.readString(),
                    recordedVideoId = parcel.readString(),
                    periodNo = parcel.readString(),
                    liveType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    type = if (parcel.readInt() != 0) parcel.readInt() else null,
                    lessonNo = parcel.readString(),
                    highestUserCount = if (parcel.readInt() != 0) parcel.readLong() else null,
                    learnedTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    unlockDate = if (parcel.readInt() != 0) parcel.readLong() else null,
                    sort = parcel.readString(),
                    liveIntroduction = parcel.readString(),
                    pushFlowLineList = if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        ArrayList<PushFlowLineListBean>(count).apply {
                            repeat(count) {
                                // Uses Course's class loader so the PushFlowLineListBean class can
                                // be resolved. The cast fails if the parcel holds a null or a
                                // different type at this position.
                                add(
                                    parcel.readParcelable<PushFlowLineListBean>(
                                        Course::class.java.classLoader
                                    ) as PushFlowLineListBean
                                )
                            }
                        }
                    } else null,
                    afterClassEvaluation = parcel.readString(),
                    videoUrl = parcel.readString(),
                    lockStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                )
            }

            // Gives the framework an all-null array of the requested size for bulk unparcelling.
            override fun newArray(size: Int): Array<Course?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel.writeString accepts null. Nullable numbers and
     * the list instead get an explicit 1/0 flag, which createFromParcel reads back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseNo)
        dest.writeString(name)
        dest.writeString(liveImage)

        // If liveStatus is 1, this writes 1 then 1. If it is null, this writes just 0.
        liveStatus?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        startTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        endTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        signUpStatus?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        // Long fields use writeLong after the flag, and createFromParcel pairs them with readLong.
        // Switching a field between Int and Long on one side only would shift every later field.
        signUpNumber?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(livePullUrl)

        livePushType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(recordedVideoUrl)
        dest.writeString(recordedVideoId)
        dest.writeString(periodNo)

        liveType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        type?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(lessonNo)

        highestUserCount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        learnedTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        unlockDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(sort)
        dest.writeString(liveIntroduction)

        // Writes the flag, then the size, then each element with the same flags. The loop variable
        // shadows the property name but refers to one element.
        pushFlowLineList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (pushFlowLineList in it) {
                dest.writeParcelable(pushFlowLineList, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(afterClassEvaluation)
        dest.writeString(videoUrl)

        // lockStatus is the last field read back, so anything added after it must be appended on
        // both sides in the same position.
        lockStatus?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
