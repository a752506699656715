/*
 * Paging parameters for a flash news request; the showPermission default reads login state
 * whenever an instance is constructed.
 */
package com.soltetec.news.repository.data

import app.config2.AppInfo

data class FlashNewsRequest(
	var lastSortTimestamp: Long? = 0,//上次请求的最后一条的排序时间戳
	var sortTimestamp: Long? = 0L,//	当前请求的最后一条的排序时间戳
	var limit: Int = 20,//	查询条数
	var showPermission: Int = if (AppInfo.isLogin()) AppInfo.getUserInfo().userType else 0//	用户类型，未登录时传 0
)
