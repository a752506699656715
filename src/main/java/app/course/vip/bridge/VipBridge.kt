/*
 * Fans refresh requests out to every registered listener, and reports whether any observer that is
 * a VipUserView currently has its empty, error or completed flag set.
 */
package app.course.vip.bridge

import app.notify.MessageObserver
import com.soltetec.course.widget.VipUserView

class VipBridge : ListenerBridge<VipRefreshListener, MessageObserver>() {

    /**
     * 刷新接口
     * */
    override fun refreshAll() {
        listeners.forEach {
            it.refreshViews()
        }
    }

    fun hasEmptyView() = observers.any { (it as? VipUserView)?.showEmpty ?: false }

    fun hasErrorView() = observers.any {
        (it as? VipUserView)?.showError ?: false
    }

    fun hasCompletedView() = observers.any {
        (it as? VipUserView)?.showCompleted ?: false
    }
}
