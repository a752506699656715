@file:JvmName("VipMoneyVideoResponseKt")

package com.soltetec.course.repository.data

//普通的vip产品
const val TYPE_VIP_NORMAL = 1

//虚拟产品
const val TYPE_VIP_FAKE = 2
