/*
 * Routing service registered under a fixed route path; it does no setup in init and hands each
 * navigation message, with its center symbol, straight to the transfer-station activity.
 */
package com.nortevio.arch.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.transferstation.ui.activity.JumpTransferStationActivity
import com.soltetec.base.navigation.NuggetNavigationMessage
import com.soltetec.base.routerService.UIframeworkRouterService

@Route(path = "/uiframework/service/uiframework")
class UIframeworkRouterServiceImpl : UIframeworkRouterService {
    override fun init(context: Context?) {
    }

    override fun handleNavigationMessage(context: Context, message: NuggetNavigationMessage?, centerSymbol: String?) {
        JumpTransferStationActivity.start(context, message, centerSymbol)
    }
}
