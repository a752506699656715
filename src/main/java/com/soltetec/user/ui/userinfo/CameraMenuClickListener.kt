/*
 * Handles a tap in the avatar popup: it asks for read-storage permission, opens the activity's
 * gallery picker once that is granted, and dismisses the popup after making the request.
 */
package com.soltetec.user.ui.userinfo

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.share2.PermissionHelper

@NBSInstrumented
class CameraMenuClickListener(
    private val window: PopupWindow,
    private val activity: UserInfoActivity,
    private val btnCamera: TextView,
    private val btnPhoto: TextView,
    private val btnCancel: TextView
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        PermissionHelper.withReadStoragePermission(activity) { activity.openGallery() }
        window.dismiss()
    }
}
