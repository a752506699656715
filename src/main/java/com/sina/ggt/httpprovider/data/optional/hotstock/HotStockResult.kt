/*
 * Same shape as HotStockNew: a code that defaults to 0, nullable data of type T and nullable info.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

class HotStockResult<T> {
    var code: Int = 0

    var data: T? = null

    var info: String? = null
}
