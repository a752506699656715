/*
 * Carries a nullable advertisement flag (default false) and a nullable UserServeInfo list (default
 * empty).
 */
package com.soltetec.course.repository.data

data class VipServeInfoResponse(
    var isAdvertisement: Boolean? = false,
    var userServeInfoList: List<UserServeInfo>? = emptyList()
)
