/*
 * Shows a bottom dialog offering to call a phone number, falling back to a hotline string resource
 * when none is set. setPhoneNumber only stores the number. onCreateView inflates the binding, then
 * onViewCreated runs setupViews to show the number and wire the call and cancel buttons. A number
 * set after the view is created is not displayed.
 */
package com.soltetec.user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.UserTsDialogBinding
import app.ui.util.ColorUtil

@NBSInstrumented
class TSDialog : BaseBottomDialogFragment() {

    private var binding: UserTsDialogBinding? = null

    private var phoneNumber: String? = null

    fun setupViews() {
        // If called before onCreateView, binding is null and nothing happens.
        binding?.apply {
            // 未设置号码时使用默认热线
            if (phoneNumber.isNullOrEmpty()) {
                // The fallback is stored back into phoneNumber, so the call button dials the same
                // number the label shows.
                phoneNumber = ColorUtil.getString(requireContext(), R.string.user_ts_phone_num)
            }

            phoneNum.text = "呼叫 ${phoneNumber}"
            phoneNum.setOnClickListener {
                PhoneUtil.dial(requireContext(), phoneNumber)
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded in favour of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = UserTsDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

}
