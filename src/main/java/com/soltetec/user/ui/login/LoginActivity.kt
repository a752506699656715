/*
 * Runs a phone-number and SMS-code sign-in screen that also offers WeChat sign-in. Text watchers
 * on the two inputs set phoneValid and codeValid. Whenever those flags, countingDown or the
 * agreement box change, updateButtons recomputes both buttons. Button taps go to the view model,
 * and its loginState events return through initListener to show or dismiss one shared loading
 * dialog, toast a message, start the 60-second resend countdown or close the screen. Both back
 * paths clear LoginResultHolder, and onDestroy dismisses the dialog and cancels the timer.
 */
package com.soltetec.user.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.util.AppStateUtils
import app.ui.util.ColorUtil
import app.stock.common.ext.view.dp
import app.common.ext.android.util.bundle.IntentFactory
import app.login.core.LoginResultHolder
import lib.base.util.StatusBarUtil
import app.config.ToastUtils
import app.user.login.LoginEvent
import app.ui.core.dialog.LoadingDialog
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.user.R
import com.soltetec.user.databinding.FragmentLoginBinding
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent

class LoginActivity : BaseMVVMActivity<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Set by the phone field's watcher: true once the field holds at least 13 characters.
     */
    private var phoneValid = false
    /**
     * Set by the code field's watcher: true once the field holds at least 6 characters.
     */
    private var codeValid = false
    /**
     * While true, the get-code button stays disabled and updateButtons leaves its label alone so
     * the per-second text from onTick shows.
     */
    private var countingDown = false
    private var countDownTimer: CountDownTimer? = null
    private var loadingDialog: LoadingDialog? = null
    private var agreementChecked = false
    companion object Starter{
        fun launch(context: Context, source: String) {
            val intent = IntentFactory.createIntent(context, LoginActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Read back under the same "SOURCE" key in parseIntentData.
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * Empty when the extra is missing; passed on to the WeChat login screen.
     */
    private var source: String = ""

    override fun initView() {
        StatusBarUtil.setStatusBar(true, false, this)
        applyStatusBarStyle(true)
        val binding = viewBinding
        binding.titleBar.setLeftIconAction {
            finish()
            // The title-bar back clears the holder just as the hardware back key does in
            // onKeyDown.
            LoginResultHolder.clear()
        }
        val phoneLogin = binding.layoutLoginByPhone
        phoneLogin.tvLogin.text = getString(R.string.login_button)
        setupClearableInput(phoneLogin.etPhone, true)
        setupClearableInput(phoneLogin.etVerifyCode, false)
        val agreement = phoneLogin.layoutLoginAgreement
        agreement.ckAgreement.setOnCheckedChangeListener { _, isChecked ->
            agreementChecked = isChecked
            updateButtons()
        }
        // Tapping the row flips the checkbox, which fires the listener above, so agreementChecked
        // and the buttons update through a single path.
        agreement.rlAgreement.setOnClickListener { agreement.ckAgreement.isChecked = !agreement.ckAgreement.isChecked }
        agreement.tvUserProtocol.text = LoginAgreementHelper.buildAgreementText(this)
        agreement.tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
        agreement.tvUserProtocol.setHintTextColor(Color.TRANSPARENT)
        agreement.tvUserProtocol.setHighlightColor(Color.TRANSPARENT)
        // Starts disabled; updateButtons enables it once the phone number reaches a valid length.
        phoneLogin.tvGetCode.isEnabled = false
        phoneLogin.tvGetCode.setOnClickListener {
            viewModel?.requestVerifyCode(phoneLogin.etPhone.phoneCode)
        }
        phoneLogin.tvLogin.setOnClickListener {
            // The login button's enabled state ignores the agreement, so the agreement is checked
            // here at tap time and a hint is toasted instead.
            if (!agreementChecked) {
                ToastUtils.showToast(getString(R.string.user_login_hint_with_agreement))
                return@setOnClickListener
            }
            viewModel?.loginWithPhone(phoneLogin.etPhone.phoneCode, phoneLogin.etVerifyCode.text.toString())
        }
        binding.ivWechatLogin.setOnClickListener { launchWeChatLogin() }
        // Push the bottom login area down by half of its height beyond 83dp
        binding.rlBottomOtherLoginContainer.post {
            // Runs in post so the view has been measured. Example: a 123dp tall container gives
            // (123 - 83) / 2 = 20dp of top margin; one shorter than 83dp gives a negative margin.
            val marginTop = (binding.rlBottomOtherLoginContainer.measuredHeight - 83.dp) / 2
            val params = binding.rlBottomOtherLoginContainer.layoutParams as LinearLayout.LayoutParams
            params.topMargin = marginTop
            binding.rlBottomOtherLoginContainer.layoutParams = params
        }
    }

    override fun initData() {
        viewModel?.initWechatApi(this)
    }

    override fun initListener() {
        viewModel?.loginState?.observe(this, Observer {
            // Null events are skipped.
            it ?: return@Observer
            when (it) {
                LoginEvent.SEND_SMS_SUCCESS -> {
                    dismissDialogAndToast(it.data.message ?: "")
                    // The countdown starts only when the view model reports the SMS was sent, not
                    // when the button is tapped.
                    startCountDown()
                }
                LoginEvent.LOGIN_SUCCESS -> {
                    dismissDialogAndToast(it.data.message ?: "")
                    finish()
                }
                LoginEvent.SHOW_LOADING -> showLoadingDialog(it.data.message ?: "")
                LoginEvent.FAIL -> dismissDialogAndToast(it.data.message ?: "")
                LoginEvent.SEND_SMS_FAIL -> dismissDialogAndToast(it.data.message ?: "")
                // No toast for this case: the dialog is closed and AdverserDialogActivity opens
                // with the no-permission type.
                LoginEvent.BLACK_LIST -> {
                    dismissDialog()
                    launchAdverserDialog()
                }
                else -> {
                    // ignore
                }
            }
        })
    }

    override fun parseIntentData() {
        super.parseIntentData()
        source = intent.getStringExtra("SOURCE") ?: ""
        // The entry event is logged even when source is empty.
        SensorsBaseEvent.onEvent("enter_login_in", "source", source)
    }

    /**
     * Creates the dialog lazily and then reuses that one instance for every show and dismiss.
     */
    private fun getLoadingDialog(): LoadingDialog {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        return loadingDialog!!
    }

    private fun dismissDialog() {
        getLoadingDialog().dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClearableInput(editText: EditText, isPhone: Boolean) {
        val drawable = ColorUtil.getDrawable(this, R.drawable.ic_me_login_input_close)
        drawable.setBounds(0, 0, 16.dp, 16.dp)
        // Runs before the watcher is attached, so clearing the field here does not touch the
        // validity flags.
        editText.setText("")
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Example: an 11-character phone entry leaves phoneValid false, while a
                    // 13-character one sets it true.
                    if (isPhone) phoneValid = s.length >= 13
                    else codeValid = s.length >= 6
                    // The clear icon is shown only while the field has text.
                    editText.setCompoundDrawables(null, null, if (s.isEmpty()) null else drawable, null)
                    updateButtons()
                }
            }
        })
        editText.setOnTouchListener{ _, event ->
            val drawableEnd = editText.compoundDrawables[2]
            if (drawableEnd != null) {
                when(event.action) {
                    MotionEvent.ACTION_UP -> {
                        // A release counts as a tap on the icon when x is inside the icon's width
                        // from the right padding. Example: width 300, paddingRight 10 and
                        // intrinsic width 48 means x > 242. Clearing the text fires the watcher,
                        // which resets the flag and the buttons.
                        if (event.x > editText.width - editText.paddingRight - drawableEnd.intrinsicWidth) {
                            editText.setText("")
                            editText.setCompoundDrawables(null, null, null, null)
                        }
                    }
                }
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            false
        }
        // On focus the icon returns only if there is text; losing focus always hides it.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(editText.text.toString())) {
                editText.setCompoundDrawables(null, null, drawable, null)
            } else {
                editText.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private fun launchWeChatLogin() {
        // Checks whether the WeChat app package is installed and only toasts if it is not.
        if (!AppStateUtils.isPackageInstalled(this, "com.tencent.mm")) {
            ToastUtils.showToast(resources.getString(R.string.wechat_install))
        } else {
            WeChatLoginActivity.start(this, source)
            // Finishing after the launch removes this screen from the back stack.
            finish()
        }
    }
    private fun launchAdverserDialog() {
        AdverserDialogActivity.start(this, AdverserDialogActivity.TYPE_NO_PERMISSION)
    }

    private fun showLoadingDialog(message: String) {
        val loadingDialog = getLoadingDialog()
        loadingDialog.message = message
        loadingDialog.show()
    }

    private fun dismissDialogAndToast(message: String) {
        getLoadingDialog().dismiss()
        ToastUtils.showToast(message)
    }

    private fun startCountDown() {
        // The timer is built once and restarted on each later successful SMS send.
        if (countDownTimer == null) {
            // Runs for 60 seconds with 1-second ticks; onTick shows whole seconds left, so 59500ms
            // displays "59s".
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    countingDown = false
                    // Passing true switches the label to the retry text rather than the first-time
                    // text.
                    updateButtons(true)
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    viewBinding.layoutLoginByPhone.tvGetCode.text = "${millisUntilFinished / 1000}s"
                }
            }
        }
        countingDown = true
        countDownTimer?.start()
        updateButtons()
    }

    /**
     * Resets countingDown before cancelling so that updateButtons can restore the button's label
     * and enabled state.
     */
    private fun cancelCountDown() {
        countingDown = false
        countDownTimer?.cancel()
        updateButtons()
    }

    private fun updateButtons(setRetry: Boolean = false) {
        val getCode = viewBinding.layoutLoginByPhone.tvGetCode
        // Example: with a valid phone number and the countdown running, the button stays disabled
        // until onFinish clears countingDown.
        getCode.isEnabled = phoneValid && !countingDown
        if (!countingDown) {
            if (setRetry) {
                getCode.text = getString(R.string.get_verify_code_retry)
            } else {
                getCode.text = getString(R.string.get_verify_code)
            }
        }
        val login = viewBinding.layoutLoginByPhone.tvLogin
        // Requires both lengths to be valid.
        login.isEnabled = phoneValid && codeValid
    }

    override fun onDestroy() {
        getLoadingDialog().dismiss()
        cancelCountDown()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,LoginActivity::class.java.name)
        // Clears the holder before the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginResultHolder.clear()
        }
        return super.onKeyDown(keyCode, event)
    }
}
