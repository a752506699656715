/*
 * Loading view for the course banner that inflates a fixed loading layout into itself from every
 * constructor; percentage updates and the only-loading mode are both ignored, so this class never
 * alters the layout after inflation.
 */
package com.soltetec.livecourse.widget.banner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

/**
 *  loading过程中用到的视图，包含加载中视图
 */
class CourseBannerLoadingView : BaseNetLoading {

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
        LayoutInflater.from(context).inflate(R.layout.live_view_course_loading, this)
    }

    override fun updateLoadingPercent(loadingPercent: Int) {
        //不显示加载进度
    }

    /**
     * Left empty, so switching to the only-loading state does nothing here.
     */
    override fun setOnlyLoading() {

    }

}
