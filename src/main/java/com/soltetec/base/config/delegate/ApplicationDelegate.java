/*
 * Forwards application lifecycle callbacks to every module that ModuleLoader returns when this
 * delegate is built. Each callback reaches the modules in list order. onPostCreate drops the list,
 * so callbacks after it, including onTerminate, reach no module.
 */
package com.soltetec.base.config.delegate;

import android.app.Application;
import android.content.Context;

import app.module.loader.AppModule;
import app.module.loader.ModuleLoader;

import java.util.List;

public class ApplicationDelegate extends AppModule {

    /**
     * Set once by the constructor; null after onPostCreate, which each callback checks before
     * looping.
     */
    public List<AppModule> delegates;

    public ApplicationDelegate(Context context) {
        ModuleLoader moduleLoader = new ModuleLoader(context);
        delegates = moduleLoader.loadModules();
    }

    @Override
    public void attachContext(Context context) {
        if (delegates != null && delegates.size() > 0) {
            for (AppModule module : delegates) {
                module.attachContext(context);
            }
        }
    }

    @Override
    public void onCreate(Application application) {
        if (delegates != null && delegates.size() > 0) {
            for (AppModule module : delegates) {
                module.onCreate(application);
            }
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (delegates != null && delegates.size() > 0) {
            for (AppModule module : delegates) {
                module.onTerminate(application);
            }
        }
    }

    @Override
    public void onPostCreate(Application application) {
        if (delegates != null && delegates.size() > 0) {
            for (AppModule module : delegates) {
                module.onPostCreate(application);
            }
        }
        // Releasing the list here means this must be the last startup call; after it every
        // forwarding method returns without doing anything.
        delegates = null;
    }
}
