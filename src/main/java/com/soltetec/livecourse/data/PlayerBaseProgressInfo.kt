package com.soltetec.livecourse.data

/**
 * A plain class, not a data class, so instances compare by identity and not by total.
 */
class PlayerBaseProgressInfo(
    /**总时长 */
    val total: Long
)
