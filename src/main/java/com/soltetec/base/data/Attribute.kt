/*
 * Holds a content item's media and link attributes as nullable strings, plus a mutable isPlaying
 * flag, and carries them across Android component boundaries as a hand-written Parcelable.
 * writeToParcel emits every constructor property in declaration order, and
 * CREATOR.createFromParcel reads them back positionally into the constructor. The video size
 * helpers turn the width and height strings into numbers through NumberUtils.parseDouble.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils

/**
 * The constructor parameter order is the parcel layout, because createFromParcel passes its reads
 * positionally; reordering or inserting a property here shifts every later field unless
 * writeToParcel and createFromParcel change to match.
 */
data class Attribute(

    val appImageUrlList: String? = null,
    val articleAudio: String? = null,
    val articleVideo: String? = null,
    val audioDuration: String? = null,
    val audioImg: String? = null,
    val audioSource: String? = null,
    val bgImageUrl: String? = null,
    val circleNewsId: String? = null,
    val dataType: String? = null,
    val imageUrl: String? = null,
    val instrumentList: String? = null,
    val listImageUrl: String? = null,
    val newsAESId: String? = null,
    val pdfName: String? = null,
    val pdfUrl: String? = null,
    val stockList: String? = null,
    val uniqueId: String? = null,
    val url: String? = null,
    val videoDuration: String? = null,
    val videoImg: String? = null,
    val videoSource: String? = null,
    val wenzhangpeitu: String? = null,
    var isPlaying: Boolean = false,
    val videoWidth: String? = null,
    val videoHeight: String? = null,
    var videoUrl: String? = null
) : Parcelable {

    /**
     * Zero tells Parcelable that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing or non-numeric videoWidth reaches NumberUtils.parseDouble as null, so that helper
     * decides the fallback; "1280" gives 1280.0.
     */
    fun getVideoWith(): Double {
        return NumberUtils.parseDouble(videoWidth?.toDoubleOrNull())
    }

    fun getVideoHeightValue(): Double {
        return NumberUtils.parseDouble(videoHeight?.toDoubleOrNull())
    }

    /**
     * True only when the parsed height is exactly 0.0, for example "0" or "0.00"; whether null or
     * unparsable text also counts depends on NumberUtils.parseDouble's fallback.
     */
    fun checkHeightIs0(): Boolean {
        return 0.0 == getVideoHeightValue()
    }

    /**
     * The write order must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appImageUrlList)
        dest.writeString(articleAudio)
        dest.writeString(articleVideo)
        dest.writeString(audioDuration)
        dest.writeString(audioImg)
        dest.writeString(audioSource)
        dest.writeString(bgImageUrl)
        dest.writeString(circleNewsId)
        dest.writeString(dataType)
        dest.writeString(imageUrl)
        dest.writeString(instrumentList)
        dest.writeString(listImageUrl)
        dest.writeString(newsAESId)
        dest.writeString(pdfName)
        dest.writeString(pdfUrl)
        dest.writeString(stockList)
        dest.writeString(uniqueId)
        dest.writeString(url)
        dest.writeString(videoDuration)
        dest.writeString(videoImg)
        dest.writeString(videoSource)
        dest.writeString(wenzhangpeitu)
        // Boolean stored as an int (1 or 0) and decoded by readInt() != 0 on the read side.
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeString(videoWidth)
        dest.writeString(videoHeight)
        dest.writeString(videoUrl)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming this companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
