/*
 * Holds a stock code and market pair and moves it through a Parcel by writing both strings in
 * order, then reading them back in that same order in Creator.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable

data class Stock(
        var stockCode: String? = "",
        var stockMarket: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockCode)
        parcel.writeString(stockMarket)
    }

    class Creator : Parcelable.Creator<Stock> {
        override fun createFromParcel(parcel: Parcel): Stock {
            // These reads must follow the write order, code first, then market, or the two values
            // swap.
            var stockCode = parcel.readString()
            var stockMarket = parcel.readString()
            return Stock(stockCode, stockMarket)
        }

        override fun newArray(size: Int): Array<Stock?> {
            return arrayOfNulls(size)
        }


    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = Creator()

    }
}
