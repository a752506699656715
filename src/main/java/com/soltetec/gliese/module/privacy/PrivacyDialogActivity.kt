/*
 * Shows a privacy and disclaimer dialog that the user must scroll to the end of before agreeing.
 * The texts come from online config, with local strings as fallback, and each match of two link
 * phrases is colored and made clickable to open a web page. Reaching the end sets the agreed flag.
 * The right button checks that flag before storing the privacy version and finishing with
 * RESULT_OK. The left button warns on the first tap and calls finishAffinity on the second, and
 * key presses are not passed to the base handling.
 */
package com.soltetec.gliese.module.privacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.gliese.R
import com.soltetec.gliese.databinding.AppActivityPrivacyDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import online.torranor.OnlineConfigLoader
import app.ui.util.ActivityUtils
import app.ui.util.ColorUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.web.bridge.WebViewLauncher
import app.config2.AppInfo
import app.kvstore.AppStorage
import app.config.AppConfig
import app.config.ScreenUtils
import app.config.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 用户隐私协议弹窗
 */
@NBSInstrumented
class PrivacyDialogActivity : BaseMVVMActivity<LifecycleViewModel, AppActivityPrivacyDialogBinding>(), View.OnClickListener {

    /**
     * Loaded from online config in initView; null, empty or the literal "null" makes buildText use
     * a local string instead.
     */
    private var privacyContent: String? = null
    private var disclaimerContent: String? = null
    /**
     * Counts taps on the left button; handleExitClick warns while it is 0 and exits when it
     * reaches 2.
     */
    private var clickCount = 0
    /**
     * Set only by ScrollAgreeListener once the end is reached and never reset; onAgreeClick
     * ignores taps while it is false.
     */
    private var agreed = false

    /**
     * Read from AppConfig in initView and stored under "key_privacy_version" only when the user
     * agrees.
     */
    private var privacyVersion = 0f
    /**
     * The builder that buildText fills and applyLinkSpan adds spans to; each buildText call
     * replaces it, so its spans must be added before the next call.
     */
    private var text: SpannableStringBuilder? = null

