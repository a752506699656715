/*
 * Passes a tap on the nickname confirm button to the activity along with the input's current text;
 * validation and hiding the editor happen in submitNickname.
 */
package com.soltetec.user.ui.userinfo

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.databinding.LayoutMeUserInfoUpdateNickNameBinding

@NBSInstrumented
class NicknameConfirmClickListener(private val binding: LayoutMeUserInfoUpdateNickNameBinding, private val activity: UserInfoActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.submitNickname(binding.etInputNickname.text.toString())
    }
}
