package app.news.module.state

import app.message.dispatch.MessageDispatcher
import app.notify.MessageListener
import app.news.module.view.ModuleStateView

/**
 * Desc: 状态分发通知回调
 */
class ModuleStateChecker : MessageDispatcher<MessageListener, ModuleStateView>() {

    /** The page that hears each module's state change. */
    fun attach(listener: MessageListener) = addMessage(listener)

    fun addModuleView(view: ModuleStateView) = addListener(view)

    /** Every module reloads from its loading state. */
    fun reset() = notifyListeners()

    /**
     * 检查是否为空状态
     */
    fun isAllEmpty(): Boolean {
        // With no listeners, count and size are both zero, so this returns true.
        return listeners.count {
            it.showEmpty == true
        } == listeners.size
    }

    /**
     * 检查是否为错误状态
     */
    fun isAllError(): Boolean {
        return listeners.count {
            // A null flag counts as not set.
            it.showError == true
        } == listeners.size
    }

    /**
     * 检查是否有已完成状态
     */
    fun hasAnyCompleted(): Boolean {
        // Returns false when no listeners are registered.
        return listeners.any {
            it.showCompleted == true
        }
    }
}
