/*
 * Prompt about the system notification permission, sized to 80% of the screen width. It appears
 * only when notifications are off and no dismissal time has ever been stored; otherwise show()
 * just runs the callback. Dismissing also runs the callback, so the caller continues the same way
 * whether or not the dialog appeared. The left button stores the current time in the key-value
 * store, which keeps the dialog from appearing again.
 */
package live.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.prefs2.DelegatingKvStore
import androidx.core.app.NotificationManagerCompat
import app.stock.util.date.remind.helper.DateRemind
import com.soltetec.widget.databinding.BaseDialogBinding
import app.ui.util.DensityUtil
import ui.dialog.QueueDialog

class NoticeDialog(
    context: Context,
    private val type: Int = 0,
    private val callback: (() -> Unit)? = null
) : QueueDialog(context, 0) {

    override fun dismiss() {
        super.dismiss()
        callback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BaseDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val mLp = attributes
            // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog.
            mLp.width = (DensityUtil.getScreenWidth(context) * 0.8f).toInt()
            mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mLp.dimAmount = 0.7f
            attributes = mLp
        }
        // Type 0 uses the wording about turning push messages on; any other type uses the wording
        // that sends the user to system settings.
        if (type == 0) {
            binding.titleText.text = "开启消息推送"
            binding.content.text = "及时获悉最新消息"
            binding.leftText.text = "不开启"
            binding.rightText.text = "去开启"
        } else {
            binding.titleText.text = "无法接收新消息通知"
            binding.content.text = "请进入系统设置"
            binding.leftText.text = "不再提醒"
            binding.rightText.text = "去设置"
        }
        binding.leftText.setOnClickListener {
            DelegatingKvStore("mmkv_remind_concern").putLong("SettingNoticeDialog", System.currentTimeMillis())
            dismiss()
        }
        binding.rightText.setOnClickListener {
            DateRemind.remind(context)
            dismiss()
        }
    }

    override fun show() {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback?.invoke()
        } else {
            val lastRemindTime = DelegatingKvStore("mmkv_remind_concern").getLong("SettingNoticeDialog", 0)
            // 0 is the default when nothing was stored, which means the left button has never been
            // pressed.
            if (lastRemindTime == 0L) {
                super.show()
            } else {
                callback?.invoke()
            }
        }
    }
}
