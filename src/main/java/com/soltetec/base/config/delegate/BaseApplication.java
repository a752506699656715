/*
 * Application subclass that creates the module delegate as soon as a base context exists and
 * passes each lifecycle event on to it.
 */
package com.soltetec.base.config.delegate;

import android.app.Application;
import android.content.Context;

import app.service.AppInfoProvider;
import lib.common.support.provider.ProviderRegistry;

public class BaseApplication extends Application {

    public ApplicationDelegate applicationDelegate;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the delegate exists by the time onCreate uses
        // it.
        applicationDelegate = new ApplicationDelegate(base);
        applicationDelegate.attachContext(base);

    }

    @Override
    public void onCreate() {
        // The app-info provider is registered before the modules' onCreate runs, so modules can
        // look it up during startup.
        ProviderRegistry.register(new AppInfoProvider(this), false);
        super.onCreate();
        applicationDelegate.onCreate(this);
        applicationDelegate.onPostCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationDelegate.onTerminate(this);
    }
}
