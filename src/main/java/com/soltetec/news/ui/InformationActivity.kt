/*
 * Hosts InformationFragment for a chosen tab and, when SwitchState.enabled is set, shows a row
 * that opens a protocol page through the app router. start puts the tab id and a source label in
 * the intent, and parseIntent reads the tab id back. trackPageSource then uses that id to pick the
 * tracking event, and initViews passes it to the fragment. refreshData fetches the privacy version
 * only when the switch is on, and the row's click handler reads that result from the view model. A
 * result for request code 200 with RESULT_OK opens the main screen and closes this one.
 */
package com.soltetec.news.ui

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsActivityInformationBinding
import com.soltetec.news.ui.fragment.InformationFragment
import com.soltetec.news.vm.InformationAVM
import app.ui.core.FragmentUtils
import app.common.ui.SwitchState
import app.router.service.RouterServices
import app.stock.common.ext.view.isVisible
import app.common.ext.android.util.bundle.IntentFactory
import lib.base.util.StatusBarUtil
import news.information.InformationTracker

/**
 * 资讯/快讯
 */
@Route(path = "/news/information_activity")
class InformationActivity : BaseMVVMActivity<InformationAVM, NewsActivityInformationBinding>() {

    /**
     * Defaults to 0 when the intent has no tab extra.
     */
    private var tabId: Int = 0
    companion object {

        fun start(context: Context, tabId: Int = 0, source: String) {
            context.startActivity(
                IntentFactory.createIntent(
                    context,
                    InformationActivity::class.java,
                    "information_tab_id" to tabId,
                    "source" to source
                )
            )
        }
    }

    override fun parseIntent() {
        tabId = intent.getIntExtra("information_tab_id", 0)
    }

    override fun trackPageSource() {
        val sourcePage = intent.getStringExtra("source")
        // Tab 7 sends the kx event with the raw source, which may be null; any other tab sends the
        // zixun event with null replaced by an empty string.
        if (tabId.toString() == "7") {
            InformationTracker.trackKxEnter(sourcePage)
        } else {
            InformationTracker.trackZixunEnter(sourcePage ?: "")
        }
    }

    override fun initViews() {
        StatusBarUtil.setStatusBar(true, false, this)
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            R.id.fragment_container,
            InformationFragment.newInstance(tabId)
        )
        binding.titleBar.setLeftIconAction { finish() }
        // The back icon and the show-all row are shown under opposite switch states.
        binding.titleBar.ivLeft.isVisible(!SwitchState.enabled)

        binding.rlShowAll.isVisible(SwitchState.enabled)
        binding.rlShowAll.setOnClickListener {
            val pVersionLiveData = mViewModel!!.privacyVersionLiveData
            // If the privacy request has not returned or gave an empty version, "1.0.0" is used;
            // an empty name stays empty.
            val version = if (pVersionLiveData.value?.protocolVersion.isNullOrEmpty()) {
                "1.0.0"
            } else {
                pVersionLiveData.value?.protocolVersion ?: ""
            }
            val name = if (pVersionLiveData.value?.protocolName.isNullOrEmpty()) {
                ""
            } else {
                pVersionLiveData.value?.protocolName ?: ""
            }
            // When appRouter is null, the click does nothing.
            RouterServices.appRouter?.openPage(
                this,
                version,
                "prompt",
                name,
                false
            )
        }
    }

    override fun refreshData() {
        if (SwitchState.enabled) {
            mViewModel!!.requestPrivacyVersion()
        }
    }

    override fun setListeners() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code is ignored.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                RouterServices.appRouter?.launchMain(this)
                finish()
            }
        }
    }
}
