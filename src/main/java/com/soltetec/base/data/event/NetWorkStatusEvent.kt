package com.soltetec.base.data.event

/**
 * 网络状态变化事件
 */
class NetWorkStatusEvent(val isConnect: Boolean)
