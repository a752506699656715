/*
 * Opens the column detail screen through ARouter. The six arguments are packed as extras under
 * their own names on one route, and navigation starts at once.
 */
package app.stock

import app.router2.ARouterHelper

object ColumnDetailRouter {

    fun openColumnDetail(
        columnCode: String?,
        title: String?,
        subjectId: String?,
        subjectName: String?,
        source: String?,
        isVipSource: Boolean
    ) {
        ARouterHelper.buildPostcard("/news/column_detail_activity").withString("columnCode", columnCode)
            .withString("title", title)
            .withString("subjectId", subjectId)
            .withString("subjectName", subjectName)
            .withString("source", source)
            .withBoolean("isVipSource", isVipSource)
            .navigation()
    }
}
