/*
 * Holds one selectable line, with a type code, an address and a selection flag, and writes it to a
 * Parcel that its Creator reads back in the same order.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

class PushFlowLineListBean(var type: String? = "",
                            var url: String? = "",
                            var isSelect: Boolean = false) : Parcelable {

    /**
     * True only when type is exactly "0"; null or any other code gives false.
     */
    fun isMainUrl() : Boolean {
        return "0" == type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        // The flag travels as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<PushFlowLineListBean> {
        override fun createFromParcel(source: Parcel): PushFlowLineListBean {
            return PushFlowLineListBean(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PushFlowLineListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushFlowLineListBean> = Creator()
    }

}
