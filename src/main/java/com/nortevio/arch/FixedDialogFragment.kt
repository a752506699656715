/*
 * A DialogFragment base that redoes the dialog setup from onActivityCreated in its own code. It
 * turns showsDialog off around the base call and then sets up the dialog itself with the same
 * steps: content view, owner activity, cancelable flag, listeners and restored state. Cancel and
 * dismiss events go to a DialogFragmentListener rather than to the fragment directly.
 */
package com.nortevio.arch

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogFragmentListener

open class FixedDialogFragment : DialogFragment() {

    /**
     * The bundle key under which DialogFragment saves the dialog's state, read back in
     * onActivityCreated.
     */
    private val SAVED_DIALOG_STATE_TAG = "android:savedDialogState"
    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // With showsDialog false, the base onActivityCreated skips its own dialog setup. It is
        // turned back on at once so the fragment still shows as a dialog.
        setShowsDialog(false)
        super.onActivityCreated(savedInstanceState)
        setShowsDialog(true)
        val dialog = getDialog()
        val view = getView()
        if (view != null) {
            if (view.getParent() != null) {
                // The fragment's view becomes the dialog's content, so a view already placed in a
                // container cannot be used.
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            if (dialog != null) dialog.setContentView(view)
        }
        val activity = getActivity()
        if (activity != null && dialog != null) dialog.setOwnerActivity(activity)
        if (dialog != null) dialog.setCancelable(isCancelable)
        // One listener gets both cancel and dismiss events, in place of the fragment itself.
        val listener = DialogFragmentListener(this)
        if (dialog != null) dialog.setOnCancelListener(listener)
        if (dialog != null) dialog.setOnDismissListener(listener)
        if (savedInstanceState != null) {
            val dialogState = savedInstanceState.getBundle(SAVED_DIALOG_STATE_TAG)
            if (dialogState != null && dialog != null) dialog.onRestoreInstanceState(dialogState)
        }
    }
}
