package app.module.loader;

import android.app.Application;
import android.content.Context;

/**
 * Module hooked into the initialization of the {@link Application} class
 * <p>
 * Each module extends this abstract class and is declared in the manifest
 * <p>
 * Example
 * <p>
 * <meta-data
 *  android:name="app.example.MyModule"
 *  android:value="ModuleApplication" />
 */
public abstract class AppModule {
    /**
     * Called with the application context
     */
    public void attachContext(final Context context) {
    }

    /**
     * Called when the application is created
     */
    public abstract void onCreate(final Application application);

    /**
     * Called when the application terminates, which is often not reached
     */
    public abstract void onTerminate(final Application application);

    /**
     * Called after the initialization
     */
    public void onPostCreate(final Application application) {
    }

}
