/*
 * A screen that binds a phone number using the token, union id and broker code passed as launch
 * extras, which initData hands to the view model. Text watchers on the phone and code fields set
 * validity flags, and updateButtons reads those flags with isCounting to enable the get-code and
 * submit buttons. Clicks call the view model, and observeViewModel turns each returned state into
 * a reaction: a loading dialog, a toast, the resend countdown, closing the screen, or the adverser
 * dialog.
 */
package com.soltetec.user.ui.bind

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityMeWechatBindPhoneBinding
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent

import app.ui.core.dialog.LoadingDialog
import lib.base.util.StatusBarUtil

import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import app.stock.common.ext.view.dp
import app.common.ext.android.util.bundle.IntentFactory

import app.config.ToastUtils

@NBSInstrumented
class BindPhoneActivity : BaseMVVMActivity<BindPhoneViewModel, ActivityMeWechatBindPhoneBinding>() {

    /**
     * Set only by the text watchers in setupEditText and read by updateButtons; both must be true
     * before submitting is allowed.
     */
    private var isPhoneValid = false
    private var isCodeValid = false
    /**
     * True while the resend countdown runs; it keeps get-code disabled and stops updateButtons
     * from overwriting the seconds label.
     */
    private var isCounting = false
    /**
     * Created on the first countdown and reused afterwards; calling start() again restarts it from
     * the full duration.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first access, and onDestroy's dismiss counts as an access.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Wires one field for validity tracking, a trailing clear icon that appears only with text,
     * and icon visibility on focus changes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditText(
        et: EditText,
        isPhone: Boolean
    ) {
        val drawableClose = ColorUtil.getDrawable(
            this@BindPhoneActivity,
            R.drawable.ic_me_login_input_close
        ).apply {
            // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
            // would have zero size.
            setBounds(0, 0, dp(16), dp(16))
        }
        // Cleared before the watcher is attached, so this reset does not trigger validation.
        et.setText("")
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                if (isPhone) {
                    // For example, 12 characters leaves the phone invalid and 13 makes it valid;
                    // the code needs 6.
                    isPhoneValid = s.length >= 13
                } else {
                    isCodeValid = s.length >= 6
                }
                et.setCompoundDrawables(
                    null,
                    null,
                    if (s.isEmpty()) null else drawableClose,
                    null
                )
                updateButtons()
            }
        })
        // Tapping the trailing close icon clears the input
        et.setOnTouchListener { v, event ->
            val drawableRight = et.compoundDrawables[2]
            if (drawableRight != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The icon's left edge in view coordinates; with width 300, right padding 20
                    // and icon 48, a release past x = 232 clears the field. That setText fires the
                    // watcher, which resets the flag and buttons.
                    val isInnerWidth = et.width - et.paddingRight - drawableRight.intrinsicWidth
                    if (event.x > isInnerWidth) {
                        et.setText("")
                        et.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
            // Returning false still lets the EditText handle the touch itself, such as cursor
            // placement and focus.
            false
        }
        et.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(et.text.toString())) {
                et.setCompoundDrawables(null, null, drawableClose, null)
            } else {
                et.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * The label is rewritten only when no countdown is running, and isRetry selects the retry
     * wording.
     */
    private fun updateButtons(isRetry: Boolean = false) {
        viewBinding.layoutLoginByPhone.apply {
            tvGetCode.isEnabled = isPhoneValid && !isCounting
            if (!isCounting) {
                tvGetCode.text = if (isRetry) getString(R.string.get_verify_code_retry) else getString(R.string.get_verify_code)
            }
            tvLogin.isEnabled = isPhoneValid && isCodeValid
        }
    }

