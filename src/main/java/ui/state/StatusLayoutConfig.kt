/*
 * Holds app-wide settings for the page state layer: custom layouts for loading, error and empty
 * states, binders for them, and view IDs to ignore.
 */
package ui.state

import android.view.View
import androidx.annotation.LayoutRes

/**
 * 全局配置项：统一管理页面状态层的行为
 */
object StatusLayoutConfig {
    // 全局自定义布局
    @LayoutRes var loadingLayoutRes: Int = -1
    @LayoutRes var errorLayoutRes: Int = -1
    @LayoutRes var emptyLayoutRes: Int = -1

    var emptyBinder: ((View, Any?) -> Unit)? = null
    var errorBinder: ((View, Any?) -> Unit)? = null
    var loadingBinder: ((View, Any?) -> Unit)? = null

    //可统一定义全局需要忽略的视图 ID
    var ignoredIds: List<Int>? = null
}
