/*
 * Holds a HotStockBean list that Gson fills from the JSON key "stockList" or, alternatively,
 * "list".
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

import com.google.gson.annotations.SerializedName

data class HotStockData(
    @SerializedName(value = "stockList", alternate = ["list"])
    val stockList: List<HotStockBean>
)
