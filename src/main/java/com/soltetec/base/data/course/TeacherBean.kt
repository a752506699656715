/*
 * Carries a teacher's avatar, name and introduction, and moves them through a Parcel as three
 * strings in a fixed order.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class TeacherBean(
    val logo: String? = null,     //头像
    val name: String? = null, //姓名
    val introduction: String? = null //简介
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is logo, name, introduction, and it must match the read order in
        // createFromParcel, or fields land in the wrong properties.
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(introduction)
    }

    class Creator : Parcelable.Creator<TeacherBean> {
        override fun createFromParcel(source: Parcel): TeacherBean {
            return TeacherBean(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TeacherBean?> {
            // Returns an array of nulls, sized for the framework to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherBean> = Creator()
    }
}
