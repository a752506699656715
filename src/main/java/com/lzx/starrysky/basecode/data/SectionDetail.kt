/*
 * One course section, flattened into a Parcel as five nullable strings followed by two longs.
 * createFromParcel reads them back in the same order and rebuilds the object with them.
 */
package com.lzx.starrysky.basecode.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 章节内容
 */
data class SectionDetail(
    var audioId: String? = "",//音频id
    var audioUrl: String? = "",//音频地址
    var rateLearned: String? = "",//已学进度
    var sectionId: String? = "",//章节id
    var sectionName: String? = "",//章节名称
    var updateTime: Long,//上次修改时间
    var learnedTime: Long//已学时长
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioId)
        parcel.writeString(audioUrl)
        parcel.writeString(rateLearned)
        parcel.writeString(sectionId)
        parcel.writeString(sectionName)
        parcel.writeLong(updateTime)
        parcel.writeLong(learnedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionDetail> {
        override fun createFromParcel(parcel: Parcel): SectionDetail {
            // Kotlin evaluates named arguments in the order they are written. The order of these
            // lines, not the order of the parameters, sets the read order, so it must match
            // writeToParcel.
            return SectionDetail(
                audioId = parcel.readString(),
                audioUrl = parcel.readString(),
                rateLearned = parcel.readString(),
                sectionId = parcel.readString(),
                sectionName = parcel.readString(),
                updateTime = parcel.readLong(),
                learnedTime = parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size, used when an array of these objects is
         * read from a Parcel.
         */
        override fun newArray(size: Int): Array<SectionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
