package app.course.vip.bridge

import app.course.vip.view.VipView
import app.notify.MessageListener
import app.notify.MessageObserver

/**
 * Joins the VIP page (listeners) and its header views (observers): the views report their state
 * through notifyMessages, the page asks them to reload through reset, and a login asks for refreshAll.
 */
abstract class ListenerBridge<L : MessageListener, O : MessageObserver> {
    val listeners = mutableListOf<L>()
    val observers = mutableListOf<O>()

    abstract fun refreshAll()

    fun register(listener: L) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun addObserver(observer: O) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeListener(item: Any) {
        listeners.remove(item)
        observers.remove(item)
    }

    fun notifyMessages() = listeners.toList().forEach { it.notifyMessage() }

    fun checkState() = notifyMessages()

    fun reset() = observers.toList().forEach { it.notifyMessage() }

    fun refresh() = refreshAll()
    fun reload() = refreshAll()
    fun dismiss() = refreshAll()
    fun onNoPermission() = refreshAll()
    fun notifyChanged() = refreshAll()

    private fun views() = observers.mapNotNull { it as? VipView }
    fun hasSuccess() = views().any { it.showCompleted == true }
    fun isAllError() = views().all { it.showError == true }
    fun isAllEmpty() = views().all { it.showEmpty == true }
}
