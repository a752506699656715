/*
 * Holds one lesson of a course list as a Gson-mapped, Parcelable data object, with source fields
 * for live, video, audio, article, file and questionnaire content plus lock and expiry state. The
 * integer codes in the companion classify the raw `type`, `liveStatus` and `lockStatus` fields.
 * The computed properties and the ICourse overrides compare those fields with the codes and turn
 * nullable fields into non-null defaults. The sign-up, online-user and introduction members return
 * fixed values, and the text properties combine state labels with `rateLearned` for display.
 */
package com.soltetec.base.data.course

import android.os.Parcelable
import android.text.TextUtils
import app.stock.common.ext.number.orZero
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Calendar

/**
 * Gson fills `lessonName` from either the "lessonName" or the "name" key. As a data class,
 * equality and hashing cover every constructor property, including UI flags such as `isSelected`.
 * `liveType` is the only `val`, so it is fixed after construction.
 */
@Parcelize
data class SectionBean(
        var rateLearned: String? = null,
        var lessonNo: String? = null,
        @SerializedName(value = "lessonName", alternate = ["name"]) var lessonName: String? = null, //课程名称
        var learnedTime: Long? = null,
        var lessonType: Int? = null,
        var courseNo: String? = null,
        var periodNo: String? = null,
        var catalogNo: String? = null,
        var catalogName: String? = null,
        var catalogId: String? = null,
        //此处为type类型，用于定义列表项的内容以及直播状态标示
        var type: Int? = null,
        var courseDate: Long? = null,
        var courseName: String? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,

        //视频数据源
        var recordedVideoId: String? = null,
        var recordedVideoUrl: String? = null,
        var recordedVideoDuration: String? = null,

        //直播推流类型（横屏、竖屏）
        var livePushType: Int? = null,
        //直播封面图
        var liveImage: String? = null,

        //视频类型
        var videoType: Int? = null,

        var videoId: String? = null,
        var videoImage: String? = null,
        var videoUrl: String? = null,
        var videoDuration: String? = null,

        //音频数据源
        var audioUrl: String? = null,
        var audioImage: String? = null,

        //图文数据源id
        var articleId: String? = null,

        //文件数据源
        var fileUrl: String? = null,

        //问卷ID
        var questionnaireId: String? = null,
        var sort: String? = null,
        //直播的状态，主要针对type为0的
        var liveStatus: Int? = null,
        var teacherNo: String? = null,
        val liveType: Int? = null,
        var livePullUrl: String? = null,
        var highestUserCount: Int? = null,
        //课程锁定状态 0：锁定，1：过期，2：解锁
        var lockStatus: Int? = null,
        //过期时间
        var effectiveTime: Long? = null,
        //有效期类型，为1时不判断过期时间
        var effectiveType: Int? = null,
        //当前课件
        var courseWareUrl: String? = "",
        var currentLessonHomework: String? = "",
        var lessonState: Int? = 0,
        var pushFlowLineList: MutableList<PushFlowLineListBean>? = mutableListOf(),
        var isShowCategory: Boolean = false,
        var isSelected: Boolean = false,
        var afterClassEvaluation: String? = null,
        var noContent: Boolean = false,
        var positionType: PositionType = PositionType.NORMAL
) : ICourse, Parcelable, UploadProcessable, MultiItemEntity {

    // Some codes share a value but belong to different fields: EXPIRED_STATUS and
    // LIVING_STATUS_PLAYING are both 1, yet the first is checked against `lockStatus` and the
    // second against `liveStatus`.
    companion object {
        //已过期
        const val EXPIRED_STATUS = 1

        //直播中
        const val LIVING_STATUS_PLAYING = 1

        //直播已结束
        const val LIVING_STATUS_FINISH = 2

        //回放
        const val LIVING_STATUS_REPLAY = 3

        //预约
        const val LIVING_STATUS_SUBSCRIBE = 0

        //视频
        const val TYPE_VIDEO: Int = 1

        //直播
        const val TYPE_LIVING: Int = 0

        //考试
        const val TYPE_GRADUATION: Int = 6

        //音频
        const val TYPE_AUDIO: Int = 2

        //图文
        const val TYPE_ARTICLE: Int = 3

        //文件
        const val TYPE_FILE: Int = 4

        //问卷
        const val TYPE_QUESTIONNAIRE: Int = 5

        //锁定
        const val LOCKED_STATUS = 0

        //解锁
        const val UNLOCK_STATUS = 2

        //课程状态：0只有一节课程，1为课程排在顶部，2为排在中间，3为排在底部 课节卡片
        const val LESSON_ONLY = 0
        const val LESSON_TOP = 1
        const val LESSON_CENTER = 2
        const val LESSON_BOTTOM = 3
    }

    /**
     * 是否已过期
     */
    val isExpired: Boolean
        get() = lockStatus == EXPIRED_STATUS

    /**
     * 是否锁定
     */
    val isLock: Boolean
        get() = lockStatus == LOCKED_STATUS

    // Reads only the effective time and ignores `lockStatus`, so it can disagree with isExpired.
    // With effectiveType 1 it is always false. Otherwise a null effectiveTime becomes 0, which is
    // always in the past, so a lesson with no effective time counts as invalid.
    val isInvalid: Boolean
        get() {
            return if (effectiveType == 1) {
                false
            } else effectiveTime.orZero() < Calendar.getInstance().timeInMillis
        }

    /**
     * 是否解锁
     */
    val isUnLock: Boolean
        get() = lockStatus == UNLOCK_STATUS

    /**
     * 直播状态：预约中
     */
    fun isSubscribe(): Boolean {
        // Same condition as isPreview().
        return type == TYPE_LIVING && liveStatus == LIVING_STATUS_SUBSCRIBE
    }

    /**
     * 可进入播放，已解锁
     */
    val isPlay: Boolean
        get() = isUnLock && !isExpired &&
                (isLiving() || recordedVideoUrl?.isNotEmpty() == true || videoUrl?.isNotEmpty() == true)

    /**
     * 是否是直播回放
     */
    val isLiveReplay: Boolean
        get() = type == TYPE_LIVING && liveStatus == LIVING_STATUS_REPLAY

    /**
     * 直播是否已结束
     */
    val isLivingEnd: Boolean
        get() = type == TYPE_LIVING && liveStatus == LIVING_STATUS_FINISH

    override fun courseNo(): String {
        return courseNo.orEmpty()
    }

    // A null liveType is returned as 0.
    override fun liveType(): Int {
        return liveType.orZero()
    }

    // A null `type` never matches TYPE_LIVING here, although type() reports null as 0.
    override fun isLiving(): Boolean {
        return type == TYPE_LIVING && liveStatus == LIVING_STATUS_PLAYING
    }

    // Same condition as isLiveReplay.
    override fun isPeriod(): Boolean {
        return type == TYPE_LIVING && liveStatus == LIVING_STATUS_REPLAY
    }

    override fun isPreview(): Boolean {
        return type == TYPE_LIVING && liveStatus == LIVING_STATUS_SUBSCRIBE
    }

    override fun isEnding(): Boolean {
        return type == TYPE_LIVING && liveStatus == LIVING_STATUS_FINISH
    }

    // Same check as isLock. A null lockStatus makes this, isUnLock and isExpired all false.
    override fun isCourseLock(): Boolean {
        return lockStatus == LOCKED_STATUS
    }

    // Null becomes 0, the TYPE_LIVING code, while the boolean checks that compare the raw field
    // treat null as matching no type.
    override fun type(): Int {
        return type.orZero()
    }

    // Only liveImage is used; videoImage and audioImage are not consulted.
    override fun coverImage(): String {
        return liveImage.orEmpty()
    }

    // The sign-up members return constants, and their setters ignore the value passed in.
    override fun isSignUp(): Boolean {
        return false
    }

    override fun signUpStatus(): Int {
        return -1
    }

    override fun setCourseSignUpStatus(it: Int?) {
    }

    override fun signUpNumber(): Long {
        return 0
    }

    override fun setCourseSignUpNumber(it: Long?) {
    }

    // Returns the lesson's name, not the `courseName` field.
    override fun courseName(): String {
        return lessonName.orEmpty()
    }

    override fun afterClassEvaluation(): String {
        return afterClassEvaluation.orEmpty()
    }

    override fun learnedTime(): Long {
        return learnedTime.orZero()
    }

    override fun lesson(): String {
        return lessonNo.orEmpty()
    }

    // Takes the url of the first push-flow line, not the `livePullUrl` field. A null or empty list
    // gives "", and a null url on that line also gives "".
    override fun livePullUrl(): String {
        return if (pushFlowLineList.isNullOrEmpty()) {
            ""
        } else pushFlowLineList!![0].url.orEmpty()
    }

    override fun onlineUser(): String {
        return ""
    }

    override fun liveEndTime(): Long {
        return endTime.orZero()
    }

    override fun liveStartTime(): Long {
        return startTime.orZero()
    }

    // A null status maps to -1 so it cannot be mistaken for LIVING_STATUS_SUBSCRIBE, which is 0.
    override fun liveStatus(): Int {
        return liveStatus ?: -1
    }

    override fun screenAngle(): Int {
        return livePushType.orZero()
    }

    // A video lesson (type 1) gives videoUrl. Any other type, for example a live replay with type
    // 0, gives recordedVideoUrl.
    override fun recordedVideoUrl(): String {
        return (if (isVideo) videoUrl else recordedVideoUrl).orEmpty()
    }

    // The unlock date comes from courseDate.
    override fun unlockDate(): Long {
        return courseDate.orZero()
    }

    // Yields the same string as recordedVideoUrl(); the videoId and recordedVideoId fields are not
    // read.
    override fun videoId(): String {
        return (if (isVideo) videoUrl else recordedVideoUrl).orEmpty()
    }

    // Video lessons decide by videoType and all other lessons by livePushType. A value that is
    // null or 0 means landscape. For example, videoType 1 on a video lesson gives false.
    override fun isLand(): Boolean {
        if (isVideo) {
            return if (videoType.orZero() == 0 || videoType == null) {
                true
            } else {
                false
            }
        } else {
            return if (livePushType.orZero() == 0 || livePushType == null) {
                true
            } else {
                false
            }
        }
    }

    // A null periodNo becomes "".
    override fun periodNo(): String = periodNo ?: ""

    override fun sort(): String = sort ?: ""

    // Returns the stored list itself, so callers share the same instance.
    override fun pushFlowLineList(): List<PushFlowLineListBean>? = pushFlowLineList

    override fun liveIntroduction(): String {
        return ""
    }

    // True only for type 1. isVideoOr also accepts live type 0, and a null type gives false for
    // both.
    val isVideo: Boolean
        get() = type == TYPE_VIDEO


    val isVideoOr: Boolean
        get() = type == TYPE_LIVING || type == TYPE_VIDEO

    /**
     * 是否是测验
     */
    val isTest: Boolean
        get() = type == TYPE_GRADUATION

    /**
     * 是否显示获取目录
     */
    fun isShowCatalog(): Boolean {
        // Needs both the flag and a non-empty catalogName; TextUtils.isEmpty treats null as empty.
        return isShowCategory && !TextUtils.isEmpty(catalogName)
    }

    // The default "" keeps this false until a homework value is set, and isShowPdf works the same
    // way with courseWareUrl.
    fun isShowWork(): Boolean {
        return !currentLessonHomework.isNullOrEmpty()
    }

    fun isShowPdf(): Boolean {
        return !courseWareUrl.isNullOrEmpty()
    }

    // Fixed label that does not depend on progress.
    val lockText: String get() = "未解锁"

    // rateLearned is appended exactly as received, for example "50%" gives "已学进度50%". A null value
    // gives an empty string.
    val unLockText: String get() = if (rateLearned == null) "" else "已学进度$rateLearned"

    // Same text as unLockText.
    val replayText: String get() = if (rateLearned == null) "" else "已学进度$rateLearned"

    // Without progress only the live label is shown. With progress the two parts are joined by a
    // full-width bar.
    val livingText: String get() = if (rateLearned == null) "直播中" else "直播中｜已学进度$rateLearned"

    // Built the same way as livingText, with the expired label.
    val expiredText: String get() = if (rateLearned == null) "已过期" else "已过期｜已学进度$rateLearned"

    // Always 2 for every lesson, whatever its `type`, so every lesson uses one multi-item view
    // type.
    override fun getItemType(): Int {
        return 2
    }
}
