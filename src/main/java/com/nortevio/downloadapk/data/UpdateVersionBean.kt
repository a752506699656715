/*
 * Carries one version-update record with forced and enabled flags, and lets it travel in a Parcel.
 * writeToParcel writes the twelve fields in declared order, and the CREATOR companion reads them
 * back by position into the constructor, so both sides must change together. The force and enable
 * flags count as set only when they equal 1.
 */
package com.nortevio.downloadapk.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateVersionBean(var id: Int = 0,
                             var channel: String? = "",
                             var version: String? = "", //版本號
                             var force: Int = 0, //是否強制更新
                             var enable: Int = 0, //是否啟用
                             var osName: String? = "",
                             var downloadUrl: String? = "",
                             var description: String? = "",
                             var createUser: String? = "",
                             var updateUser: String? = "",
                             var createTime: String? = "",
                             var updateTime: String? = "") : Parcelable {

    //是否可啟用
    fun canEnable(): Boolean = enable == 1

    //是否強制
    fun canForce(): Boolean = force == 1

    /**
     * Ints go through writeInt and nullable strings through writeString, which accepts null, so a
     * null field comes back as null. Adding, removing or reordering a field here breaks decoding
     * unless createFromParcel matches.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(channel)
        parcel.writeString(version)
        parcel.writeInt(force)
        parcel.writeInt(enable)
        parcel.writeString(osName)
        parcel.writeString(downloadUrl)
        parcel.writeString(description)
        parcel.writeString(createUser)
        parcel.writeString(updateUser)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateVersionBean> {
        // Reads the fields in the same order as writeToParcel
        override fun createFromParcel(parcel: Parcel): UpdateVersionBean = UpdateVersionBean(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<UpdateVersionBean?> = arrayOfNulls(size)
    }
}
