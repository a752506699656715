/*
 * Dialog that can join the shared DialogQueue: showing a queued dialog pauses the queue, and
 * dismissing it unpauses the queue and shows the next one.
 */
package ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes
import ui.dialog.queue.DialogQueue

/**
 * 自定义dialog，可加入队列依次显示
 */
open class QueueDialog : Dialog {
    var queued = false

    //加入队列并显示
    fun enqueue() {
        this.queued = true
        DialogQueue.getInstance().enqueueAndShow(this)
    }

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    override fun dismiss() {
        super.dismiss()
        if (queued) {
            DialogQueue.getInstance().let {
                it.paused = false
                it.showNext()
            }
        }
    }

    override fun show() {
        // Skip showing over a finishing or destroyed activity.
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        if (isShowing) return
        super.show()
        // Pausing only after super.show() keeps the queue from showing another dialog while this
        // one is up.
        if (queued) DialogQueue.getInstance().paused = true
    }
}
