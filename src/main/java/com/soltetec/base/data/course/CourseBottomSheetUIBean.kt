/*
 * Holds a title and a category id that can be passed through a Parcel, with the nested Creator
 * supplying the static CREATOR.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CourseBottomSheetUIBean(var title: String? = null, var categoryId: String? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order must match the Parcel constructor, title then categoryId; both are plain strings,
     * so a swap would go unnoticed and the values would silently trade places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CourseBottomSheetUIBean> {
        override fun createFromParcel(parcel: Parcel): CourseBottomSheetUIBean {
            return CourseBottomSheetUIBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseBottomSheetUIBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBottomSheetUIBean> = Creator()
    }

}
