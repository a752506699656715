@file:JvmName("UserTrackPointKt")

package com.soltetec.user.data.track

/**
 * 我的界面跳转的埋点变量
 */
const val CLICK_PERSONAL_DATA = "click_personal_data" // 我的 - 点击个人资料
/**
 * Java callers reach these constants through UserTrackPointKt, the name set by the file
 * annotation.
 */
const val MY_PERSONAL_DATA = "my_personal_data" // 我的 - 个人资料
const val CLICK_MY_COURSE = "click_my_course" // 我的 - 点击我的课程
const val MY_COURSE = "my_course" // 我的 - 我的课程
const val CLICK_MY_SERVICE_ICON = "click_my_service_icon" // 我的 - 点击我的服务小图标
const val MY_ORDER = "my_order" // 我的 - 我的订单
const val MY_WELFARE = "my_welfare" // 我的 - 我的福利
/**
 * Shares its description with CLICK_MY_SERVICE_ICON but is a separate event name.
 */
const val CLICK_MY_FINANCE_SERVICE_ICON = "click_my_finance_service_icon" // 我的 - 点击我的服务小图标
const val CLICK_ONLINE_SERVICE = "click_online_service" // 我的 - 点击在线客服
const val CLICK_INVITE_FRIENDS = "click_invite_friends" // 我的 - 点击邀请好友
const val CLICK_COMPLAINTS_HOTLINE = "click_complaints_hotline" // 我的 - 点击投诉热线
const val ACCOUNT_SETUP = "account_setup" // 个人信息
/**
 * A property key, not an event name.
 */
const val TITLE = "title" // 埋点字段参数 title
const val ENTER_LOGIN_IN = "enter_login_in"
