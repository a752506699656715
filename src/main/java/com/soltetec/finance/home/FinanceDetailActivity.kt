/*
 * Hosts one FinanceDetailFragment for a numeric finance type. start puts the type into the launch
 * intent under the "type" key, and initView reads it back with a default of 0, makes the status
 * bar translucent and places the fragment in fl_container.
 */
package com.soltetec.finance.home

import android.content.Context
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.finance.R
import com.soltetec.finance.databinding.FinanceDetailActivityBinding
import app.common.ext.android.util.bundle.IntentFactory
import course.util.StatusBarHelper
import app.ui.core.FragmentUtils

/**
 *  描述 :金融详情
 */
class FinanceDetailActivity : BaseMVVMActivity<FinanceViewModel, FinanceDetailActivityBinding>() {

    override fun initObserver() {
    }

    override fun initListener() {
    }

    override fun initView() {
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setStatusBarMode(true, true, this)
        val binding = getViewBinding()
        // The extra key must match the one written in start, and a missing extra yields type 0.
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fl_container, FinanceDetailFragment.newInstance(intent.getIntExtra("type", 0)))

    }

    companion object {
        fun start(context: Context, type: Int) {
            val extras = arrayOf("type" to type)
            context.startActivity(IntentFactory.createIntent(context, FinanceDetailActivity::class.java, *extras))
        }
    }
}
