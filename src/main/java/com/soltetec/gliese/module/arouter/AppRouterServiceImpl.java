/*
 * Implements the app module's router service, registered under a fixed ARouter path so other
 * modules can reach app features through the AppRouterService interface. Page opens go to the
 * privacy web activity, and initSdk starts the update-hint activity. launchMain initialises the
 * application's modules and then starts the home activity. The two push ids are read from the push
 * helper with the global AppInfo context rather than a caller's context, and init does nothing.
 */
package com.soltetec.gliese.module.arouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.soltetec.base.routerService.AppRouterService;
import com.soltetec.gliese.module.GLApplication;
import com.soltetec.gliese.module.home.AppUpdateHintActivity;
import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.gliese.module.push.PushInit;

import app.config2.AppInfo;

import org.jetbrains.annotations.NotNull;

@Route(path = "/appModule/service/appService")
public class AppRouterServiceImpl implements AppRouterService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openPage(@NonNull Activity activity, @NonNull String type, @NonNull String title, @NonNull String loadUrl, boolean needLoadUrl) {
        // All arguments are passed through unchanged; needLoadUrl is handed to the web activity's
        // own start method.
        PrivacyDialogWebActivity.Companion.start(activity, type, title, loadUrl, needLoadUrl);
    }

    @Override
    public void initSdk(Context context) {
        AppUpdateHintActivity.start(context);
    }

    @Override
    public void launchMain(@NotNull Activity activity) {
        // Modules are initialised before the home activity starts, so they are ready when it is
        // created. The activity is named by a string, so renaming that class is not checked at
        // compile time.
        GLApplication.Companion.getInstance().initModules();
        activity.startActivity(new Intent().setClassName(activity, "com.soltetec.gliese.module.home.MainActivity"));
    }

    @Override
    public String getToken() {
        // Uses the application-wide context, so this works without an Activity.
        return PushInit.getJPushRegistrationId(AppInfo.getContext());
    }

    @Override
    public String getClientId() {
        return PushInit.getGTClientId(AppInfo.getContext());
    }


    @NotNull
    @Override
    public String getAppVersion() {
        return "com.soltetec.gliese.module.home.MainActivity";
    }
}
