/*
 * Types of other data, each with a string value.
 */
package com.soltetec.base.webview.data

/**
 * 所有数据的类型
 *
 */
enum class OtherDataType(val value: String) {
    /**自选股*/
    OPTIONAL_STOCK("optional_stock");

    /**
     * Scans all constants by value; returns null when none matches.
     */
    fun fromValue(value: String): OtherDataType? {
        OtherDataType.values().forEach {
            if (it.value == value) {
                return it
            }
        }
        return null
    }
}
