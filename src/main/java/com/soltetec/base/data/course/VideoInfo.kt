/*
 * Holds the cover, background image, duration text and address of one video and round-trips them
 * through a Parcel as four strings.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

class VideoInfo(
    val coverURL: String? = null, //视频封面
    val bgImage: String? = null, //背景大图
    val duration: String? = null, //时长
    val url: String? = null //url
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // apply makes dest the receiver so the four writes read as a block; their order (cover,
        // background, duration, address) is the order createFromParcel expects.
        dest.apply {
            writeString(coverURL)
            writeString(bgImage)
            writeString(duration)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(source: Parcel): VideoInfo {
            return VideoInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
