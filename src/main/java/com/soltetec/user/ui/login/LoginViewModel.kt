/*
 * Runs phone-and-code login and WeChat login for a login screen, and reports each step to the UI
 * as LoginEvent values on one LiveData. Input checks run first and emit FAIL on bad input.
 * Requests go through LoginRepository, are observed on the main thread and bound to the lifecycle
 * with AutoDispose. Three nested observers turn each response or error into an event. Sending a
 * code stores a token that the later SMS login sends back, and WeChat login runs initWechatApi,
 * then requestWechatAuth, then the onUserInfo callback.
 */
package com.soltetec.user.ui.login

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config2.AppInfo
import app.ui.util.MessageUtils
import app.net.result.DefaultResourceObserver
import app.share2.SessionManager
import app.share2.ShareHandler
import app.user.login.LoginEvent
import app.user.login.LoginResultData
import app.user.verify.LoginRepository
import app.util.DeviceUtils
import app.util.NetworkUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.data.SmsResult
import com.soltetec.user.R
import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * ViewModel for login and verification screens.
 *
 * Handles:
 *   - Phone validation
 *   - Verification code request
 *   - Phone + code login (SMS)
 *   - WeChat login
 *
 * [stateLiveData] emits [LoginEvent] events for UI observation.
 */
class LoginViewModel : LifecycleViewModel(), ShareHandler.ShareCallback {

    // ── Dependencies ────────────────────────────────────────────────────────

    private val loginRepository = LoginRepository()
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model. It
     * only delays and cancels the SMS login request.
     */
    private val smsLoginHandler = Handler()

    // ── State ───────────────────────────────────────────────────────────────

    private val stateLiveData = MutableLiveData<LoginEvent>()
    /**
     * Set by SmsSendObserver when a code is sent with result code 1, then passed to smsLogin. It
     * stays null until then.
     */
    private var smsToken: String? = null
    /**
     * Replaced with an empty WechatUserInfo by initWechatApi and with the authorized data by
     * onUserInfo. loginWithWechat reads its fields.
     */
    private var userInfo: WechatUserInfo? = null
    /**
     * Null until initWechatApi runs, so every ?. call on it does nothing before that.
     */
    private var wechatApi: ShareHandler? = null

    /** Exposed state for UI observers. */
    val loginState: LiveData<LoginEvent> get() = stateLiveData

    // ── Phone Validation ─────────────────────────────────────────────────────

    /**
     * Validates the phone number.
     *
     * @return true if valid, false (with error state set) if invalid
     */
    fun validatePhone(phone: String): Boolean {
        // On failure, FAIL is emitted synchronously with setValue, so callers must be on the main
        // thread.
        return if (MessageUtils.isValidPhone(phone)) {
            true
        } else {
            // The same LoginEvent.FAIL instance is reused for every failure, so its message is set
            // right before each emission.
            LoginEvent.FAIL.setData(LoginResultData(getStringOrEmpty(R.string.phone_invalid), null))
            stateLiveData.setValue(LoginEvent.FAIL)
            false
        }
    }

    /**
     * Validates both phone and verification code.
     *
     * @return true if all valid
     */
    fun validatePhoneAndCode(phone: String, code: String): Boolean {
        // && short-circuits: a bad phone emits one FAIL and the code is never checked.
        return validatePhone(phone) && validateVerifyCode(code)
    }

    /**
     * Validates the verification code format.
     */
    fun validateVerifyCode(code: String): Boolean {
        // For example, "12345" fails the length check before VerifyCodeValidator runs. "123456"
        // passes the length check and then depends on the validator.
        return if (code.length != 6 || !VerifyCodeValidator.isValidCode(code)) {
            LoginEvent.FAIL.setData(LoginResultData(getStringOrEmpty(R.string.invalid_verify_code), null))
            stateLiveData.setValue(LoginEvent.FAIL)
            false
        } else {
            true
        }
    }

    // ── WeChat Auth ──────────────────────────────────────────────────────────

    /**
     * Sets up the WeChat share handler and registers this view model as its callback.
     */
    fun initWechatApi(context: Context) {
        // The handler gets the application context, not the caller's context.
        wechatApi = ShareHandler.create(context.applicationContext)
        wechatApi?.initSdk()
        wechatApi?.setCallback(this)
        // Resets the user info, so a login started before the callback arrives sends default
        // fields.
        userInfo = WechatUserInfo()
    }

    /**
     * Triggers WeChat OAuth authorization.
     */
    fun requestWechatAuth() {
        // Does nothing until initWechatApi has created the handler. The result comes back through
        // onUserInfo or onShowMessage.
        wechatApi?.authorize()
    }

    /**
     * WeChat authorization success callback.
     */
    override fun onUserInfo(userInfo: WechatUserInfo) {
        // The authorized data is stored first because loginWithWechat reads it from the field.
        this.userInfo = userInfo
        loginWithWechat()
    }

