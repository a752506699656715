/*
 * Declares an ARouter provider that exposes an unread count as LiveData<Long> and opens home.
 */
package com.soltetec.base.routerService

import android.content.Context

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

interface HomeRouterService : IProvider {

    fun getUnreadCount(): LiveData<Long>

    fun openHome(context: Context)
}
