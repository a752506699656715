/*
 * Groups catalog summaries under a labelled, sortable set and makes it parcelable. Nullable sort
 * and catalogs are each written after a 1 or 0 presence flag, and the list also carries its size
 * first, so CREATOR rebuilds null and empty lists as distinct values.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CatalogLabelSet(var labelCode: String? = null, var labelName: String? = null,
                           var sort: Int? = null, var catalogs: List<CatalogSummary>? = null) :
        Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.labelCode)
        dest.writeString(this.labelName)
        // A lone 0 encodes a null sort, so reading must check the flag before reading any value.
        if (this.sort != null) {
            dest.writeInt(1)
            dest.writeInt(this.sort!!)
        } else {
            dest.writeInt(0)
        }
        // Example: two catalogs write 1, 2, then each summary in turn, while an empty list writes
        // 1, 0.
        if (this.catalogs != null) {
            dest.writeInt(1)
            dest.writeInt(this.catalogs!!.size)
            this.catalogs!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CatalogLabelSet> {
        override fun createFromParcel(parcel: Parcel): CatalogLabelSet {
            return CatalogLabelSet(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    if (parcel.readInt() != 0) {
                        // The stored size decides how many summaries are read, so each summary
                        // must read back exactly what it wrote.
                        val size = parcel.readInt()
                        ArrayList<CatalogSummary>(size).apply {
                            (0 until size).forEach { _ ->
                                add(CatalogSummary.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<CatalogLabelSet?> {
            return arrayOfNulls(size)
        }
    }
}
