/*
 * Makes an author record of three nullable strings parcelable so it can be passed in an Android
 * Parcel.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class Author(val id: String? = null, val logo: String? = null, val name: String? = null) :
        Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.logo)
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Reads the strings in the same order writeToParcel wrote them, so reordering either
            // side would swap id, logo and name.
            return Author(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
