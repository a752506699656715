package course.date.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/** Dialog at the bottom of the screen, as wide as getDialogWidth says. */
open class BaseDialog(context: Context) : Dialog(context) {
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onStart() {
        super.onStart()
        window?.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
