/*
 * Passes dialog cancel and dismiss events on to a DialogFragment that is held only weakly, so this
 * listener does not keep the fragment alive; once the fragment is collected, events are ignored.
 */
package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * Desc: 弹窗监听
 */
class DialogFragmentListener internal constructor(dialogFragment: DialogFragment): DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private val dialogFragmentRef = WeakReference(dialogFragment)

    override fun onCancel(dialog: DialogInterface?) {
        dialogFragmentRef.get()?.onCancel(dialog!!)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        dialogFragmentRef.get()?.onDismiss(dialog!!)
    }
}
