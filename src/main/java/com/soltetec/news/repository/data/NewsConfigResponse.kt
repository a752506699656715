/*
 * Serializes a tab configuration record, including its list of module contents, to and from an
 * Android Parcel. writeToParcel and createFromParcel must handle the fields in the same order:
 * groupLabel, moduleContentList, showStatus, tabId, tabName, tabSort, then is724. Each nullable
 * list, number or flag is preceded by a 1 or 0 marker, so null survives the round trip. Each list
 * element is written and read through ModuleContent's own parcel methods.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable

data class NewsConfigResponse(
    /*标识 */
    var groupLabel: String? = "",

    var moduleContentList: List<ModuleContent>? = null,

    var showStatus: Int? = 0,

    var tabId: Int? = 0,

    var tabName: String? = "",

    var tabSort: Int? = 0,

    var is724: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupLabel)
        // A null list writes only 0 and reads back as null, while an empty list writes 1 then 0
        // and reads back as an empty list.
        if(moduleContentList != null){

            parcel.writeInt(1)
            parcel.writeInt(moduleContentList!!.size)
            moduleContentList!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        // For example, showStatus = 5 writes 1 then 5, and a null showStatus writes a single 0.
        if(showStatus != null){

            parcel.writeInt(1)
            parcel.writeInt(showStatus!!)
        }else{
            parcel.writeInt(0)
        }

        if(tabId != null){

            parcel.writeInt(1)
            parcel.writeInt(tabId!!)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(tabName)

        if(tabSort != null){

            parcel.writeInt(1)
            parcel.writeInt(tabSort!!)
        }else{
            parcel.writeInt(0)
        }

        if(is724 != null){

            parcel.writeInt(1)
            // The Boolean is stored as an int, so true becomes 1, 1 and false becomes 1, 0.
            parcel.writeInt(if(is724!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsConfigResponse> {
        override fun createFromParcel(parcel: Parcel): NewsConfigResponse {

            val groupLabel :String? = parcel.readString()

            var moduleContentList :List<ModuleContent>? = null
            // Each read consumes exactly what writeToParcel wrote, so reordering either method
            // misaligns every later field.
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                moduleContentList = ArrayList<ModuleContent>(size)
                var i = size
                // The loop counts down from size, reading one ModuleContent per pass, so a size of
                // 3 reads three elements.
                while (i !=0){
                    moduleContentList.add(ModuleContent.createFromParcel(parcel))
                    i --
                }
            }

            val showStatus :Int? = if(parcel.readInt() != 0){
                parcel.readInt()
            }else{
                null
            }

            val tabId :Int? = if(parcel.readInt() != 0){
                parcel.readInt()
            }else{
                null
            }

            val tabName :String? = parcel.readString()

            val tabSort : Int? = if(parcel.readInt() != 0){
                parcel.readInt()
            }else{
                null
            }

            val is724 : Boolean? = if(parcel.readInt() != 0){
                parcel.readInt() != 0
            }else{
                null
            }
            return NewsConfigResponse(groupLabel,moduleContentList,showStatus,tabId,tabName,tabSort,is724)
        }

        override fun newArray(size: Int): Array<NewsConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
