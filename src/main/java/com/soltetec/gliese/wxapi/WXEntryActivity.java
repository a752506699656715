/*
 * WeChat callback activity, built on the ShareSDK handler, that brings the app forward when WeChat
 * sends or shows an app message; NBS monitoring calls are wrapped around the lifecycle methods.
 * When MainActivity is already running, onShowMessageFromWXReq uses getPackageContext and
 * createSplashLaunchIntent to start SplashActivity in the package AppInfo reports. Otherwise it
 * starts SplashActivity directly.
 */
package com.soltetec.gliese.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.gliese.module.splash.SplashActivity;

import app.config2.AppInfo;
import app.util.AppStateUtils;

@NBSInstrumented
public class WXEntryActivity extends WechatHandlerActivity {

    /**
     * Builds a launcher-style intent aimed at SplashActivity's class name inside the given
     * package. FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity Context such as a
     * package context, and the method never returns null.
     */
    public static Intent createSplashLaunchIntent(String appPackage) {
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = new ComponentName(appPackage, SplashActivity.class.getCanonicalName());
        launchIntent.setComponent(componentName);
        return launchIntent;
    }

    /**
     * 返回目标包的 Context；目标包不存在时改为启动其启动页并返回 null
     */
    public static Context getPackageContext(Context context, String appPackage) {
        Context packageContext = null;
        // The same package returns the caller's context unchanged, and another package is opened
        // with its code included. If that package is not found, a launcher intent for its
        // SplashActivity, identical to what createSplashLaunchIntent builds, is started at once
        // and null is returned.
        if (!context.getPackageName().equals(appPackage)) {
            try {
                packageContext = context.createPackageContext(appPackage, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName componentName = new ComponentName(appPackage, SplashActivity.class.getCanonicalName());
                intent.setComponent(componentName);
                context.startActivity(intent);
            }
        } else {
            packageContext = context;
        }
        return packageContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the framework's creation work is measured, and
        // the end call after it closes the span.
        NBSTraceEngine.startTracing(WXEntryActivity.class.getName());

        super.onCreate(bundle);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // Only a message with a media object reacts. The app's own launch intent is started, and
        // for an app-extend object its extInfo is also shown as a short toast.
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);

            String info = " WXEntryActivity onGetMessageFromWXReq ===> " + wxMediaMessage.mediaObject;
            if (wxMediaMessage.mediaObject instanceof WXAppExtendObject) {
                Toast.makeText(this, ((WXAppExtendObject) wxMediaMessage.mediaObject).extInfo,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage == null) {
            return;
        }
        if (wxMediaMessage.mediaObject != null && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject afterObject = (WXAppExtendObject) wxMediaMessage.mediaObject;
            String beforePackage = AppInfo.getAppPackageName();
            // Whether MainActivity is alive decides the route. If it is running, the splash is
            // started through the package context of AppInfo's package; otherwise a fresh
            // SplashActivity is started from this activity.
            if (AppStateUtils.isActivityRunning(AppInfo.getContext(), "com.soltetec.gliese.module.home.MainActivity")) {
                Context packageContext = getPackageContext(this, beforePackage);
                Intent intent = createSplashLaunchIntent(beforePackage);
                // A null package context means getPackageContext already started the splash
                // itself, so returning here avoids a second launch.
                if (packageContext == null || intent == null) {
                    return;
                }
                packageContext.startActivity(intent);
            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i, WXEntryActivity.class.getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override places the NBS begin call before super and the end call after
        // it, so the measured span covers exactly the framework work.
        NBSAppInstrumentation.activityRestartBeginIns(WXEntryActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WXEntryActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WXEntryActivity.class.getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WXEntryActivity.class.getName());
        super.onStop();
    }
}
