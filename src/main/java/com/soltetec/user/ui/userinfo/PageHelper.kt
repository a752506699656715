package com.soltetec.user.ui.userinfo

import android.app.Activity
import android.view.WindowManager

/** Page set-up for the profile screen: the window resizes for the keyboard so the nickname editor stays in view. */
object PageHelper {
    fun setup(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
