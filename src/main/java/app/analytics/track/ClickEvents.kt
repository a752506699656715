/*
 * Reports user click analytics events through SensorsBaseEvent.onEvent, with one method per event
 * name that passes its arguments as named properties.
 */
package app.analytics.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object ClickEvents {

    /**
     * 群tab点击事件
     */
    fun trackGroupTab(title: String, tabId: String) {
        // The properties are passed as alternating key and value arguments rather than as a map.
        SensorsBaseEvent.onEvent("click_group_tab", "title", title, "tab_id", tabId)
    }

    /**
     * 群产品
     */
    fun trackGroupProduct(title: String, productCode: String, type: String, rank: Int) {
        // The rank goes into the map as an Int, not as a string.
        SensorsBaseEvent.onEvent(
            "click_group_product",
            mapOf(
                "title" to title,
                "product_code" to productCode,
                "type" to type,
                "rank" to rank
            )
        )
    }

    /**
     * 点击资产
     */
    fun trackMyProperty(source: String) {
        SensorsBaseEvent.onEvent("click_my_property", "source", source)
    }

    /**
     * 首页banner埋点事件
     */
    fun trackHomeBanner(title: String, position: Int, link: String) {
        // Every banner click sends the same literal type, and only position, title and url vary
        // from call to call.
        SensorsBaseEvent.onEvent(
            "click_home_page_banner", mapOf(
                "position" to position,
                "title" to title,
                "type" to "hyc_banner_lc",
                "url" to link
            )
        )
    }
}
