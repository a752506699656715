package com.soltetec.base.routerService

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IFinanceRouterService : IProvider {

	/**
	 * 打开webView
	 * @param context
	 * @param url
	 * @param title
	 */
	fun openFinanceWeb(context: Context, url: String?, title: String)

	/**
	 * 打开个股详情
	 * @param context
	 * @param market
	 * @param name
	 * @param code
	 * @param source
	 */
	fun openStockDetail(context: Context, market: String?, code: String?, name: String?, source: String?, mExchangeType: Int?)


	/**
	 * Unlike the other methods here, takes no Context, so switching tabs cannot rely on a caller
	 * context.
	 */
	fun openFinanceTab(tabName: String)

}
