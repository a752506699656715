/*
 * Holds one news entry and moves it through an Android Parcel. writeToParcel writes each field in
 * a fixed order, and Creator.createFromParcel reads them back in that same order to rebuild the
 * item. Nullable object fields are written with a leading 0/1 presence flag so the reader knows
 * whether data follows. getItemType lets a multi-type list adapter pick a layout from whether any
 * image URLs are present.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.base.data.AttributeItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class InformationNormalItem(
        var appImageUrlList: List<String>? = listOf(),
        var attributes: AttributeItem? = AttributeItem(),
        var columnBeans: List<ColumnBean>? = listOf(),
        var columnCodes: List<String>? = listOf(),
        var content: String? = "",
        var introduction: String? = "",
        var newsId: String? = "",
        var showTime: String? = "",
        var sortTimestamp: Long = 0,
        var stocks: List<Stock>? = listOf(),
        var title: String? = "",
        var isRead: Boolean = false
) : MultiItemEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(appImageUrlList)
        // The 0/1 flag tells createFromParcel whether an AttributeItem body follows; a null
        // attributes field writes only the 0.
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes?.writeToParcel(parcel, 0)
        }
        if (columnBeans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null list is written as flag, count, then each element, so two beans give 1,
            // 2, bean, bean, while a null list writes only 0.
            parcel.writeInt(columnBeans!!.size)
            columnBeans?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeStringList(columnCodes)
        parcel.writeString(content)
        parcel.writeString(introduction)
        parcel.writeString(newsId)
        parcel.writeString(showTime)
        // Every write here must match the read at the same position in Creator, so a new field has
        // to go in the same slot on both sides.
        parcel.writeLong(sortTimestamp)
        if (stocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stocks!!.size)
            stocks?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(title)
        // Creator treats any nonzero int as true.
        parcel.writeInt(if (isRead) 1 else 0)
    }

    class Creator : Parcelable.Creator<InformationNormalItem> {
        override fun createFromParcel(parcel: Parcel): InformationNormalItem {
            val appImageUrlList = parcel.createStringArrayList()
            val attributes = if (parcel.readInt() == 0) {
                null
            } else {
                AttributeItem.CREATOR.createFromParcel(parcel)
            }
            var columnBeans: ArrayList<ColumnBean>? = null
            if (parcel.readInt() != 0) {
                val num = parcel.readInt()
                columnBeans = ArrayList(num)
                // With num equal to 0 the range 1..0 is empty, so an empty list comes back, which
                // stays distinct from the null a 0 flag produces.
                for (i in 1..num) {
                    columnBeans.add(ColumnBean.CREATOR.createFromParcel(parcel))
                }
            }
            val columnCodes = parcel.createStringArrayList()
            val content = parcel.readString()
            val introduction = parcel.readString()
            val newsId = parcel.readString()
            val showTime = parcel.readString()
            val sortTimestamp = parcel.readLong()
            var stocks: ArrayList<Stock>? = null
            if (parcel.readInt() != 0) {
                val num = parcel.readInt()
                stocks = ArrayList(num)
                for (i in 1..num) {
                    stocks.add(Stock.CREATOR.createFromParcel(parcel))
                }
            }
            val title = parcel.readString()
            val isRead = parcel.readInt() != 0
            // Lists that were null when written come back null rather than the constructor's empty
            // defaults.
            return InformationNormalItem(appImageUrlList, attributes, columnBeans, columnCodes, content, introduction, newsId, showTime, sortTimestamp, stocks, title, isRead)
        }

        override fun newArray(size: Int): Array<InformationNormalItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InformationNormalItem> = Creator()

    }

    // 2 when there are no images, 1 otherwise
    override fun getItemType(): Int {
        // A null list and an empty list both give 2, while a single URL gives 1.
        return if (appImageUrlList.isNullOrEmpty()) 2
        else 1
    }
}
