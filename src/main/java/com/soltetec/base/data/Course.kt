/*
 * Holds one course or live session as nullable fields, serves them through ICourse accessors that
 * turn nulls into empty strings, zero or -1, and moves the whole object through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep exactly the same field order. Each nullable
 * number goes out as a 1/0 presence int, followed by its value only when present. The push-line
 * list goes out as a flag, a count and that many parcelables, and the private Parcel extensions in
 * the companion undo these encodings. A new field has to be added at the same position in both
 * places.
 */
package com.soltetec.base.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable
import live.room.util.DateFormatter

/**
 * courseNo is taken as a plain parameter here and stored in the mutable property declared in the
 * body.
 */
class Course(
  courseNo: String,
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
  //解锁时间，时间戳
  val unlockDate: Long? = null,
  val sort: String? = null,
  var liveIntroduction: String? = null,
  var pushFlowLineList: MutableList<PushFlowLineListBean>? = mutableListOf(),
  var courseWareUrl: String? = "",
  var currentLessonHomework: String? = "",
  var afterClassEvaluation: String? = "",
  var lockStatus: Int? = null, //  0锁定 1解锁
  var isLock: Boolean = false,
  ) : ICourse, UploadProcessable {

  // 课程编号
  var courseNo: String = courseNo

  /**
   * Reads fields in the order writeToParcel writes them; the first string is forced non-null with
   * !!, so a parcel holding a null course number throws NullPointerException here.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.preadInt(),
    parcel.preadLong(),
    parcel.preadLong(),
    parcel.preadInt(),
    parcel.preadLong(),
    parcel.readString(),
    parcel.preadInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.preadInt(),
    parcel.preadInt(),
    parcel.readString(),
    parcel.preadLong(),
    parcel.preadLong(),
    parcel.preadLong(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelableList() as MutableList<PushFlowLineListBean>?,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.preadInt(),
    parcel.readInt() != 0
  )

  override fun courseName(): String {
    return name ?: ""
  }

  override fun coverImage(): String {
    return liveImage ?: ""
  }

  override fun courseNo(): String {
    return courseNo
  }

  /**
   * Null maps to -1, the same value as the constructor default, so callers never see null.
   */
  override fun liveStatus(): Int {
    return liveStatus ?: -1
  }

  /**
   * These four checks use status codes 0 to 3; a null or -1 status makes all of them false.
   */
  override fun isPreview(): Boolean {
    return liveStatus == 0
  }

  override fun isLiving(): Boolean {
    return liveStatus == 1
  }

  override fun isEnding(): Boolean {
    return liveStatus == 2
  }

  override fun isPeriod(): Boolean {
    return liveStatus == 3
  }

  /**
   * Only the value 1 counts as signed up; null or any other number gives false.
   */
  override fun isSignUp(): Boolean {
    return signUpStatus == 1
  }

  override fun liveStartTime(): Long {
    return NumberUtils.toLongOrZero(startTime)
  }

  override fun liveEndTime(): Long {
    return NumberUtils.toLongOrZero(endTime)
  }

  override fun signUpNumber(): Long {
    return NumberUtils.toLongOrZero(signUpNumber)
  }

  override fun onlineUser(): String {
    return DateFormatter.formatCount(NumberUtils.toLongOrZero(highestUserCount),true)
  }

  override fun setCourseSignUpStatus(status: Int?) {
    this.signUpStatus = status
  }

  override fun setCourseSignUpNumber(number: Long?) {
    this.signUpNumber = number
  }

  /**
   * Ignores the livePullUrl field and takes the url of the first push line, falling back to ""
   * when the list is null or empty or that url is null.
   */
  override fun livePullUrl(): String {
    return if (pushFlowLineList.isNullOrEmpty()) {
      ""
    } else {
      pushFlowLineList?.get(0)?.url ?: ""
    }
  }

  /**
   * A missing push type is treated the same as 0; any other value, such as 1, gives false.
   */
  override fun isLand(): Boolean {
    return livePushType == 0 || livePushType == null
  }

  override fun screenAngle(): Int {
    return NumberUtils.toIntOrZero(livePushType)
  }

  override fun recordedVideoUrl(): String {
    return recordedVideoUrl ?: ""
  }

  override fun videoId(): String {
    return recordedVideoId ?: ""
  }

  override fun periodNo(): String {
    return periodNo ?: ""
  }

  override fun liveType(): Int {
    return NumberUtils.toIntOrZero(liveType)
  }

  override fun type(): Int {
    return NumberUtils.toIntOrZero(type)
  }

  override fun lesson(): String {
    return lessonNo ?: ""
  }

  override fun learnedTime(): Long {
    return NumberUtils.toLongOrZero(learnedTime)
  }

  override fun unlockDate(): Long {
    return NumberUtils.toLongOrZero(unlockDate)
  }

  override fun sort(): String {
    return sort ?: ""
  }

  override fun signUpStatus(): Int {
    return NumberUtils.toIntOrZero(signUpStatus)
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
   * Reads only lockStatus, where 0 means locked; null or 1 give false, and the isLock field plays
   * no part.
   */
  override fun isCourseLock(): Boolean {
    return lockStatus == 0
  }

  /**
   * Output order is the contract with the Parcel constructor; changing one side without the other
   * shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(courseNo)
    parcel.writeString(name)
    parcel.writeString(liveImage)
    // Presence encoding: a liveStatus of 2 writes ints 1 then 2, while null writes a single 0 and
    // no value.
    liveStatus?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    startTime?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    endTime?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    signUpStatus?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    signUpNumber?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(livePullUrl)
    livePushType?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(recordedVideoUrl)
    parcel.writeString(recordedVideoId)
    parcel.writeString(periodNo)
    liveType?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    type?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(lessonNo)
    highestUserCount?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    learnedTime?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    unlockDate?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(sort)
    parcel.writeString(liveIntroduction)
    // Two push lines write 1, then 2, then both beans through writeParcelable; a null list writes
    // only 0, while an empty list writes 1 and 0.
    pushFlowLineList?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { pushFlowLineBean ->
        parcel.writeParcelable(pushFlowLineBean, flags)
      }
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(courseWareUrl)
    parcel.writeString(currentLessonHomework)
    parcel.writeString(afterClassEvaluation)
    lockStatus?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    // isLock is non-null, so it is stored as a bare 0/1 with no presence flag.
    parcel.writeInt(if (isLock) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcelable requires a static CREATOR, which the companion object named CREATOR provides.
   */
  companion object CREATOR : Parcelable.Creator<Course> {
    override fun createFromParcel(parcel: Parcel): Course {
      return Course(parcel)
    }

    override fun newArray(size: Int): Array<Course?> {
      return arrayOfNulls(size)
    }

    @SuppressLint("ParcelClassLoader")
    private fun Parcel.readParcelableList(): List<Parcelable?>? {
      return if (readInt() != 0) {
        val readInt = readInt()
        MutableList(readInt) {
          readParcelable<Parcelable>(Course::class.java.classLoader)
        }
      } else {
        null
      }
    }
    /**
     * Reads the presence int and then the value only when it is non-zero, matching the let/run
     * pairs in writeToParcel.
     */
    private fun Parcel.preadInt(): Int? {
      return if (readInt() != 0) {
        readInt()
      } else {
        null
      }
    }

    /**
     * Same flag-then-value layout as preadInt, but the value is read as a long.
     */
    private fun Parcel.preadLong(): Long? {
      return if (readInt() != 0) {
        readLong()
      } else {
        null
      }
    }
  }
}
