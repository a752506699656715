package com.soltetec.base.data.event

/**
 * 监听订阅相关事件
 */
class OrderEvent(
    val order: Boolean,
    val roomId: String? = "",
    val periodNo: String
) {
}
