/*
 * Builds the product code from 7000, the channel from AppInfo, then 01.
 */
package app.update.version

import app.config2.AppInfo

/**
 * productCode 构建规则：7000 + {渠道ID} + 01
 */
fun buildProductCode(): String {
    return "7000${AppInfo.getChannel()}01"
}
