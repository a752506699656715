/*
 * Device height, width and push type, each a required non-null integer.
 */
package com.soltetec.liveroom.data

data class PushInfoData(
    val deviceHeight: Int,/* 设备高度 */
    val deviceWidth: Int,/* 设备宽度 */
    val pushType: Int/* 推流类型 */
)