    /**
     * WeChat authorization failure callback.
     */
    override fun onShowMessage(err: String?) {
        LoginEvent.FAIL.setData(LoginResultData("微信授权失败", null))
        // postValue may be called from any thread and delivers on the main thread later.
        stateLiveData.postValue(LoginEvent.FAIL)
    }

    /**
     * Performs WeChat login after authorization.
     */
    fun loginWithWechat() {
        LoginEvent.SHOW_LOADING.setData(LoginResultData("登录中", null))
        stateLiveData.postValue(LoginEvent.SHOW_LOADING)

        // Every user field may be null and is passed through as is. observeOn sends results to the
        // main thread because the observer uses setValue. lifecycleOwner must be set, or !! throws
        // before the request is subscribed.
        loginRepository.wechatLogin(
            unionId = userInfo?.wechatId,
            openId = userInfo?.openId,
            pid = AppInfo.getAppId().toLong(),
            nickName = userInfo?.nickname,
            sex = userInfo?.sex,
            headImgUrl = userInfo?.img,
            mobileNo = "10000000",
            certNo = "10000000",
            wechatToken = userInfo?.token,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
            .subscribe(WechatLoginObserver(this))
    }

    // ── SMS Auth ─────────────────────────────────────────────────────────────

    /**
     * Requests a verification code for the given phone number.
     */
    fun requestVerifyCode(phoneNumber: String) {
        // An invalid phone has already emitted FAIL, so no loading event or request follows.
        if (!validatePhone(phoneNumber)) return

        LoginEvent.SHOW_LOADING.setData(LoginResultData("发送验证码", null))
        stateLiveData.setValue(LoginEvent.SHOW_LOADING)

        loginRepository.getVerifyCode(phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
            .subscribe(SmsSendObserver(this))
    }

    /**
     * Logs in with phone number and verification code.
     */
    fun loginWithPhone(phoneNumber: String, verifyCode: String) {
        // Validation stops the call before the loading event, leaving only the FAIL event from the
        // failed check.
        if (!validatePhoneAndCode(phoneNumber, verifyCode)) return

        LoginEvent.SHOW_LOADING.setData(LoginResultData("登录中", null))
        stateLiveData.postValue(LoginEvent.SHOW_LOADING)

        // Clears any login still waiting. For example, two taps 100 ms apart send one request, 350
        // ms after the second tap.
        smsLoginHandler.removeCallbacksAndMessages(null)
        smsLoginHandler.postDelayed({
            // smsToken is null if no code was sent successfully in this view model. The device id
            // is read when the delayed block runs, not when the method is called.
            loginRepository.smsLogin(
                mobileNo = phoneNumber,
                smsCode = verifyCode,
                token = smsToken,
                deviceId = DeviceUtils.getDeviceIdOrAndroidId(findActivity()),
            )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(SmsLoginObserver(this))
        }, 350)
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────

    override fun onDestroy() {
        super.onDestroy()
        // Both handlers are cleared. Clearing smsLoginHandler keeps a queued SMS login from
        // subscribing after destroy.
        handler.removeCallbacksAndMessages(null)
        smsLoginHandler.removeCallbacksAndMessages(null)
        // Detaches this view model so later WeChat results do not reach it.
        wechatApi?.setCallback(null)
    }

    // ── Observer Implementation ───────────────────────────────────────────────

    private class SmsSendObserver(
        private val viewModel: LoginViewModel,
    ) : DefaultResourceObserver<SmsResult>() {

        /**
         * The base observer handles the value before it is mapped to an event.
         */
        override fun onNext(smsResult: SmsResult) {
            super.onNext(smsResult)
            // Only result code 1 counts as sent. Any other code emits SEND_SMS_FAIL with the
            // server's msg, or the fallback string when getMessageOrDefault rejects it.
            if (smsResult?.code == 1) {
                // Stored before the event is emitted, so a login started from the success event
                // already has the token.
                viewModel.smsToken = smsResult.token
                LoginEvent.SEND_SMS_SUCCESS.setData(
                    LoginResultData(viewModel.getStringOrEmpty(R.string.login_request_verify_code_success), null)
                )
                viewModel.stateLiveData.setValue(LoginEvent.SEND_SMS_SUCCESS)
            } else {
                LoginEvent.SEND_SMS_FAIL.setData(
                    LoginResultData(
                        MessageUtils.getMessageOrDefault(smsResult?.msg) {
                            viewModel.getStringOrEmpty(R.string.get_verify_code_fail)
                        },
                        null
                    )
                )
                viewModel.stateLiveData.setValue(LoginEvent.SEND_SMS_FAIL)
            }
        }

        /**
         * With no network the network message is shown. Otherwise the exception message is used,
         * or the send-failure string as fallback.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            LoginEvent.SEND_SMS_FAIL.setData(
                LoginResultData(
                    if (!NetworkUtils.isNetworkAvailable(viewModel.findActivity())) {
                        viewModel.getStringOrEmpty(R.string.login_net_exception)
                    } else {
                        MessageUtils.getMessageOrDefault(e.message) {
                            viewModel.getStringOrEmpty(R.string.get_verify_code_fail)
                        }
                    },
                    null
                )
            )
            viewModel.stateLiveData.setValue(LoginEvent.SEND_SMS_FAIL)
        }
    }

    /**
     * Maps the SMS login response to LOGIN_SUCCESS, BLACK_LIST or FAIL.
     */
    private class SmsLoginObserver(
        private val viewModel: LoginViewModel,
    ) : DefaultResourceObserver<GGTLoginResult>() {

        override fun onNext(loginResult: GGTLoginResult) {
            when {
                // Success needs both isNewSuccess() and non-null data. A success flag without data
                // falls through to the code check and then to FAIL.
                loginResult?.isNewSuccess() == true && loginResult.data != null -> {
                    // The session is stored before LOGIN_SUCCESS is emitted, so observers see a
                    // logged-in state.
                    SessionManager.login(loginResult.data, viewModel.findActivity(), "")
                    LoginEvent.LOGIN_SUCCESS.setData(LoginResultData("登录成功", null))
                    viewModel.stateLiveData.setValue(LoginEvent.LOGIN_SUCCESS)
                }
                // This code emits BLACK_LIST without setting its data.
                loginResult?.code == -200038 -> {
                    viewModel.stateLiveData.setValue(LoginEvent.BLACK_LIST)
                }
                else -> {
                    LoginEvent.FAIL.setData(
                        LoginResultData(
                            MessageUtils.getMessageOrDefault(loginResult?.message) {
                                viewModel.getStringOrEmpty(R.string.login_fail)
                            },
                            null
                        )
                    )
                    viewModel.stateLiveData.setValue(LoginEvent.FAIL)
                }
            }
        }

        /**
         * Same network-first choice of message as SmsSendObserver, with the login-failure string
         * as fallback.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            LoginEvent.FAIL.setData(
                LoginResultData(
                    if (!NetworkUtils.isNetworkAvailable(viewModel.findActivity())) {
                        viewModel.getStringOrEmpty(R.string.login_net_exception)
                    } else {
                        MessageUtils.getMessageOrDefault(e.message) {
                            viewModel.getStringOrEmpty(R.string.login_fail)
                        }
                    },
                    null
                )
            )
            viewModel.stateLiveData.setValue(LoginEvent.FAIL)
        }
    }

    /**
     * Same mapping as SmsLoginObserver, except that a successful login is split on whether the
     * account has a phone.
     */
    private class WechatLoginObserver(
        private val viewModel: LoginViewModel,
    ) : DefaultResourceObserver<GGTLoginResult>() {

        override fun onNext(loginResult: GGTLoginResult) {
            when {
                loginResult?.isNewSuccess() == true && loginResult.data != null -> {
                    // A WeChat account without a bound phone number still has to be linked
                    if (loginResult.data.md5Phone.isNullOrBlank()) {
                        // The event carries the login data and no session is stored, so the UI
                        // gets what it needs for the next step.
                        LoginEvent.WX_LOGIN_SUCCESS_UNBIND.setData(
                            LoginResultData("登录成功", loginResult.data)
                        )
                        viewModel.stateLiveData.setValue(LoginEvent.WX_LOGIN_SUCCESS_UNBIND)
                    } else {
                        // With a phone present, the session is stored before LOGIN_SUCCESS, as in
                        // the SMS path.
                        SessionManager.login(loginResult.data, viewModel.findActivity(), "")
                        LoginEvent.LOGIN_SUCCESS.setData(LoginResultData("登录成功", null))
                        viewModel.stateLiveData.setValue(LoginEvent.LOGIN_SUCCESS)
                    }
                }
                // Same code check as SMS login. BLACK_LIST is emitted with no data set.
                loginResult?.code == -200038 -> {
                    viewModel.stateLiveData.setValue(LoginEvent.BLACK_LIST)
                }
                else -> {
                    LoginEvent.FAIL.setData(
                        LoginResultData(
                            MessageUtils.getMessageOrDefault(loginResult?.message) {
                                viewModel.getStringOrEmpty(R.string.login_fail)
                            },
                            null
                        )
                    )
                    viewModel.stateLiveData.setValue(LoginEvent.FAIL)
                }
            }
        }

        /**
         * No network gives the network message. Otherwise the error message or the login-failure
         * string is used.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            LoginEvent.FAIL.setData(
                LoginResultData(
                    if (!NetworkUtils.isNetworkAvailable(viewModel.findActivity())) {
                        viewModel.getStringOrEmpty(R.string.login_net_exception)
                    } else {
                        MessageUtils.getMessageOrDefault(e.message) {
                            viewModel.getStringOrEmpty(R.string.login_fail)
                        }
                    },
                    null
                )
            )
            viewModel.stateLiveData.setValue(LoginEvent.FAIL)
        }
    }
}
