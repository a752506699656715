/*
 * Describes a learning-progress report for one lesson, identified by book, period and lesson
 * numbers, with learned and total time and a kind code, and sends it through a Parcel field by
 * field.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class UpLoadProgressInfo(var bookId: String = "",
                              var periodNo: String = "",
                              var lessonNo: String = "",
                              var learnedTime: Int = 0,
                              var totalTime: Int = 0,
                              var type: Int = 0): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookId)
        parcel.writeString(periodNo)
        parcel.writeString(lessonNo)
        parcel.writeInt(learnedTime)
        parcel.writeInt(totalTime)
        // Three strings then three ints; createFromParcel reads them back in exactly this
        // sequence, so adding a field means changing both sides together.
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<UpLoadProgressInfo> {
        override fun createFromParcel(source: Parcel): UpLoadProgressInfo {
            return UpLoadProgressInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpLoadProgressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Values for type; the default of 0 matches neither constant, so a caller must set it
         * explicitly.
         */
        const val UPLOAD_PROGRESS_TYPE_VIDEO = 2    //视频
        const val UPLOAD_PROGRESS_TYPE_LIVE = 3  //直播
        @JvmField
        val CREATOR: Parcelable.Creator<UpLoadProgressInfo> = Creator()
    }
}
