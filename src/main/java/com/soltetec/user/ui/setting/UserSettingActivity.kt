/*
 * Shows the settings screen: it binds each row to navigation, a confirm dialog or a web page, and
 * watches three LiveData streams from UserSettingViewModel for login state, cache-size text and
 * load state. Load states drive one shared loading dialog. LOADING opens it, and every other state
 * closes it through showResultMessage with a toast. LOGOUT_SUCCESS also closes the screen.
 * initData also starts an update check, whose callback stores downloadUrl for the About screen.
 * onResume re-reads the login state, and onDestroy closes the dialog.
 */
package com.soltetec.user.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivitySettingBinding
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.hide
import app.common.ext.android.util.bundle.IntentFactory
import app.stock.common.ext.view.show
import app.domain.FeatureType
import app.config.ToastUtils
import lib.base.util.StatusBarUtil
import app.share2.UserHelper
import app.config2.AppInfo
import user.login.shanyan.LoginHelper
import app.stock.widget.dialog.ConfirmDialog
import app.ui.core.dialog.LoadingDialog
import app.base.domain.DomainUtil
import app.download.DownloadManager
import app.download.listener.UpdateListener

class UserSettingActivity : BaseMVVMActivity<UserSettingViewModel, ActivitySettingBinding>() {
    /**
     * Stays null until onUpdateFound sets it. openAboutUs passes it unchanged, so the About screen
     * gets null if opened before an update is found or when the app is up to date.
     */
    private var downloadUrl: String? = null
    /**
     * Lazy, so the manager is created only when initData first calls checkUpdate.
     */
    private val updateChecker: DownloadManager by lazy { DownloadManager(this) }
    /**
     * A single dialog instance is reused for every LOADING state. showLoadingDialog only swaps its
     * message before showing it.
     */
    private val loadingDialog: LoadingDialog by lazy { (LoadingDialog(this)) }

