/*
 * Keeps one shared FIFO of queue dialogs and shows them one at a time. enqueueAndShow adds a
 * dialog and tries to show the head. The paused flag is set by a showing dialog and cleared when
 * it is dismissed, and it blocks further shows.
 */
package ui.dialog.queue

import ui.dialog.QueueDialog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class DialogQueue {
    //队列
    var queue: BlockingQueue<QueueDialog> = LinkedBlockingQueue()
    var paused: Boolean = false

    companion object {
        private var instance: DialogQueue? = null
        fun getInstance() = instance ?: synchronized(this) {
            DialogQueue().also { instance = it }
        }
    }

    //入队
    fun enqueue(queueDialog: QueueDialog) {
        // An interrupted put drops the dialog without notice.
        try {
            queue.put(queueDialog)
        } catch (e: InterruptedException) {
        }
    }

    fun enqueueAndShow(queueDialog: QueueDialog) {
        enqueue(queueDialog)
        showNext()
    }

    //显示队头的dialog
    fun showNext() {
        try {
            //如果未终止改队列
            if (!paused) {
                // 卷出队头对象，并移除队列中
                val dialog = queue.poll(1L, TimeUnit.MILLISECONDS)
                // 获取dialog的窗口显示
                if (dialog?.context != null && !dialog.isShowing) {
                    // 显示dialog窗口
                    dialog.show()
                }
            }
        } catch (e: InterruptedException) {
        }
    }
}
