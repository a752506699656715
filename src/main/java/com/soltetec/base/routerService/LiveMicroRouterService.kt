/*
 * Declares an ARouter provider that takes activity results, with a nullable Intent and a nullable
 * camera-state View.
 */
package com.soltetec.base.routerService

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 直播间router
 */
interface LiveMicroRouterService : IProvider{

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, cameraState: View?)
}
