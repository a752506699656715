/*
 * A course record implementing ICourse and UploadProcessable. Its getters turn nullable fields
 * into non-null values with defaults and read liveStatus codes as preview, living, ending or
 * period states. It is Parcelable with a hand-written layout: strings are written directly, while
 * each nullable number and the line list are preceded by an int flag. Creator reads the values
 * back positionally into the constructor in the same order that writeToParcel writes them. Adding,
 * removing or reordering a field means changing the constructor, writeToParcel and
 * createFromParcel together.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable

import app.ui.util.NumberUtils
import live.room.util.DateFormatter

/**
 * createFromParcel passes the parcel values to this constructor by position, so this parameter
 * order is part of the parcel format.
 */
class Course constructor(
    var courseNo: String,
    val name: String? = null,
    val courseName: String? = null,
    val liveImage: String? = "",
    var liveStatus: Int? = -1,
    val startTime: Long? = null,
    val endTime: Long? = null,
    var signUpStatus: Int? = null,
    var signUpNumber: Long? = null,
    var livePullUrl: String? = null,
    var livePushType: Int? = null,
    val recordedVideoUrl: String? = null,
    val recordedVideoId: String? = null,
    val periodNo: String? = null,
    var liveType: Int? = null,
    var type: Int? = 0,
    val lessonNo: String? = null,
    val highestUserCount: Long? = null,
    val learnedTime: Long? = null,
    val unlockDate: Long? = null,
    val sort: String? = null,
    var liveIntroduction: String? = null,
    var pushFlowLineList: List<PushFlowLineListBean>? = ArrayList(),
    var afterClassEvaluation: String? = null
) : ICourse , UploadProcessable{

    override fun coverImage(): String {
        return liveImage ?: ""
    }

    override fun courseNo(): String {
        return courseNo
    }

    override fun courseName(): String {
        return courseName ?: ""
    }

    /**
     * A null push type counts as landscape, just like 0.
     */
    override fun isLand(): Boolean {
        return livePushType == 0 || livePushType == null
    }

    override fun isSignUp(): Boolean {
        return signUpStatus == 1
    }

    /**
     * The codes are 0 preview, 1 living, 2 ending and 3 period. The default of -1 matches none of
     * them, so all four checks return false.
     */
    override fun isPeriod(): Boolean {
        return liveStatus == 3
    }

    override fun isEnding(): Boolean {
        return liveStatus == 2
    }

    override fun isLiving(): Boolean {
        return liveStatus == 1
    }

    override fun isPreview(): Boolean {
        return liveStatus == 0
    }

    override fun screenAngle(): Int {
        return NumberUtils.safeInt(livePushType)
    }

    /**
     * Null maps to -1, the same value as the constructor default.
     */
    override fun liveStatus(): Int {
        return liveStatus ?: -1
    }

    override fun setCourseSignUpStatus(status: Int?) {
        signUpStatus = status
    }

    override fun setCourseSignUpNumber(number: Long?) {
        signUpNumber = number
    }

    override fun liveStartTime(): Long {
        return NumberUtils.safeLong(startTime)
    }

    override fun liveEndTime(): Long {
        return NumberUtils.safeLong(endTime)
    }

    override fun liveType(): Int {
        return NumberUtils.safeInt(liveType)
    }

    /**
     * Reads only the url of the first pushFlowLineList entry, not the livePullUrl field. It
     * returns "" when the list is null or empty, or when that url is null.
     */
    override fun livePullUrl(): String {
        return if (pushFlowLineList.isNullOrEmpty())"" else pushFlowLineList?.get(0)?.url ?:  ""
    }

    override fun signUpNumber(): Long {
        return NumberUtils.safeLong(signUpNumber)
    }

    override fun type(): Int {
        return NumberUtils.safeInt(type)
    }

    /**
     * This type reports every course as unlocked.
     */
    override fun isCourseLock(): Boolean {
        return false
    }

    override fun recordedVideoUrl(): String {
        return recordedVideoUrl ?: ""
    }

    override fun lesson(): String {
        return lessonNo ?: ""
    }

    override fun signUpStatus(): Int {
        return NumberUtils.safeInt(signUpStatus)
    }

    override fun periodNo(): String {
        return periodNo ?: ""
    }

    override fun sort(): String {
        return sort ?: ""
    }

    override fun videoId(): String {
        return recordedVideoId ?: ""
    }

    override fun learnedTime(): Long {
        return NumberUtils.safeLong(learnedTime)
    }

    override fun pushFlowLineList(): List<PushFlowLineListBean>? {
        return pushFlowLineList
    }

    override fun liveIntroduction(): String {
        return liveIntroduction ?: ""
    }

    override fun onlineUser(): String {
        return DateFormatter.formatCount(NumberUtils.safeLong(highestUserCount),true)
    }

    override fun unlockDate(): Long {
        return NumberUtils.safeLong(unlockDate)
    }

    override fun afterClassEvaluation(): String {
        return afterClassEvaluation ?: ""
    }

    /**
     * Each nullable number is written as a flag of 1 followed by its value, or as a lone 0. For
     * example, liveStatus 1 writes [1, 1], while null writes [0].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseNo)
        parcel.writeString(name)
        parcel.writeString(courseName)
        parcel.writeString(liveImage)
        if (liveStatus != null){
            parcel.writeInt(1)
            // The !! is needed because liveStatus is a var, so Kotlin does not smart-cast it after
            // the null check. Vals such as startTime are smart-cast without it.
            parcel.writeInt(liveStatus!!)
        }else {
            parcel.writeInt(0)
        }
        if (startTime != null){
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }else {
            parcel.writeInt(0)
        }
        if (endTime != null){
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }else {
            parcel.writeInt(0)
        }
        if (signUpStatus != null){
            parcel.writeInt(1)
            parcel.writeInt(signUpStatus!!)
        }else {
            parcel.writeInt(0)
        }
        if (signUpNumber != null){
            parcel.writeInt(1)
            parcel.writeLong(signUpNumber!!)
        }else {
            parcel.writeInt(0)
        }
        // The raw livePullUrl field is kept in the parcel even though livePullUrl() derives its
        // value from the list.
        parcel.writeString(livePullUrl)
        if (livePushType != null){
            parcel.writeInt(1)
            parcel.writeInt(livePushType!!)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(recordedVideoUrl)
        parcel.writeString(recordedVideoId)
        parcel.writeString(periodNo)
        if (liveType != null){
            parcel.writeInt(1)
            parcel.writeInt(liveType!!)
        }else {
            parcel.writeInt(0)
        }
        if (type != null){
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(lessonNo)
        if (highestUserCount != null){
            parcel.writeInt(1)
            parcel.writeLong(highestUserCount)
        }else {
            parcel.writeInt(0)
        }
        if (learnedTime != null){
            parcel.writeInt(1)
            parcel.writeLong(learnedTime)
        }else {
            parcel.writeInt(0)
        }
        if (unlockDate != null){
            parcel.writeInt(1)
            parcel.writeLong(unlockDate)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(sort)
        parcel.writeString(liveIntroduction)
        // The list is written as flag, size, then each element through writeParcelable.
        if (pushFlowLineList != null){
            parcel.writeInt(1)
            val size = pushFlowLineList!!.size
            parcel.writeInt(size)
            pushFlowLineList?.forEach {
                parcel.writeParcelable(it,flags)
            }
        }else {
            parcel.writeInt(0)
        }
        // This is the last value written, matching the final readString in createFromParcel.
        parcel.writeString(afterClassEvaluation)
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Course> {
        /**
         * Every read mirrors a write in writeToParcel. The !! on courseNo holds because
         * writeToParcel always writes it from a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<PushFlowLineListBean>().apply {
                    // n starts at the written size and counts down, so exactly that many elements
                    // are read. Course's class loader resolves the element class.
                    var n = parcel.readInt()
                    while (n != 0){
                        add(parcel.readParcelable(Course::class.java.classLoader))
                        n--
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = Creator()
    }
}
