/*
 * Contract for a quote's name, current level, change, and change percent.
 */
package com.soltetec.base.data.quote

/**
 * 功能描述:
 * 行情名称、当前点数、涨跌幅、涨跌
 */
interface QuoteTrans {

    fun getIndexName(): String

    fun getCurIndex(): Double

    fun getIndexChangePercent(): Double

    fun getIndexChange(): Double
}
