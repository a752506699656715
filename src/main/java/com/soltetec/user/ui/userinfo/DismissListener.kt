/*
 * Runs when the avatar popup closes: it sets the activity window alpha back to fully opaque on the
 * same params object the popup dimmed, and clears popupJustDismissed after 100 ms.
 */
package com.soltetec.user.ui.userinfo

import android.os.Handler
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

class DismissListener(
    private val params: WindowManager.LayoutParams,
    private val activity: UserInfoActivity,
    private val btnCamera: TextView,
    private val btnPhoto: TextView,
    private val btnCancel: TextView
) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        Handler().postDelayed({
            activity.popupJustDismissed = false
        }, 100)
        params.alpha = 1.0f
        activity.window.attributes = params
    }
}
