/*
 * Function object that returns one fixed VIP welcome-back greeting on every call.
 */
package com.soltetec.course.widget

object GreetingSupplier:()->String {
    override fun invoke(): String = "尊敬的VIP会员 欢迎回来"

}
