/*
 * Starts the Getui and JPush SDKs on an IO thread, uploads the device's push identifiers through
 * DeviceRepository and registers the notification handlers. The static init drives the whole
 * sequence and builds a fresh PushInit only to reach bindPushToken. loginChangePushToken repeats
 * the upload later, but only when both identifiers exist.
 */
package com.soltetec.gliese.module.push

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.config.RxThreadUtil
import app.config2.AppInfo
import app.user.verify.DeviceRepository
import cn.jpush.android.api.JPushInterface
import com.igexin.sdk.PushManager
import com.soltetec.gliese.module.push.getui.CorePushService
import com.soltetec.gliese.module.push.getui.PushIntentService
import notification.NotificationCenter

/**
 * Push 模块入口。
 */
class PushInit {

    /**
     * 需要手动初始化推送库，例如极光和个推
     */
    companion object {
        @JvmStatic
        fun init(context: Application) {
            // Everything below runs inside this IO-thread block, so init returns before the SDKs
            // are ready and callers cannot expect the identifiers immediately.
            RxThreadUtil.runOnIoThread {
                //初始化个推
                PushManager.getInstance().initialize(context.applicationContext, CorePushService::class.java)
                // 注册 PushIntentService
                PushManager.getInstance().registerPushIntentService(context.applicationContext, PushIntentService::class.java)

                // 初始化极光
                JPushInterface.setDebugMode(false)
                JPushInterface.init(context)

                // 更新 GTClientId 和 JPush token。
                val registrationID = JPushInterface.getRegistrationID(context)
                // Both identifiers are read right after initialization and may still be null or
                // empty; an empty Getui id makes bindPushToken skip the upload.
                val clientID = PushManager.getInstance().getClientid(context)
                newInstance().bindPushToken(clientID, registrationID)

                // 初始化通知栏处理器
                initNotificationProcesser(context)
            }
        }

        /**
         * 获取个推 clientId
         */
        @JvmStatic
        fun getGTClientId(context: Context): String? {
            return PushManager.getInstance().getClientid(context)
        }

        @JvmStatic
        fun getJPushRegistrationId(context: Context): String? {
            return JPushInterface.getRegistrationID(context)
        }

        /**
         * 初始化通知栏展示处理器
         */
        @JvmStatic
        fun initNotificationProcesser(context: Context) {
            NotificationCenter.getInstance().clear()
            // Both handlers receive the application context rather than the context passed in.
            NotificationCenter.getInstance().register(CommonHandler(context.applicationContext))
            NotificationCenter.getInstance().register(ForegroundHandler(context.applicationContext))
            NotificationCenter.getInstance().setReceiver(NuggetNotificationReceiver())
        }

        @JvmStatic
        fun newInstance(): PushInit {
            return PushInit()
        }
    }

    /**
     * Built on first use, so each PushInit from newInstance creates its own repository only once
     * it actually uploads.
     */
    private val pushRepository: DeviceRepository by lazy {
        DeviceRepository()
    }


    /**
     * 绑定推送token
     */
    fun bindPushToken(GTClientId: String?, JPushRegId: String?) {
        // The Getui id is the required key: when it is empty nothing is sent, while a null or
        // empty JPush id is still passed along.
        if (!TextUtils.isEmpty(GTClientId)) {
            pushRepository.uploadDeviceInfo(GTClientId, JPushRegId)
        }
    }

    /**
     * 登陆后取最新的 gt jp token
     */
    fun loginChangePushToken() {
        val gt = PushManager.getInstance().getClientid(AppInfo.getAppContext())
        val jp = JPushInterface.getRegistrationID(AppInfo.getAppContext())

        // Stricter than bindPushToken: after login both ids must be non-empty, otherwise nothing
        // is uploaded.
        if (TextUtils.isEmpty(gt) || TextUtils.isEmpty(jp))
            return

        bindPushToken(gt, jp)
    }
}
