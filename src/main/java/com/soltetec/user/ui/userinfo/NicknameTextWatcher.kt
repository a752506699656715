/*
 * Keeps the nickname editor's confirm button and character counter in step with the input after
 * every edit. Only afterTextChanged does any work: it enables confirm for non-empty text and
 * builds the counter as the length followed by "/12". The count and the styled counter are stored
 * in the activity's inputCount and counterText fields before being shown.
 */
package com.soltetec.user.ui.userinfo

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import com.soltetec.user.R
import com.soltetec.user.databinding.LayoutMeUserInfoUpdateNickNameBinding
import app.ui.util.ColorUtil

class NicknameTextWatcher(private val binding: LayoutMeUserInfoUpdateNickNameBinding, private val activity: UserInfoActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        binding.apply {
            btnSure.isEnabled = s.isNotEmpty()
            activity.run {
                inputCount = s.length.toString()
                counterText = SpannableStringBuilder("/12")
                counterText.insert(0, inputCount)
                val styleSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtil.getColor(activity, R.color.text_666)
                    }
                }
                // The ClickableSpan is used only for updateDrawState, which colors the digits
                // text_666. For 10 characters the text is "10/12" and the span covers indices 0 to
                // 2, so "/12" keeps its default style.
                counterText.setSpan(styleSpan, 0, inputCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvInputNum.text = counterText
            }
        }
    }
}
