package com.soltetec.base.data.event

/**
 * 登录状态变化事件
 */
class LoginStatusChangedEvent(var isLogin: Boolean)
