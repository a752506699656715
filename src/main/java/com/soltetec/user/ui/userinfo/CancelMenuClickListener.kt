/*
 * Closes the avatar popup without doing anything else; the popup's dismiss listener then restores
 * the activity window's brightness.
 */
package com.soltetec.user.ui.userinfo

import android.view.View
import android.widget.PopupWindow
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CancelMenuClickListener(private val window: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        window.dismiss()
    }
}