    private class ScrollAgreeListener(val binding: AppActivityPrivacyDialogBinding, val activity: PrivacyDialogActivity) : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            //判断是否滑动到底部。
            val child = v.getChildAt(0)
            // The end counts as reached when the content height equals the scroll offset plus the
            // viewport height, e.g. 2000 = 1400 + 600, and only exact equality counts.
            if (child.measuredHeight == v.scrollY + v.height) {
                activity.agreed = true
                binding.imgPleaseRead.show()
                //可以点击
                binding.right.setBackgroundResource(R.drawable.resources_btn_bg_gradient)
                binding.bgUp.show()
                binding.bgDown.show()
            }
        }
    }

    private class TouchHighlightListener(val binding: AppActivityPrivacyDialogBinding) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // The backgrounds stay hidden while a finger is down or moving and come back when
                // the gesture ends or is canceled.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.bgUp.show()
                    binding.bgDown.show()
                }
                else -> {
                    binding.bgUp.hide()
                    binding.bgDown.hide()
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        privacyContent = OnlineConfigLoader.getInstance()
            .getConfig(AppInfo.getContext(), "key_privacy_content_new")
        disclaimerContent = OnlineConfigLoader.getInstance()
            .getConfig(AppInfo.getContext(), "key_disclaimer_content")
        privacyVersion = AppConfig.getPrivacyVersion(this)
        val binding = viewBinding

        setDialogWidth()
        binding.left.setOnClickListener(this)
        binding.right.setOnClickListener(this)

        // The button starts with the inactive look, and ScrollAgreeListener swaps it once the text
        // has been read to the end.
        binding.right.setBackgroundResource(R.drawable.base_btn_bg_gradient_unavtivited)

        binding.scrollViewPrivacy.setOnScrollChangeListener(ScrollAgreeListener(binding, this))
        binding.scrollViewPrivacy.setOnTouchListener(TouchHighlightListener(binding))
        bindPolicyText()
    }

    private fun setDialogWidth() {
        window.run {
            val params = attributes
            // The width is 80% of the screen, so 1080 px gives 864, and the height follows the
            // content.
            params.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning attributes is what makes the window apply the changed params.
            attributes = params
        }
    }

    /**
     * 隐私协议|免责声明
     */
    private fun bindPolicyText() {
        viewBinding.run {
            tvPrivacyContent.run {
                // Inside this run, text is the TextView's text, not the activity field;
                // LinkMovementMethod is what lets taps reach each ClickableSpan.
                text = buildText(privacyContent, "key_privacy_content_new")
                movementMethod = LinkMovementMethod.getInstance()
            }

            tvDisclaimerContent.run {
                text = buildText(disclaimerContent, "key_disclaimer_content")
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun buildText(content: String?, key: String): CharSequence {
        val textContent = if (content.isNullOrEmpty() || content == "null") {
            //本地文案
            when (key) {
                "key_disclaimer_content" -> getString(R.string.main_disclaimer_text)
                else -> getString(R.string.main_privacy_dialog_text)
            }
        } else {
            //解析转义字符
            val temp = content.replace("\\n", "\n")
            // The branch value is the second replace applied to the first, so both escapes are
            // converted; a literal backslash followed by n becomes a real line break.
            temp.replace("\\t", "\t")
        }
        text = SpannableStringBuilder(textContent)
        // The link phrases come from string resources and are used as regular expressions, and
        // every match in the text gets a link.
        val htmlResources = Pattern.compile(getString(R.string.resources_tv_privacy_policy))
        val htmlAgreement = Pattern.compile(getString(R.string.app_tv_open_permission))

        // Both matchers read the same builder, and setting spans does not change its characters,
        // so the match offsets stay valid.
        val matchPolicy: Matcher = htmlResources.matcher(text!!)
        val matchAgreement: Matcher = htmlAgreement.matcher(text!!)

        while (matchPolicy.find()) {
            applyLinkSpan(matchPolicy, htmlResources.pattern())
        }

        while (matchAgreement.find()) {
            applyLinkSpan(matchAgreement, htmlAgreement.pattern())
        }
        return text!!
    }

    private fun applyLinkSpan(matchPolicy: Matcher, pattern: String) {
        val start: Int = matchPolicy.start()
        val end: Int = matchPolicy.end()
        val c = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                NBSActionInstrumentation.onClickEventEnter(widget, this)
                // The page to open is chosen by comparing the pattern to the resource strings
                // again, and any other pattern opens nothing.
                when (pattern) {
                    getString(R.string.resources_tv_privacy_policy) -> startActivity(WebViewLauncher.newPrivacyStatementIntent(this@PrivacyDialogActivity))
                    getString(R.string.app_tv_open_permission) -> startActivity(WebViewLauncher.newUserAgreementIntent(this@PrivacyDialogActivity))
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links keep the brand color but lose the default underline.
                ds.isUnderlineText = false
            }
        }
        //超链接形式的Span
        text?.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(this@PrivacyDialogActivity, R.color.common_brand)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The clickable span covers the same matched range that was colored above.
        text?.setSpan(c, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.setupActivity(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning false without calling super skips the base key handling, so keys such as back are
     * not handled through it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = false

    //退出
    private fun handleExitClick() {
        // Trace: the first tap shows the must-read toast and clickCount becomes 1; the second tap
        // makes it 2 and finishAffinity closes this activity and those below it with the same
        // affinity.
        if (clickCount == 0) {
            //必读
            ToastUtils.showToast(getString(R.string.app_tv_must_read))
        }
        //不同意
        clickCount++
        if (clickCount == 2) {
            //退出app
            finishAffinity()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            R.id.left -> handleExitClick()
            R.id.right -> onAgreeClick()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //同意
    private fun onAgreeClick() {
        // Before the end is reached this tap does nothing; after it, the current version is stored
        // before the dialog finishes.
        if (agreed) {
            AppStorage.getStorage().putFloat(
                "key_privacy_version", privacyVersion
            )
            finishWithOk()
        }
    }

    private fun finishWithOk() {
        // RESULT_OK tells the launching screen that the user agreed, as opposed to leaving some
        // other way.
        setResult(RESULT_OK)
        finish()
    }
}
