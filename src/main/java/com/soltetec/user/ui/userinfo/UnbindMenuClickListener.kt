/*
 * Handles the avatar popup's camera button: it requests storage permissions and, once they are
 * granted, calls the activity's onCameraClick, which asks for camera permission before starting
 * capture; the popup is dismissed after the request.
 */
package com.soltetec.user.ui.userinfo

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.share2.PermissionHelper

@NBSInstrumented
class UnbindMenuClickListener(
    private val window: PopupWindow,
    private val activity: UserInfoActivity,
    private val btnCamera: TextView,
    private val btnPhoto: TextView,
    private val btnCancel: TextView
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        PermissionHelper.withStoragePermissions(activity) { activity.onCameraClick() }
        window.dismiss()
    }
}
