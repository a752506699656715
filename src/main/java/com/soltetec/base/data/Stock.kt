/*
 * Holds a stock's code and market as nullable strings, and lets a Stock travel through an Android
 * Parcel.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 股票
 */
data class Stock(var stockCode: String? = "", var stockMarket: String? = "") :
    Parcelable {

    /**
     * Writes the code and then the market; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockCode)
        parcel.writeString(stockMarket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stock> {
        override fun createFromParcel(parcel: Parcel): Stock {
            return Stock(parcel.readString(), parcel.readString())
        }

        /**
         * Each slot starts as null.
         */
        override fun newArray(size: Int): Array<Stock?> {
            return arrayOfNulls(size)
        }
    }
}
