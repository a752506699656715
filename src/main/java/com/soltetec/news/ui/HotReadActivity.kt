/*
 * Opens a list screen for one column and subject. start puts columnCode, subjectCode and
 * subjectName into the intent, and initView reads the same three keys back to build a
 * HotReadFragment in fl_container. The title bar's left icon closes the activity, and the data and
 * view model hooks are empty.
 */
package com.soltetec.news.ui

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsHotReadActivityBinding
import com.soltetec.news.vm.HotReadViewModel
import lib.base.util.StatusBarUtil
import app.common.ext.android.util.bundle.IntentFactory

/**
 *
 * <p>
 *  热读 热读列表
 */
@Route(path = "/news/hot_read_activity")
class HotReadActivity : BaseMVVMActivity<HotReadViewModel, NewsHotReadActivityBinding>() {
    override fun initData() {
    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        with(binding) {
            titleBar.setLeftIconAction(View.OnClickListener {
                finish()
            })
        }
        // Any of the three values may be null, because start accepts nulls and getStringExtra
        // returns null for absent keys. Each initView call places a fresh fragment.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            HotReadFragment.newInstance(
                intent.getStringExtra("columnCode"),
                intent.getStringExtra("subjectCode"),
                intent.getStringExtra("subjectName")
            )
        ).commitAllowingStateLoss()
    }

    override fun initViewModel() {
    }

    companion object {
        /**
         * These key strings must match those read in initView, or the fragment receives nulls.
         */
        fun start(context: Context, columnCode: String?, subjectCode: String?, subjectName: String?) {
            context.startActivity(
                IntentFactory.newIntent(
                    context, HotReadActivity::class.java, "columnCode" to columnCode,
                    "subjectCode" to subjectCode,
                    "subjectName" to subjectName
                )
            )
        }
    }
}
