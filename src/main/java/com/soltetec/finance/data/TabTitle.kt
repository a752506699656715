/*
 * Adapts a plain title string to the tab layout's CustomTabEntity, supplying the text and a zero
 * for each icon.
 */
package com.soltetec.finance.data

import com.flyco.tablayout.listener.CustomTabEntity

class TabTitle(val title: String) : CustomTabEntity {

    // 这两个接口用于支持图标，这里不显示图标，直接返回0
    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0

    override fun getTabTitle(): String = title

}
