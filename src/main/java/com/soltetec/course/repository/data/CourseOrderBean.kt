/*
 * Order number and nullable status, read through two status checks.
 */
package com.soltetec.course.repository.data

data class CourseOrderBean(
    var orderNo: String? = null,
    var status: Int? = null,
){
    /**
     * 是否支付成功
     */
    fun isPaySuccess(): Boolean {
        // A null status yields false.
        return status == 2
    }

    /**
     * 是否等待支付
     */
    fun isWaitPay(): Boolean {
        return status == 1
    }
}
