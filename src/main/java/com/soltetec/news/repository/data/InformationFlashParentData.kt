/*
 * Wraps a list of flash news items together with an updateCount value.
 */
package com.soltetec.news.repository.data

data class InformationFlashParentData(
	var data: List<InformationFlashData>? = null,
	var updateCount: Long? = null,
)
