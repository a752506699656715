/*
 * Describes a banner entry that is either an image URL or a video, with getters that turn missing
 * values into empty strings. It writes a 1 or 0 presence flag before each nullable non-string
 * field, and CREATOR reads them back in the same order.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class BannerWithPlayData(val type: Int? = null, val url: String? = null, val videoInfo: VideoInfo? = null) :
        Parcelable {

    fun getImageUrl(): String {
        return url ?: ""
    }

    fun getVideoBackgroundImg(): String {
        return videoInfo?.coverURL ?: ""
    }

    fun getVideoUrl(): String {
        return videoInfo?.url ?: ""
    }

    /**
     * Only type 1 with video info present counts as video, while getVideoUrl still returns an
     * empty string whenever video info is null.
     */
    fun isVideo() = type == 1 && videoInfo != null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.type != null) {
            dest.writeInt(1)
            dest.writeInt(this.type)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.url)
        if (this.videoInfo != null) {
            dest.writeInt(1)
            this.videoInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerWithPlayData> {
        override fun createFromParcel(parcel: Parcel): BannerWithPlayData {
            // Arguments are evaluated in order, so the reads follow the written layout: type flag
            // and value, then URL, then video flag and video info.
            return BannerWithPlayData(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(),
                    if (parcel.readInt() != 0) VideoInfo.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<BannerWithPlayData?> {
            return arrayOfNulls(size)
        }
    }
}
