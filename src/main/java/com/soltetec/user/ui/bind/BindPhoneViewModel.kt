/*
 * Runs a screen that binds a phone number to a WeChat identity. It checks the phone number and
 * code locally, asks LoginRepository for an SMS code, and then merges the WeChat ids with the
 * phone. Every outcome goes out through the state LiveData. The SMS response goes to
 * VerifyCodeObserver, which stores the returned token. bindPhone later sends that token with the
 * ids given to setWechatIds, so those two steps are expected before binding. Both requests are
 * observed on the main thread and disposed with lifecycleOwner, which must be set before either
 * call or the !! throws.
 */
package com.soltetec.user.ui.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.util.MessageUtils
import com.soltetec.user.ui.login.VerifyCodeValidator
import app.net.result.DefaultResourceObserver
import app.user.verify.LoginRepository
import app.share2.SessionManager
import app.util.NetworkUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.data.SmsResult
import com.soltetec.user.R
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class BindPhoneViewModel : LifecycleViewModel() {

    private val model = LoginRepository()
    /**
     * Internal so that VerifyCodeObserver can write SMS results into the same stream the screen
     * observes.
     */
    internal val state = MutableLiveData<BindState>()

    /**
     * Set by VerifyCodeObserver after a successful SMS request and passed to wechatMergePhone; it
     * stays null if no code was obtained.
     */
    internal var token: String? = null
    private var wechatOpenId: String? = null
    private var wechatUnionId: String? = null

    /**
     * Each entry is a single shared instance, so assigning data replaces the message for every
     * holder of that entry. BLACK_LIST is emitted without setting data, so it carries whatever
     * message it last held.
     */
    enum class BindState(var data: ViewMessage) {
        SEND_SMS_SUCCESS(ViewMessage()),
        SEND_SMS_FAIL(ViewMessage()),
        BIND_SUCCESS(ViewMessage()),
        BIND_FAIL(ViewMessage()),
        BLACK_LIST(ViewMessage()),
        SHOW_LOADING(ViewMessage())
    }

    class ViewMessage {
        var message: String? = null

        constructor() {
        }

        constructor(message: String?, user: User?) {
            this.message = message
        }
    }

    fun getState(): LiveData<BindState> {
        return state
    }

    fun sendVerifyCode(phoneNumber: String) {
        // checkPhone has already emitted BIND_FAIL with the invalid-phone message, so the method
        // only needs to stop here.
        if (!checkPhone(phoneNumber)) {
            return
        }
        state.value = BindState.SHOW_LOADING.apply {
            data = ViewMessage("发送验证码", null)
        }

        model.getVerifyCode(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<SmsResult>(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(VerifyCodeObserver(this))
    }


    fun bindPhone(phone: String, code: String) {
        if (!checkPhoneAndCode(phone, code)) {
            return
        }
        state.value = BindState.SHOW_LOADING.apply {
            data = ViewMessage("绑定中", null)
        }
        // Missing WeChat ids are sent as empty strings rather than null, while token is passed as
        // is.
        return model.wechatMergePhone(wechatOpenId ?: "", wechatUnionId ?: "", phone, code, token)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<GGTLoginResult>(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        super.onNext(result)
                        // Code 1 is success and -200038 selects BLACK_LIST. Any other code,
                        // including a null one, falls through to BIND_FAIL with the server message
                        // or the default text.
                        when (result?.code) {
                            1 -> {
                                // The session is logged in before BIND_SUCCESS is emitted, so
                                // observers reacting to success run after login.
                                SessionManager.login(result.data, findActivity(), "")
                                state.value = BindState.BIND_SUCCESS.apply {
                                    data = ViewMessage("绑定成功", null)
                                }
                            }
                            -200038 -> {
                                state.value = BindState.BLACK_LIST
                            }
                            else -> {
                                state.value = BindState.BIND_FAIL.apply {
                                    data = ViewMessage(MessageUtils.orDefault(result?.message) { "绑定失败" }, null)
                                }
                            }
                        }

                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        state.value = BindState.BIND_FAIL.apply {
                            // When no network is available the generic network-exception string
                            // wins over the exception's own message; otherwise the message is
                            // used, or the default text if it is missing.
                            data = ViewMessage(if (!NetworkUtils.isNetworkAvailable(this@BindPhoneViewModel.findActivity())) getStringOrEmpty(R.string.login_net_exception)
                            else MessageUtils.orDefault(e.message) { "绑定失败" }, null)
                        }
                    }
                })
    }

    fun checkPhoneAndCode(phone: String, code: String): Boolean {
        // The && short-circuits, so an invalid phone skips the code check and posts only one
        // BIND_FAIL.
        return checkPhone(phone) && checkVerifyCode(code)
    }

    fun checkPhone(phone: String): Boolean {
        return if (MessageUtils.isValidPhone(phone)) true else {
            // postValue lets this run off the main thread; LiveData delivers the failure later on
            // the main thread.
            state.postValue(BindState.BIND_FAIL.apply {
                data = ViewMessage(getStringOrEmpty(R.string.phone_invalid), null)
            })
            false
        }
    }

    fun checkVerifyCode(code: String): Boolean {
        // Both conditions must hold: "12345" fails on length alone, and a six-character code must
        // still pass VerifyCodeValidator.
        return if (code.length == 6 && VerifyCodeValidator.isValidCode(code)) {
            true
        } else {
            state.postValue(BindState.BIND_FAIL.apply {
                data = ViewMessage(getStringOrEmpty(R.string.invalid_verify_code), null)
            })
            false
        }
    }

    fun setWechatIds(openId: String?, unionId: String?, token: String?) {
        wechatOpenId = openId
        wechatUnionId = unionId
    }

}
