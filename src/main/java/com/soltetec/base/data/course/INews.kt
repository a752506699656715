/*
 * Adapts a news item to the course contract so it can be passed wherever an ICourse is taken. Most
 * ICourse members get fixed defaults, and the rest map onto news fields: newsId serves as videoId,
 * courseNo and periodNo, title as courseName, and hitCount as onlineUser. Implementers supply the
 * news-specific members and the mutable isSupport and praisesCount. The sign-up setters do
 * nothing.
 */
package com.soltetec.base.data.course

interface INews : ICourse, UploadProcessable {
    val author: Author?

    val circleNewsId: String

    fun columnId(): String

    fun columnName(): String

    fun hitCount(): Long

    fun introduction(): String

    fun isLandVideo(): Boolean

    var isSupport: Int?

    fun newsId(): String

    var praisesCount: Long?

    fun publishTime(): Long

    /**
     * Stores 1 for supported and 0 otherwise; support() reads the value back and treats null or
     * any other number as false.
     */
    fun setSupport(support: Boolean) {
        isSupport = if (support) 1 else 0
    }

    fun support(): Boolean = isSupport == 1

    fun title(): String

    val videoUrl: String

    override fun videoId(): String = newsId()

    override fun liveType(): Int = -1

    override fun lesson(): String = ""

    override fun type(): Int = 1

    override fun courseNo(): String = newsId()

    override fun courseName(): String = title()

    override fun isLand(): Boolean = isLandVideo()

    override fun recordedVideoUrl(): String = videoUrl

    override fun setCourseSignUpNumber(courseSignUpNumber: Long?) {}

    override fun setCourseSignUpStatus(courseSignUpStatus: Int?) {}

    override fun signUpNumber(): Long = 0L

    override fun signUpStatus(): Int = 0

    override fun liveIntroduction(): String = introduction()

    override fun sort(): String = ""

    override fun onlineUser(): String = hitCount().toString()

    override fun unlockDate(): Long = 0L

    /**
     * Returns the largest Long, so the item reports a learned time beyond any finite value.
     */
    override fun learnedTime(): Long = Long.MAX_VALUE

    override fun livePullUrl(): String = ""

    override fun liveStatus(): Int = -1

    override fun liveStartTime(): Long = 0L

    override fun liveEndTime(): Long = 0L

    override fun isPreview(): Boolean = false

    override fun afterClassEvaluation(): String = ""

    override fun isSignUp(): Boolean = false

    override fun isEnding(): Boolean = false

    /**
     * Because liveStatus is fixed at -1, this is false unless an implementer overrides liveStatus
     * to return 3.
     */
    override fun isPeriod(): Boolean = liveStatus() == 3

    override fun isLiving(): Boolean = false

    override fun floatPlayable(): Boolean = false

    override fun pushFlowLineList(): List<PushFlowLineListBean> = ArrayList()

    /**
     * isLand comes from isLandVideo, so a portrait video gives 1 and a landscape video gives 0.
     */
    override fun screenAngle(): Int = if (isLand() != true) 1 else 0

    override fun periodNo(): String = newsId()
}
