/*
 * Dialog asking the user about setting a date reminder, inflated from fragment_set_remind on a
 * transparent window. Its cancel button stores the current time in the key-value store named
 * mmkv_remind_concern under the key SetRemindDialogFragment, then closes. Its confirm button
 * closes the dialog and calls DateRemind.remind.
 */
package com.nortevio.arch.base.provider.framework

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.stock.common.ext.view.bindClick
import app.prefs2.DelegatingKvStore
import app.stock.util.date.remind.helper.DateRemind
import com.nortevio.uiframework.R

class SetRemindDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //no title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.fragment_set_remind, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(view)
    }

    /**
     * Called from onViewCreated because findViewById needs the inflated layout to exist.
     */
    fun bindClickListeners(view: View) {
        view.findViewById<View>(R.id.iv_cancel).bindClick {
            // Current time in milliseconds, stored as a Long.
            DelegatingKvStore("mmkv_remind_concern").putLong("SetRemindDialogFragment",System.currentTimeMillis())
            dismiss()
        }

        view.findViewById<View>(R.id.tv_confirm).bindClick {
            dismiss()
            // remind receives the fragment's context, fetched through requireContext.
            DateRemind.remind(requireContext())
        }
    }
}
