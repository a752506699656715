/*
 * Declares a playable course item, live or recorded, as a Parcelable with one accessor for each
 * piece of data: identity, video and live-stream addresses, timing, lock, preview and sign-up
 * state. The two setters let callers push new sign-up counts and status into the item.
 */
package com.soltetec.base.data.course

import android.os.Parcelable

/**
 *  description : 课程对象接口
 */
interface ICourse : Parcelable {

    fun videoId(): String

    fun liveType(): Int

    fun lesson(): String

    fun type(): Int

    fun courseNo(): String

    fun courseName(): String

    fun isLand(): Boolean

    //录播视频地址
    fun recordedVideoUrl(): String

    //设置课程总报名人数
    fun setCourseSignUpNumber(courseSignUpNumber: Long?)

    //设置课程报名状态
    fun setCourseSignUpStatus(courseSignUpStatus: Int?)

    fun signUpNumber(): Long

    fun signUpStatus(): Int

    fun coverImage(): String

    fun liveIntroduction(): String

    fun sort(): String

    fun onlineUser(): String

    fun isCourseLock(): Boolean

    fun unlockDate(): Long

    fun learnedTime(): Long

    fun livePullUrl(): String

    fun liveStatus(): Int

    fun liveStartTime(): Long

    fun liveEndTime(): Long

    fun isPreview(): Boolean

    fun afterClassEvaluation(): String

    fun isSignUp(): Boolean

    fun isEnding(): Boolean

    fun isPeriod(): Boolean

    fun isLiving(): Boolean

    /**
     * This is the only member with a default body; implementers get true unless they override it.
     */
    fun floatPlayable(): Boolean = true

    fun pushFlowLineList(): List<PushFlowLineListBean>?

    fun screenAngle(): Int

    fun periodNo(): String
}
