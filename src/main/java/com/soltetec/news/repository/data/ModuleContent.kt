/*
 * Carries a module's banners plus column, module and subject names and codes, and makes them
 * Parcelable. writeToParcel writes the banners, then six strings; the Parcel constructor reads
 * them back in the same order through readBannerList, so both sides must change together.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable

data class ModuleContent(

        var bannerList: List<InformationBanner>? = null,

        var columnCode: String? = "",

        var moduleName: String? = "",

        var columnName: String? = "",

        var subjectCode: String? = "",

        var subjectName: String? = "",

        var moduleStyle: String? = ""

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, with the banners first and then
     * the six strings in declaration order.
     */
    constructor(parcel: Parcel) : this(
            readBannerList(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and each banner
        val list = bannerList
        // Flag 1 or 0 keeps a null list apart from an empty one, so an empty list writes 1 then
        // size 0 and reads back as empty, not null.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (banner in list) {
                // Banners are written inline, one after another, and are read back with
                // InformationBanner.CREATOR in the same order.
                banner.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(columnCode)
        parcel.writeString(moduleName)
        parcel.writeString(columnName)
        parcel.writeString(subjectCode)
        parcel.writeString(subjectName)
        parcel.writeString(moduleStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModuleContent> {
        override fun createFromParcel(parcel: Parcel): ModuleContent {
            return ModuleContent(parcel)
        }

        override fun newArray(size: Int): Array<ModuleContent?> {
            return arrayOfNulls(size)
        }

        private fun readBannerList(parcel: Parcel): List<InformationBanner>? {
            if (parcel.readInt() == 0) {
                return null
            }
            var count = parcel.readInt()
            val list = ArrayList<InformationBanner>(count)
            // Counts down from the written size, so a size of 3 reads three banners.
            while (count != 0) {
                list.add(InformationBanner.CREATOR.createFromParcel(parcel))
                count--
            }
            return list
        }
    }

}
