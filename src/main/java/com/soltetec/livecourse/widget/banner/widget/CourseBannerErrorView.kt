/*
 * Error view for the course banner. Each constructor inflates its layout into this view. A tap on
 * the background image asks the retry listener to retry, then reports the click to ClickBinder.
 * Error codes and messages are ignored, so no tip text appears.
 */
package com.soltetec.livecourse.widget.banner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.databinding.LiveCourseBannerErrorViewBinding
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import app.stock.common.ui.util.ClickBinder

/**
 * 错误视图，点击后触发重试
 */
class CourseBannerErrorView : BaseErrorView {

    private var binding: LiveCourseBannerErrorViewBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this view as parent with attach set to true adds the inflated layout as a child
        // of this view, and the binding keeps references to its views.
        binding = LiveCourseBannerErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.ivBg?.setOnClickListener {
            //通知重试监听
            onRetryClickListener?.onRetryClick()
            ClickBinder.onViewClicked(this@CourseBannerErrorView)
        }
    }

    override fun updateTips(errCode: Int, message: String?) {
        //不显示错误提示内容
    }

}
