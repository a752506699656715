/*
 * Read-only teacher record with three nullable strings that can be passed between Android
 * components in a Parcel. writeToParcel writes the fields in order and Creator reads them back in
 * that same order, so the two must change together.
 */
package com.soltetec.course.repository.data

import android.os.Parcel
import android.os.Parcelable

data class TeacherBean(val logo: String? = null
                        , val name: String? = null
                        , val introduction: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(introduction)
    }

    override fun describeContents(): Int {
        // Zero means the Parcel carries no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<TeacherBean> {
        override fun createFromParcel(parcel: Parcel): TeacherBean {
            return TeacherBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TeacherBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherBean> = Creator()
    }
}
