/*
 * Holds one flash news item, plus local flags for its expanded and read state, and derives its
 * display times from the showTime string.
 */
package com.soltetec.news.repository.data

import app.util.date.DateUtils
import app.stock.util.DateUtil

data class InformationFlashData(
	var attributes: Attributes? = Attributes(),
	var content: String? = "",
	var newsId: String? = "",
	var dataType: Int? = 0,
	var title: String? = "",
    var showTime: String? = null,
	var sortTimestamp: Long? = null,
	var appImageUrlList: List<String>? = null,
	var stockList: List<StockBean>? = null,
	var isExpand: Boolean = false,
	var isRead: Boolean = false,
) {
	/**
	 * Recomputed on every access, as are the two formatted times that depend on it; a null
	 * showTime is parsed as an empty string.
	 */
	val showTimeLong: Long
		get() = DateUtils.parseDateTime(this.showTime ?: "")

	/**
	 * Formats hour and minute, for example 14:05.
	 */
	val showTimeHourAndSecond: String
		get() = DateUtil.format(showTimeLong, "HH:mm")

	val showTimeMonthAndDay: String
		get() = DateUtil.format(showTimeLong, "MM-dd")
}
