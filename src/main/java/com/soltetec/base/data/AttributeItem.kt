/*
 * Carries eight optional strings about one list article between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor's positional parameters, so the two
 * sequences must stay aligned.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The attributes of an article in a column list.
 */
data class AttributeItem(
    var circleNewsId: String? = "",
    var dataType: String? = "",
    var imageUrl: String? = "",
    var videoUrl: String? = "",
    var videoWidth: String? = "",
    var videoHeight: String? = "",
    var videoDuration: String? = "",
    var bgImageUrl: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null field is written as a null string and read back as null, not as the empty default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(circleNewsId)
        dest.writeString(dataType)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
        dest.writeString(videoWidth)
        dest.writeString(videoHeight)
        dest.writeString(videoDuration)
        dest.writeString(bgImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<AttributeItem> {
        override fun createFromParcel(parcel: Parcel) = AttributeItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AttributeItem?> = arrayOfNulls(size)
    }
}
