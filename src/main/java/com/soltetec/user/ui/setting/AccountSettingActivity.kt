/*
 * Account settings screen with a back button and a row that starts the intent from
 * WebViewLauncher.newDestroyAccountIntent; start() launches it from any Context.
 */
package com.soltetec.user.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.databinding.ActivityAccountSettingBinding
import app.web.bridge.WebViewLauncher
import lib.base.util.StatusBarUtil
import app.stock.common.ext.view.click
import app.common.ext.android.util.bundle.IntentFactory

/**
 * 账号设置页面
 */
class AccountSettingActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAccountSettingBinding>() {


    override fun startObserve() {
    }

    override fun initData() {
    }

    override fun initView() {
        StatusBarUtil.setup(true, false, this)
        viewBinding.slUnsubscribe.click {
            startActivity(WebViewLauncher.newDestroyAccountIntent(this))
        }
        viewBinding.titleBar.setLeftIconAction {
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = IntentFactory.createIntent(context, AccountSettingActivity::class.java, arrayOf())
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
