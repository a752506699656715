/*
 * Shows a privacy agreement page in an embedded web fragment and records the user's choice. The
 * agree button stays disabled until a scroll or progress callback from the web view reports that
 * the bottom of the page was reached. The two buttons drive a two-step flow held in agreementStep:
 * on the agreement page, disagree either closes or switches to a visitor prompt, and on that
 * prompt the buttons either open the visitor route or go back to the agreement. The outcome goes
 * back to the caller started by start: RESULT_OK on agree, 300 on visitor.
 */
package com.soltetec.gliese.module.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.webview.FixedJSWebView
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.gliese.R
import com.soltetec.gliese.databinding.ActivityPrivacyDialogBinding

import app.ui.core.FragmentUtils
import app.ui.util.ActivityUtils
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.stock.common.ui.util.ClickBinder
import app.common.ui.SwitchState
import app.web.bridge.RectListener
import app.web.bridge.WebViewLauncher
import app.web.bridge.WebViewListener
import app.kvstore.AppStorage
import app.kvstore.AppPrefs
import app.router2.ARouterHelper

@NBSInstrumented
class PrivacyDialogWebActivity : BaseMVVMActivity<LifecycleViewModel, ActivityPrivacyDialogBinding>() {
    /**
     * Set once the page bottom is reached and never cleared, so returning from the visitor prompt
     * keeps the agree button enabled.
     */
    private var readAll: Boolean = false
    private var version: String = ""
    private var type: String? = ""
    private var title: String = ""
    private var isSplash: Boolean = true

    /**
     * True while the agreement page is shown, false while the visitor prompt is shown; both click
     * handlers branch on it.
     */
    private var agreementStep = true

    private fun enableAgreeButton() {
        val binding = getViewBinding()
        binding.right.isClickable = true
        ClickBinder.hide(binding.imgPleaseRead)
        binding.right.setBackgroundResource(R.drawable.resources_btn_bg_gradient)
        ClickBinder.hide(binding.bgUp)
        ClickBinder.hide(binding.bgDown)
        readAll = true
    }

    private fun showVisitorPrompt() {
        val binding = getViewBinding()
        binding.title.text = ColorUtil.getString(this, R.string.app_friend_warning)
        ClickBinder.hide(binding.fragmentContainer)
        ClickBinder.show(binding.exitText)
        binding.left.text = ColorUtil.getString(this, R.string.app_visitor_look)
        binding.right.text = ColorUtil.getString(this, R.string.app_go_authorization)
        binding.right.isClickable = true
        binding.right.setBackgroundResource(R.drawable.resources_btn_bg_gradient)
        ClickBinder.hide(binding.imgPleaseRead)
    }

    private fun showAgreementPage() {
        val binding = getViewBinding()
        // An empty title from the extras falls back to the same warning string the visitor prompt
        // uses.
        val titleStr = if (title.isNotEmpty()) title else ColorUtil.getString(this, R.string.app_friend_warning)
        binding.title.text = titleStr

        ClickBinder.show(binding.fragmentContainer)
        ClickBinder.hide(binding.exitText)
        binding.left.text = ColorUtil.getString(this, R.string.app_tv_disagree)
        binding.right.text = ColorUtil.getString(this, R.string.app_read_agree)
        binding.right.isClickable = readAll
        val drawableRes = if (readAll) R.drawable.resources_btn_bg_gradient else R.drawable.base_btn_bg_gradient_unavtivited
        binding.right.setBackgroundResource(drawableRes)
        ClickBinder.setVisible(binding.imgPleaseRead, !readAll)
        agreementStep = true
    }

    override fun readIntentExtras() {
        version = intent.getStringExtra("version") ?: ""
        type = intent.getStringExtra("type")
        title = intent.getStringExtra("title") ?: ""
        // Defaults to true, so a launch without this extra shows the visitor prompt on disagree
        // instead of closing.
        isSplash = intent.getBooleanExtra("isSplash", true)
    }

    override fun initSubscriptions() {}

