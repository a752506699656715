/*
 * Handles the SMS verification-code response for BindPhoneViewModel by writing into its state. A
 * response with code 1 stores the returned token and emits SEND_SMS_SUCCESS. Any other response,
 * or an error, emits SEND_SMS_FAIL with a server, network or default message. It sets value
 * directly, so it relies on being subscribed after observeOn the main thread, as sendVerifyCode
 * does.
 */
package com.soltetec.user.ui.bind

import com.soltetec.user.data.SmsResult
import com.soltetec.user.R
import app.ui.util.MessageUtils
import app.net.result.DefaultResourceObserver
import app.util.NetworkUtils
import app.config2.AppInfo

class VerifyCodeObserver(val viewModel: BindPhoneViewModel) : DefaultResourceObserver<SmsResult>() {
    override fun onNext(result: SmsResult) {
        super.onNext(result)
        if (result != null && result.code == 1) {
            // The token is stored before success is emitted, so a UI that binds right after
            // SEND_SMS_SUCCESS already has it.
            viewModel.token = result.token
            viewModel.state.value = BindPhoneViewModel.BindState.SEND_SMS_SUCCESS.apply {
                data = BindPhoneViewModel.ViewMessage(viewModel.getStringOrEmpty(R.string.login_request_verify_code_success), null)
            }
        } else {
            viewModel.state.value = BindPhoneViewModel.BindState.SEND_SMS_FAIL.apply {
                data = BindPhoneViewModel.ViewMessage(MessageUtils.orDefault(result?.msg) {
                    viewModel.getStringOrEmpty(R.string.login_request_verify_code_fail)
                }, null)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        viewModel.state.value = BindPhoneViewModel.BindState.SEND_SMS_FAIL.apply {
            // Connectivity is checked with the application context from AppInfo, so this path does
            // not need the activity.
            data = BindPhoneViewModel.ViewMessage(if (!NetworkUtils.isNetworkAvailable(AppInfo.getContext())) viewModel.getStringOrEmpty(R.string.login_net_exception)
            else MessageUtils.orDefault(e.message) {
                viewModel.getStringOrEmpty(R.string.login_request_verify_code_fail)
            }, null)
        }
    }
}
