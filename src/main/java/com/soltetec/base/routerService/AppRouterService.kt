/*
 * Declares an ARouter provider through which other modules reach app-level actions: SDK setup,
 * opening web pages, the user's token and client id, the app version, and launching the main
 * screen.
 */
package com.soltetec.base.routerService

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface AppRouterService : IProvider {

	/** 初始化SDK */
	fun initSdk(context: Context)

	/** 打开webView */
	fun openPage(activity: Activity, title: String, url: String, type: String, needLogin: Boolean)

	/**获取当前用户的token */
	fun getToken(): String?

	/**获取当前用户的ClientId */
	fun getClientId(): String?

	/**
	 * 获取App版本号
	 */
	fun getAppVersion(): String

	/**
	 * 启动主页
	 */
	fun launchMain(activity: Activity)
}
