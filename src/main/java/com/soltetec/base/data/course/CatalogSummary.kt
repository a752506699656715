/*
 * Carries a chapter id, a name and a label flag through a Parcel, written and read in the same
 * field order; the nested Creator serves as the static CREATOR.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CatalogSummary(
    var catalogId: String? = null,
    var catalogName: String? = "",
    var isLabelSet: Boolean = false
) : Parcelable {
    /**
     * The flag travels as an int: writeToParcel stores 1 or 0, and any non-zero value reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogId)
        parcel.writeString(catalogName)
        parcel.writeInt(if (isLabelSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CatalogSummary> {
        override fun createFromParcel(parcel: Parcel): CatalogSummary {
            return CatalogSummary(parcel)
        }

        override fun newArray(size: Int): Array<CatalogSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogSummary> = Creator()
    }


}