    override fun initListener() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBar(true, false, this)
        viewBinding.run {
            titleBar.apply {
                setLeftIconAction { finish() }
            }
            // Row labels come from SettingLabels rather than the layout, so they are set here
            // before the click handlers are bound.
            rlPrivacyStatement.setLeftText(SettingLabels.labels.privacyStatement())
            rlDisclaimer.setLeftText(SettingLabels.labels.disclaimer())
            rlUserAgreement.setLeftText(SettingLabels.labels.userAgreement())
            rlUserInfoList.setLeftText(SettingLabels.labels.userInfoList())
            rlUserThreeSdkList.setLeftText(SettingLabels.labels.thirdSdkList())
            rlUserAppPower.setLeftText(SettingLabels.labels.appPower())
            rlSetAccount.bindClick {
                openAccountSetting()
            }
            rlClearCache.bindClick {
                onClearCacheClicked()
            }
            rlPrivacyStatement.bindClick {
                // Each legal or info row passes its own type code to WebPageLauncher unchanged.
                openWebPage("0")
            }
            rlDisclaimer.bindClick {
                openWebPage("2")
            }
            rlUserAgreement.bindClick {
                openWebPage("1")
            }
            rlAboutUs.bindClick {
                openAboutUs()
            }
            tvLogout.bindClick {
                onLogoutClicked()
            }
            rlUserInfoList.bindClick {
                openWebPage("4")
            }
            rlUserThreeSdkList.bindClick {
                openWebPage("5")
            }
            rlUserAppPower.bindClick {
                openWebPage("3")
            }
        }
    }

    override fun initData() {
        // Refresh runs before the observers are attached. LiveData hands its latest value to a new
        // observer, so values set by refresh still arrive.
        viewModel?.refresh()
        viewModel?.getLoggedInLiveData()?.observe(this, Observer { loggedIn ->
            if (loggedIn) {
                updateLoginState(true)
            } else {
                updateLoginState(false)
            }
        })
        viewModel?.getCacheSizeTextLiveData()?.observe(this, Observer { text ->
            setCacheSizeText(text)
        })
        // A null state is skipped. Otherwise exactly one of the four branches runs.
        viewModel?.getLoadStateLiveData()?.observe(this, Observer { loadState ->
            if (loadState == null) return@Observer
            when (loadState) {
                UserSettingViewModel.LoadState.LOADING -> {
                    // The dialog stays up until a later non-LOADING state calls showResultMessage,
                    // which dismisses it.
                    showLoadingDialog(loadState.message)
                }
                UserSettingViewModel.LoadState.LOGOUT_SUCCESS -> {
                    showResultMessage(loadState.message)
                    // The toast is shown first, so the logout message stays visible after the
                    // screen closes.
                    finish()
                }
                UserSettingViewModel.LoadState.SUCCESS -> {
                    showResultMessage(loadState.message)
                }
                UserSettingViewModel.LoadState.FAIL -> {
                    showResultMessage(loadState.message)
                }
            }
        })

        // The result arrives through exactly one of the two callbacks below: onUpdateFound or
        // onUpToDate.
        updateChecker.checkUpdate(DomainUtil.getDomain(FeatureType.NEW_STOCK), AppInfo.getChannel(), "2.3.0"
                , object : UpdateListener {
            override fun shouldShowUpdate(version: UpdateVersionBean): Boolean {
                // Returns true for every version passed in, so this listener never filters out an
                // update.
                return true
            }

            override fun onUpdateFound(version: UpdateVersionBean) {
                viewBinding.run {
                    groupUpdate.show()
                    // Clears the version text so the update group takes its place. The URL is kept
                    // for openAboutUs.
                    rlAboutUs.setRightText("")
                    downloadUrl = version.downloadUrl
                }
            }

            override fun onUpToDate() {
                viewBinding.run {
                    rlAboutUs.setRightText("当前版本：2.3.0")
                    groupUpdate.hide()
                }
            }

        })
    }

    private fun updateLoginState(loggedIn: Boolean) {
        viewBinding.run {
            rlSetAccount.setRightText(if (loggedIn) "" else "登录查看账户")
            // INVISIBLE rather than GONE keeps the space of the logout button and divider, so the
            // layout does not shift when the login state changes.
            tvLogout.visibility = if (loggedIn) View.VISIBLE else View.INVISIBLE
            dividerLogout.visibility = if (loggedIn) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun showLoadingDialog(message: String) {
        loadingDialog.message = message
        loadingDialog.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun showResultMessage(message: String) {
        dismissLoadingDialog()
        ToastUtils.showToast(message)
    }

    private fun openAccountSetting() {
        if (UserHelper.instance.isLoggedIn()) {
            AccountSettingActivity.start(this)
        } else {
            // A logged-out user is sent to phone login instead, with a fixed source tag.
            LoginHelper.getInstance().startPhoneLogin(this, "account_setup")
        }
    }

    private fun onLogoutClicked() {
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        val dialog = ConfirmDialog(this)
        dialog.run {
            setMessage(getString(R.string.setting_logout_tips))
            setCancelText("取消")
            setConfirmText("确定")
            setPositiveListener {
                viewModel!!.logout()
            }
            // The dialog can't be cancelled, so only the two buttons close it.
            setCancelable(false)
            show()
        }
    }

    private fun onClearCacheClicked() {
        showClearCacheDialog()
    }

    private fun showClearCacheDialog() {
        // Reads the current raw size. A null value, not yet computed, still opens the dialog. Only
        // a size of exactly 0 short-circuits with a toast.
        val cacheSize = viewModel?.getCacheSizeLiveData()?.value
        if (cacheSize != null && cacheSize == 0L) {
            ToastUtils.showToast("暂无缓存")
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.run {
            setMessage("是否清除缓存？")
            setCancelText("取消")
            setConfirmText("确定")
            setPositiveListener {
                clearCache()
            }
            setCancelable(false)
            show()
        }
    }

    private fun setCacheSizeText(text: String) {
        viewBinding.rlClearCache.setRightText(text)
    }

    private fun clearCache() {
        viewModel?.clearCache()
    }

    private fun openAboutUs() {
        AboutUsActivity.start(this, downloadUrl)
    }

    private fun openWebPage(type: String) {
        WebPageLauncher.open(this, type)
    }

    object CancelClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Login can change in the account or login screens opened from here, so the state is
        // re-read on every return.
        viewModel?.refreshLoginState()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window.
        dismissLoadingDialog()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            val intent = IntentFactory.createIntent(context, UserSettingActivity::class.java)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
