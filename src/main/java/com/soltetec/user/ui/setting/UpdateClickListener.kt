/*
 * Click handler for the update button. It shows a hint when the app is current, shows an error
 * hint when offline, and otherwise starts a download of the activity's URL; the activity's
 * callback displays the progress.
 */
package com.soltetec.user.ui.setting

import android.view.View
import com.soltetec.user.R
import app.config.ToastUtils
import app.util.NetworkUtils

internal class UpdateClickListener(
    private val isUpToDate: Boolean,
    private val activity: AboutUsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (isUpToDate) {
            ToastUtils.showToast(activity.getString(R.string.update_is_new_hint))
            return
        }
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity)
        if (!isNetworkAvailable) {
            ToastUtils.showToast(activity.getString(R.string.update_error_hint))
            return
        }

        // isUpToDate is false only when the URL is non-empty, so the !! finds a value here.
        activity.updateManager.startDownload(
            activity.downloadUrl!!,
            true,
            R.mipmap.ic_launcher
        )
    }

}
