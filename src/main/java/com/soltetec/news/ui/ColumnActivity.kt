/*
 * Shows one column's list: ColumnNavigator.start or the route puts columnCode and columnName into
 * the intent, and initView reads them back, titles the bar and places a ColumnListFragment for
 * that code in rl_container. Page enter stores the time and reports the column title, and page
 * exit hands that time to InformationTracker.
 */
package com.soltetec.news.ui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsColumnActivityBinding
import com.soltetec.news.vm.ColumnViewModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import lib.base.util.StatusBarUtil
import app.common.ext.android.util.bundle.IntentFactory
import news.information.InformationTracker

/**
 * Description:专栏
 */
@Route(path = "/news/column_activity")
class ColumnActivity : BaseMVVMActivity<ColumnViewModel, NewsColumnActivityBinding>() {

    /**
     * Either value becomes null when its extra is absent, because getStringExtra replaces the
     * empty default.
     */
    private var columnCode: String? = ""
    private var columnName: String? = ""

    /**
     * Stays 0 if exit is tracked before any enter.
     */
    private var enterTime: Long = 0L

    override fun initView() {
        StatusBarUtil.setStatusBar(true, false, this)
        binding.titleBar.setLeftIconAction {
            finish()
        }
        intent?.let {
            columnCode = it.getStringExtra("columnCode")
            columnName = it.getStringExtra("columnName")
        }
        binding.titleBar.setTitle(columnName)
        mViewBinding.apply {
            // A missing code falls back to an empty string, and commitAllowingStateLoss lets the
            // swap run even after state has been saved.
            supportFragmentManager.beginTransaction().replace(
                R.id.rl_container,
                ColumnListFragment.newInstance(columnCode ?: "")
            ).commitAllowingStateLoss()
        }
    }

    override fun trackPageEnter() {
        super.trackPageEnter()
        enterTime = System.currentTimeMillis()
        SensorsBaseEvent.onEvent(
            "enter_column_list",
            "source", "ganhuo_home_page",
            "column_title", columnName
        )
    }

    override fun trackPageExit() {
        super.trackPageExit()
        InformationTracker.trackColumnExit(enterTime)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    companion object ColumnNavigator {

        /**
         * @param columnCode 专栏code
         */
        fun start(context: Context, columnCode: String, columnName: String) {
            // These extra keys must match the names initView reads.
            val intent = IntentFactory.getIntents(
                context,
                ColumnActivity::class.java,
                "columnCode" to columnCode,
                "columnName" to columnName
            )
            context.startActivity(intent)
        }
    }
}
