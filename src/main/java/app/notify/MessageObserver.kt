package app.notify

/**
 * 消息观察者
 */
fun interface MessageObserver {

    /**
     * 消息通知
     *
     */
    fun notifyMessage()
}