    override fun setupViews() {
        val binding = getViewBinding()
        if (title.count() > 0) {
            binding.title.text = title
        }
        binding.right.setBackgroundResource(R.drawable.base_btn_bg_gradient_unavtivited)
        binding.left.setOnClickListener {
            if (agreementStep) {
                if (isSplash) {
                    showVisitorPrompt()
                } else {
                    finish()
                }
                // Outside the splash flow the activity is already finishing, so this flag change
                // only matters for the visitor prompt.
                agreementStep = false
            } else {
                SwitchState.enabled = true
                ARouterHelper.buildPostcard("/news/information_activity").navigation()
                // 300 tells the caller that the visitor path was taken instead of agreement.
                setResult(300)
                finish()
            }
        }
        binding.right.setOnClickListener {
            if (agreementStep) {
                SwitchState.enabled = false
                val storage = AppStorage.getStorage()
                // Saving the accepted version under this key is the only persisted record of
                // agreement made here.
                storage.putString("key_privacy_version", version)
                AppPrefs.setFirstOpenTime(System.currentTimeMillis().toString())
                setResult(RESULT_OK)
                finish()
            } else {
                showAgreementPage()
            }
        }
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable again.
        binding.right.isClickable = false
        val fragment = createWebFragment()
        fragment.setWebStateListener(ProtocolCallback(fragment, this))
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.beforeCreate(this)
        super.onCreate(savedInstanceState)
    }

    fun createWebFragment(): WebViewFragment {
        // A null type also takes this branch and is sent as "prompt"; only the exact value "asset"
        // loads the bundled protocol.html.
        val data = if (type != "asset") {
            WebViewLauncher.getPrivacyComplianceData("0", type ?: "prompt")
        } else {
            WebViewLauncher.createAssetWebData("protocol.html")
        }
        return WebViewFragment.newInstance(data)
    }

    // Enables the agree button once the page has been scrolled to its bottom.
    private fun bindScrollListener(fragment: WebViewFragment) {
        // Only a FixedJSWebView accepts the scroll listener; any other web view relies on
        // onProgress alone to enable the button.
        val webView = fragment.getWebView()
        if (webView is FixedJSWebView) {
            webView.setScrollInterfaces(object : RectListener {
                override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                    // Scaled content height minus the visible bottom gives the pixels left below
                    // the viewport, e.g. 1000 × 2.0 − (1800 + 195) = 5, which is under 10 and
                    // enables the button.
                    val contentBottom = webView.contentHeight * webView.scale - (webView.height + webView.scrollY)
                    if (contentBottom < 10) enableAgreeButton()
                }
            })
        }
    }

    private class ProtocolCallback(
        private val fragment: WebViewFragment,
        private val activity: PrivacyDialogWebActivity
    ) : WebViewListener {
        override fun onClose() {}
        override fun onRefresh() {
            // A refresh always loads the local protocol.html, even when the page first came from
            // the privacy compliance data.
            fragment.setWebData(WebViewLauncher.createAssetWebData("protocol.html"))
        }
        override fun onProgress(progress: Int) {
            val webView = fragment.getWebView()
            val contentBottom = webView.height + webView.scrollY
            // The progress value is converted with DensityUtil.toPx and compared with the visible
            // bottom; a difference under 10 enables the button.
            val threshold = DensityUtil.toPx(progress) - contentBottom
            if (threshold < 10) activity.enableAgreeButton()
        }
        override fun onReload() {
            // The scroll listener is attached again on every reload.
            activity.bindScrollListener(fragment)
        }
    }

    companion object {
        fun start(context: Activity, version: String, type: String, title: String, isSplash: Boolean) {
            val intent = Intent(context, PrivacyDialogWebActivity::class.java)
            intent.putExtra("version", version)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            intent.putExtra("isSplash", isSplash)
            // Request code 200; the caller receives RESULT_OK, 300, or the default canceled result
            // when a non-splash disagree simply finishes.
            context.startActivityForResult(intent, 200)
        }
    }

    override fun initToolbar() {}
}