    private fun startCountDown() {
        if (countDownTimer == null) {
            // Runs for 60 seconds with one tick per second; at 59000 ms left, the label shows
            // "59s".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    isCounting = false
                    // After the countdown ends, the label switches to the retry text and get-code
                    // is re-enabled if the phone is still valid.
                    updateButtons(isRetry = true)
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    viewBinding.layoutLoginByPhone.tvGetCode.text = "${millisUntilFinished / 1000}s"
                }
            }
        }
        isCounting = true
        countDownTimer?.start()
        updateButtons()
    }

    /**
     * Also called from onDestroy, so no tick fires after the activity is torn down.
     */
    private fun stopCountDown() {
        isCounting = false
        countDownTimer?.cancel()
        updateButtons()
    }

    override fun initData() {
        // Missing extras arrive as null and are passed on unchanged.
        viewModel?.setWechatIds(
            intent.getStringExtra(TOKEN),
            intent.getStringExtra(UNION_ID),
            intent.getStringExtra(BROKER_CODE)
        )
    }

    override fun initView() {
        StatusBarUtil.setStatusBar(true, false, this)
        viewBinding.run {
            titleBar.setLeftIconAction {
                finish()
            }
            layoutLoginByPhone.run {
                tvTopWelcome.text = "绑定手机号"
                tvTopPrompt.text = "为了更好保护您的账户安全，建议绑定手机号"
                tvLogin.text = "立即绑定"
                ClickBinder.bind(layoutLoginByPhone.layoutLoginAgreement.root)
                setupEditText(etPhone, true)
                setupEditText(etVerifyCode, false)
                // Stays disabled until the phone watcher first reports a valid number.
                tvGetCode.isEnabled = false
                tvGetCode.setOnClickListener {
                    viewModel?.sendVerifyCode(etPhone.phoneCode)
                }
                tvLogin.setOnClickListener {
                    viewModel?.bindPhone(
                        etPhone.phoneCode,
                        etVerifyCode.text.toString()
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before destruction so it does not stay attached to a finishing
        // activity's window.
        loadingDialog.dismiss()
        stopCountDown()
        super.onDestroy()
    }

    override fun observeViewModel() {
        viewModel?.apply {
            // Null states are ignored; unmatched states do nothing.
            state?.observe(this@BindPhoneActivity) {
                it ?: return@observe
                when (it) {
                    BindPhoneViewModel.BindState.SHOW_LOADING -> {
                        showLoadingDialog(it.data.message ?: "")
                    }
                    BindPhoneViewModel.BindState.SEND_SMS_SUCCESS -> {
                        showToast(it.data.message ?: "")
                        // The countdown starts only after a successful send, so after a failed
                        // send the button stays usable.
                        startCountDown()
                    }
                    BindPhoneViewModel.BindState.SEND_SMS_FAIL -> {
                        showToast(it.data.message ?: "")
                    }
                    BindPhoneViewModel.BindState.BIND_SUCCESS -> {
                        showToast(it.data.message ?: "")
                        finish()
                    }
                    BindPhoneViewModel.BindState.BLACK_LIST -> {
                        // This branch shows no toast, so it must dismiss the loading dialog
                        // itself.
                        hideLoading()
                        showAdverserDialog()
                    }
                    BindPhoneViewModel.BindState.BIND_FAIL -> {
                        showToast(it.data.message ?: "")
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Each toast-producing state goes through here, which also closes any open loading dialog.
     */
    private fun showToast(s: String) {
        hideLoading()
        ToastUtils.showToast(s)
    }

    private fun showLoadingDialog(message: String) {
        loadingDialog.message = message
        loadingDialog.show()
    }

    private fun showAdverserDialog() {
        AdverserDialogActivity.start(this, AdverserDialogActivity.TYPE_NO_PERMISSION)
    }

    private fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun trackEnterEvent() {
        super.trackEnterEvent()
        //登录页主动埋点
        val source = intent.getStringExtra(SOURCE)
        // If the source extra is absent, an empty string is sent.
        SensorsBaseEvent.onEvent(
            "enter_login_in",
            "source",
            source ?: ""
        )
    }

    /**
     * The extra keys here are shared by start, initData and trackEnterEvent.
     */
    companion object Launcher {
        private const val TOKEN = "TOKEN"
        private const val UNION_ID = "UNIONID"
        private const val BROKER_CODE = "BROKER_CODE"
        private const val SOURCE = "SOURCE"
        fun start(
            context: Context,
            token: String,
            unionid: String,
            broker_code: String,
            source: String
        ) {
            val intent = IntentFactory.create(context, BindPhoneActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.run {
                startActivity(
                    intent
                        .putExtra(TOKEN, token)
                        .putExtra(UNION_ID, unionid)
                        .putExtra(BROKER_CODE, broker_code)
                        .putExtra(SOURCE, source)
                )
            }
        }
    }
}
