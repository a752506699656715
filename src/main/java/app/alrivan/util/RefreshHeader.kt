/*
 * Sets the refresh-success text resource on a SmartRefreshLayout header, and does nothing when the
 * header is missing or is not a CommonRefreshHeader.
 */
package app.alrivan.util

import com.nortevio.arch.CommonRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 设置刷新成功文案
 */
@Suppress("unused")
fun setRefreshSuccessText(layout: SmartRefreshLayout, text: Int) {
    val refreshHeader = layout.refreshHeader
    if (refreshHeader != null && refreshHeader is CommonRefreshHeader) {
        refreshHeader.setRefreshSuccessfulText(text)
    }
}
