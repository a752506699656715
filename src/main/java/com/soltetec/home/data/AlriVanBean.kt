/*
 * Models one home-page item as a data class that can travel through an Android Parcel and also
 * acts as an ICourse, so course screens can treat it as a recorded video that is never live.
 * Parcelling is paired: writeToParcel and the Parcel constructor handle the fields in the same
 * order. Each nullable Long and the attribute are preceded by an int flag, 1 when present and 0
 * when absent. Most ICourse methods return fixed values; the rest map newsId, title,
 * liveIntroduction and attribute fields, giving "" for null.
 */
package com.soltetec.home.data

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean

/**
 * @description:
 *    首页的微课堂模型
 */
data class AlriVanBean(var title: String? = null, var newsId: String? = null,
                           val introduction: String? = null, val hitCount: Long? = null,
                           val showTime: Long? = null, var sortTimestamp: Long? = null,
                           var attribute: AttributeBean? = null,
                           var liveIntroduction: String? = null,
                           var afterClassEvaluation: String? = null
) : Parcelable, ICourse {
    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. For example, a null hitCount is written as flag 0 alone, so this
     * reads 0, passes null, and then reads showTime's flag next.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) AttributeBean.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(newsId)
        parcel.writeString(introduction)
        // The flag keeps a null Long apart from a real value; without it the reader could not know
        // whether a long follows.
        hitCount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        showTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        sortTimestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        attribute?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(liveIntroduction)
        parcel.writeString(afterClassEvaluation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static CREATOR field that this named companion
     * provides when it rebuilds items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlriVanBean> {
        override fun createFromParcel(parcel: Parcel): AlriVanBean {
            return AlriVanBean(parcel)
        }

        override fun newArray(size: Int): Array<AlriVanBean?> {
            return arrayOfNulls(size)
        }
    }

    val homeImageUrl: String
        get() = attribute?.imageUrl ?: ""

    /**
     * Reads the same wenzhangpeitu field that coverImage returns.
     */
    val listOrDetailImageUrl: String
        get() = attribute?.wenzhangpeitu ?: ""

    val videoUrl: String
        get() = attribute?.videoUrl ?: ""

    // 无属性或宽不小于高时视为横屏视频
    fun isLandVideo(): Boolean {
        // For example, width 1920 and height 1080 give true and screenAngle 0, while 720 by 1280
        // gives false and 1.
        return attribute?.run { getVideoWith() >= getVideoHeightValue() } ?: true
    }

    /**
     * Returns a new empty list on each call, so items added to it are not kept.
     */
    override fun pushFlowLineList(): MutableList<PushFlowLineListBean> {
        return mutableListOf()
    }

    /**
     * videoId, courseNo and periodNo all return newsId, or "" when it is null.
     */
    override fun videoId(): String {
        return newsId ?: ""
    }

    override fun courseName(): String {
        return title ?: ""
    }

    override fun coverImage(): String {
        return attribute?.wenzhangpeitu ?: ""
    }

    override fun courseNo(): String {
        return newsId ?: ""
    }

    override fun type(): Int {
        return 1
    }

    override fun recordedVideoUrl(): String {
        return attribute?.videoUrl ?: ""
    }

    override fun isLiving(): Boolean {
        return false
    }

    override fun livePullUrl(): String {
        return ""
    }

    /**
     * liveStatus always returns -1 here, so this is always false.
     */
    override fun isPeriod(): Boolean {
        return liveStatus() == 3
    }

    override fun isPreview(): Boolean {
        return false
    }

    override fun lesson(): String {
        return ""
    }

    override fun periodNo(): String {
        return newsId ?: ""
    }

    override fun liveStartTime(): Long {
        return 0
    }

    override fun liveEndTime(): Long {
        return 0
    }

    override fun unlockDate(): Long {
        return 0
    }

    override fun screenAngle(): Int {
        return if (isLandVideo()) 0 else 1
    }

    override fun onlineUser(): String {
        // A missing hit count gives an empty string, not the text "null".
        return hitCount?.toString() ?: ""
    }

    override fun isLand(): Boolean {
        return isLandVideo()
    }

    override fun isEnding(): Boolean {
        return false
    }

    override fun liveIntroduction(): String {
        return liveIntroduction ?: ""
    }

    override fun liveStatus(): Int {
        return -1
    }

    override fun liveType(): Int {
        return -1
    }

    override fun isSignUp(): Boolean {
        return false
    }

    override fun signUpNumber(): Long {
        return 0
    }

    /**
     * The value is dropped, so signUpNumber still returns 0.
     */
    override fun setCourseSignUpNumber(signUpNumber: Long?) {
    }

    override fun signUpStatus(): Int {
        return 0
    }

    /**
     * The value is dropped, so signUpStatus still returns 0.
     */
    override fun setCourseSignUpStatus(signUpStatus: Int?) {
    }

    override fun isCourseLock(): Boolean {
        return false
    }

    override fun learnedTime(): Long {
        return Long.MAX_VALUE
    }

    override fun sort(): String {
        return ""
    }

    override fun floatPlayable(): Boolean {
        return false
    }

    override fun afterClassEvaluation(): String {
        return afterClassEvaluation ?: ""
    }
}
