/*
 * Shows short, centred toasts with a custom layout, keeping at most one on screen. Each call
 * cancels the toast held in currentToast before building a new one from the app context. The
 * resource and string entry points both end in showToastText, which displays through ToastCompat.
 */
package app.config

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.config2.AppInfo
import app.config.compat.ToastCompat
import com.soltetec.thirdlib.R

class ToastUtils {
    companion object {

        private var currentToast: Toast? = null

        /**
         * 设置toast文案
         *
         * @param text 文字
         * @param button 父容器
         */
        private fun setToastText(text: String, button: View) {
            // Text is set only when the inflated root is itself a TextView; otherwise the layout
            // shows unchanged.
            if (button is TextView) {
                button.text = text
            }
        }

        @JvmStatic
        fun showToastRes(resId: Int) {
            showToastText(AppInfo.getContext().getString(resId))
        }

        @JvmStatic
        fun showToast(toastText: String?) {
            showToastText(toastText)
        }

        @JvmStatic
        fun showToastText(toastText: String?) {
            currentToast?.cancel()
            currentToast = Toast(AppInfo.getContext())
            val view = View.inflate(AppInfo.getContext(), R.layout.thirdlib_common_gliese_toast, null)
            currentToast?.view = view
            currentToast?.duration = Toast.LENGTH_SHORT
            // A null text is shown as an empty string.
            setToastText(toastText ?: "", view)
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.let { ToastCompat.show(it) }
        }
    }
}
