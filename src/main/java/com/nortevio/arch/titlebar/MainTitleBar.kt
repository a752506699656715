/*
 * A title bar that lazily inflates its binding and attaches it in init, then wires every icon to
 * one click handler. onClick routes each view id to one of four optional listener properties.
 * showLogoOnly, showMeIconLayout and setFinanceIconVisible switch between the logo, money and
 * me-icon groups. setMessageNum shows or hides a capped unread badge.
 */
package com.nortevio.arch.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.view.showIf
import com.nortevio.uiframework.R
import com.nortevio.uiframework.databinding.UiframeworkViewMainTitleBinding

class MainTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with attachToParent false, so the root only appears because init adds it.
     */
    private val mViewBinding by lazy {
        UiframeworkViewMainTitleBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Invoked with 1 for the message icon and with 2 for the money icon or the assets text.
     */
    var onMessageListener: ((type: Int) -> Unit)? = null
    var onSettingListener: (() -> Unit)? = null
    var onServiceListener: (() -> Unit)? = null
    var onShareListener: (() -> Unit)? = null

    init {
        addView(mViewBinding.root)
        initView()
    }

    /**
     * The money icon and assets text start hidden but still get click listeners, so they respond
     * once a parent group shows them.
     */
    fun initView() {
        mViewBinding.imgMessage.setOnClickListener(this)
        mViewBinding.ivSetting.setOnClickListener(this)
        mViewBinding.ivShare.setOnClickListener(this)
        mViewBinding.ivService.setOnClickListener(this)
        mViewBinding.imgMessage.setOnClickListener(this)
        mViewBinding.imgMoney.hide()
        mViewBinding.tvAssets.hide()
        mViewBinding.imgMoney.setOnClickListener(this)
        mViewBinding.tvAssets.setOnClickListener(this)
    }


    /**
     * 可展示
     * 1. logo
     * 2. 余额值 图标
     * 3. 我的 图标
     */

    fun showLogoOnly() {
        // 展示logo
        mViewBinding.gpLogo.show()
        mViewBinding.gpMoney.hide()
        mViewBinding.gpMeIcon.hide()
    }

    /**
     * Produces the same visible state as showLogoOnly.
     */
    fun resetLayout() {
        mViewBinding.gpLogo.show()
        mViewBinding.gpMoney.hide()
        mViewBinding.gpMeIcon.hide()
    }

    fun showMeIconLayout() {
        mViewBinding.gpLogo.hide()
        mViewBinding.gpMoney.hide()
        mViewBinding.gpMeIcon.show()
    }

    fun setIconResources(shareRes: Int, serviceRes: Int, settingRes: Int, messageRes: Int) {
        mViewBinding.ivShare.setImageResource(shareRes)
        mViewBinding.ivService.setImageResource(serviceRes)
        mViewBinding.ivSetting.setImageResource(settingRes)
        mViewBinding.imgMessage.setImageResource(messageRes)

    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here is ignored.
        when (v?.id) {
            R.id.img_message -> {
                onMessageListener?.invoke(1)
            }

            // These share onMessageListener and are told apart only by the type argument 2.
            R.id.img_money, R.id.tv_assets -> {
                onMessageListener?.invoke(2)
            }

            R.id.ivSetting -> {
                onSettingListener?.invoke()
            }

            R.id.ivService -> {
                onServiceListener?.invoke()
            }

            R.id.ivShare -> {
                onShareListener?.invoke()
            }
        }
    }

    /**
     * Colors the inner contentLayout rather than this LinearLayout itself.
     */
    public fun setBackground(@ColorInt color: Int) {
        mViewBinding.contentLayout.setBackgroundColor(color)
    }

    /**
     * true shows the money group and hides the logo, false does the reverse. The me-icon group is
     * hidden either way.
     */
    public fun setFinanceIconVisible(visible: Boolean) {
        mViewBinding.gpLogo.showIf(!visible)
        mViewBinding.gpMoney.showIf(visible)
        mViewBinding.gpMeIcon.hide()
    }

    /**
     * A num of 0 or below hides the badge, 1 to 99 shows the number (for example 5 gives "5"), and
     * 100 or more, for example 150, shows "99+".
     */
    @SuppressLint("SetTextI18n")
    fun setMessageNum(num: Long) {
        val messageNumText = mViewBinding.tvMessageNum
        if (num <= 0) {
            messageNumText.hide()
        } else {
            if (0 <= num && 99 >= num) {
                messageNumText.show()
                messageNumText.text = "$num"
            } else {
                //显示 99+
                messageNumText.show()
                messageNumText.text = "99+"
            }
        }
    }
}
