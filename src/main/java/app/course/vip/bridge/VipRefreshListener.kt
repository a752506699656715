/*
 * Callback that VipBridge.refreshAll invokes on each listener to redraw its views.
 */
package app.course.vip.bridge

import app.notify.MessageListener

interface VipRefreshListener : MessageListener {
    /**
     * 刷新所有视图
     * */
    fun refreshViews()
}
