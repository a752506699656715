/*
 * WeChat login screen: a tap asks the view model for WeChat authorization only after the agreement
 * checkbox is ticked. It then reacts to each `loginState` event by showing or dismissing a loading
 * dialog, showing toasts, finishing, or passing an unbound WeChat user on to `LoginHelper`. The
 * "SOURCE" extra is read in `parseIntent`, sent to analytics and forwarded into that handoff. Both
 * the title-bar back icon and the hardware back key clear `LoginResultHolder`.
 */
package com.soltetec.user.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityLoginWeChatBinding
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.user.login.LoginEvent
import user.login.shanyan.LoginHelper
import app.share.ShareUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.login.core.LoginResultHolder
import lib.base.util.StatusBarUtil
import app.config.ToastUtils
import app.ui.core.dialog.LoadingDialog

class WeChatLoginActivity : BaseMVVMActivity<LoginViewModel, ActivityLoginWeChatBinding>() {

    /**
     * Updated only by the checkbox change listener; it starts false, so login taps are refused
     * until the box is checked.
     */
    private var agreed: Boolean = false
    /**
     * Filled by `parseIntent` from the "SOURCE" extra, or empty if absent, and passed to both
     * `LoginHelper` entry points.
     */
    private var source: String = ""
    /**
     * Lazy, so the dialog is built on first use and every handler shares one instance.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun initData() {
        getViewModel()?.initWechatApi(this)
    }

    override fun initView() {
        StatusBarUtil.setStatusBar(true, false, this)
        getBinding().run {
            titleBar.setLeftIconAction(View.OnClickListener {
                finish()
                // The same clearing happens in `onKeyDown`, so both back paths leave the holder
                // empty.
                LoginResultHolder.clear()
            })
            loginAgreement.rlAgreement.setOnClickListener {
                // Flipping the checkbox fires its change listener, so tapping the row also keeps
                // `agreed` in sync.
                loginAgreement.ckAgreement.isChecked = !loginAgreement.ckAgreement.isChecked
            }
            wechatLoginText.setOnClickListener {
                // The user agreement must be accepted before logging in
                if (!agreed) {
                    ToastUtils.showToast(getString(R.string.user_login_hint_with_agreement))
                    return@setOnClickListener
                }
                requestWechatAuth()

            }

            loginAgreement.ckAgreement.setOnCheckedChangeListener { _, isChecked ->
                agreed = isChecked
            }
            loginAgreement.tvUserProtocol.text = LoginAgreementHelper.buildAgreementText(this@WeChatLoginActivity)
            loginAgreement.tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
            // Transparent colors stop tapped link spans from showing a highlight.
            loginAgreement.tvUserProtocol.setHintTextColor(Color.TRANSPARENT)
            loginAgreement.tvUserProtocol.highlightColor = Color.TRANSPARENT
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Runs before the default handling, which closes the screen on back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginResultHolder.clear()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        getViewModel()?.run {
            // The observer is tied to this activity's lifecycle, so events are delivered only
            // while it is active.
            loginState.observe(this@WeChatLoginActivity, Observer { state ->
                when (state) {
                    LoginEvent.SHOW_LOADING -> {
                        // A null message becomes an empty string, here and in the other branches.
                        showLoading(state.data.message ?: "")
                    }
                    LoginEvent.LOGIN_SUCCESS -> {
                        dismissWithToast(state.data.message ?: "")
                        finish()
                    }

                    LoginEvent.WX_LOGIN_SUCCESS_UNBIND -> {
                        handleWeChatUser(state.data.user)
                    }
                    LoginEvent.FAIL -> {
                        dismissWithToast(state.data.message ?: "")
                    }
                    LoginEvent.BLACK_LIST -> {
                        // The loading dialog is closed before the dialog activity is launched with
                        // `TYPE_NO_PERMISSION`.
                        hideLoadingDialog()
                        showAdverserDialog()
                    }
                    else -> {}
                }
            })
        }
    }

    private fun showLoading(msg: String) {
        loadingDialog.message = msg
        loadingDialog.show()
    }

    private fun dismissWithToast(msg: String) {
        loadingDialog.dismiss()
        ToastUtils.showToast(msg)
    }

    private fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun showAdverserDialog() {
        AdverserDialogActivity.start(this, AdverserDialogActivity.TYPE_NO_PERMISSION)
    }

    override fun parseIntent() {
        super.parseIntent()
        source = (intent.getStringExtra("SOURCE") ?: "")
        SensorsBaseEvent.onEvent("enter_login_in", "source", source)
    }

    private fun requestWechatAuth() {
        getViewModel()?.requestWechatAuth()
    }

    private fun handleWeChatUser(it: User?) {
        loadingDialog.dismiss()
        // Both branches pass identical arguments; installation of WeChat only decides which
        // `LoginHelper` method runs. Null user fields become empty strings.
        if (ShareUtils.isWeChatInstalled(this)) {
            LoginHelper.getInstance().setTokenAndLogin(
                applicationContext,
                it?.token ?: "",
                it?.unionid ?: "",
                it?.brokerCode ?: "",
                source
            )
        } else {
            LoginHelper.getInstance().loginWithTokenAndSource(
                applicationContext,
                it?.token ?: "",
                it?.unionid ?: "",
                it?.brokerCode ?: "",
                source
            )
        }
        // The screen closes after either handoff, so the helper continues the flow without it.
        finish()
    }

    companion object {
        /**
         * Puts `source` under "SOURCE", the key `parseIntent` reads back.
         */
        fun start(context: Context, source: String) {
            val intent = IntentFactory.createIntent(context, WeChatLoginActivity::class.java)
            // A non-Activity context needs a new task to start an Activity
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }
}
