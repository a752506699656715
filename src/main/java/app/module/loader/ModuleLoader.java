package app.module.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the {@link AppModule} subclasses declared in the manifest meta-data
 */
public final class ModuleLoader {

    public final Context context;

    /**
     * Create a new loader for the modules of the given context
     */
    public ModuleLoader(final Context context) {
        this.context = context;
    }

    /**
     * To receive a new instance of a particular class
     *
     * @param className
     * @return new instance
     */
    public static AppModule instantiateModule(
            final String className) {
        final Class<?> moduleClass;
        try {
            // className is a manifest meta-data key. An unknown class becomes an
            // IllegalArgumentException.
            moduleClass = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }

        final Object module;
        try {
            // Needs an accessible no-argument constructor, otherwise a RuntimeException is thrown.
            module = moduleClass.newInstance();
        } catch (final InstantiationException e) {
            throw new RuntimeException(e);
        } catch (final IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        // A class that does not extend AppModule fails here with ClassCastException.
        return (AppModule) module;
    }

    /**
     * Instantiates all modules declared in the manifest
     */
    public List<AppModule> loadModules() {
        final List<AppModule> modules = new ArrayList<>();
        // One failure ends the whole scan and is rethrown to the caller as a RuntimeException.
        try {
            //Load meta data from the Manifest and instantiate each declared module
            final PackageManager packageMgr = context.getPackageManager();
            final ApplicationInfo appInfo = packageMgr.getApplicationInfo(context.getPackageName
                    (), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // Only entries whose value is exactly the string ModuleApplication are loaded.
                // Bundle key order is not specified, so modules must not depend on load order.
                for (final String key : appInfo.metaData.keySet()) {
                    final Object obj = appInfo.metaData.get(key);
                    if ("ModuleApplication".equals(obj)) {
                        modules.add(instantiateModule(key));
                    }
                }
            }
        } catch (final Exception e) {
            throw new RuntimeException("Unable to load declared modules", e);
        }
        return modules;
    }
}
