/*
 * Mutable column record of seven nullable strings that default to empty and can be passed in a
 * Parcel. writeToParcel writes backImage through summary in declaration order, and Creator reads
 * them back in that same order.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable

data class ColumnBean(var backImage: String? = "", var code: String? = "", var description: String? = "", var image: String? = "",
                      var introduction: String? = "", var name: String? = "", var summary: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backImage)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(introduction)
        parcel.writeString(name)
        parcel.writeString(summary)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ColumnBean> {
        override fun createFromParcel(parcel: Parcel): ColumnBean {
            // The arguments are positional and all String?, so a change to the read order would
            // swap fields without any error. A null written out comes back as null, not the empty
            // default.
            return ColumnBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ColumnBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ColumnBean> = Creator()
    }
}
