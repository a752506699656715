package app.notify

/**
 * 消息监听器
 */
fun interface MessageListener {

    /**
     * 消息监听回调
     *
     */
    fun notifyMessage()
}
