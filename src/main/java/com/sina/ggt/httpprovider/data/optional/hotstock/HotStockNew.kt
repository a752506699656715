/*
 * Mutable generic envelope with an integer code that defaults to 0, nullable data of type T and
 * nullable info text.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

class HotStockNew<T> {
    var code: Int = 0

    var data: T? = null

    var info: String? = null
}
