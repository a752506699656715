/*
 * Declares an ARouter provider with one general handler for a nullable NuggetNavigationMessage,
 * given a Context and a nullable source string.
 */
package com.soltetec.base.routerService

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.navigation.NuggetNavigationMessage

interface UIframeworkRouterService : IProvider {
    /**
     * 通用的navigationMessage处理
     * */
    fun handleNavigationMessage(context: Context, message: NuggetNavigationMessage?, from: String?)
}
