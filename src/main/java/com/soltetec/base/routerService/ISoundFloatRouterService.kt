/*
 * Declares an ARouter provider for a floating audio view: show it over an Activity and get back a
 * nullable View, hide it, or set it.
 */
package com.soltetec.base.routerService

import android.app.Activity
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface ISoundFloatRouterService : IProvider {

    /**
     * 显示悬浮音频视图
     */
    fun showFloatView(activity: Activity, view: View?): View?

    /**
     * 隐藏悬浮音频
     */
    fun hideFloatView()

    /**
     * 设置悬浮视图
     */
    fun setFloatView(floatView: View?)
}
