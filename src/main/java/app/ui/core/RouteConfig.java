/*
 * A process-wide registry reached through getInstance. It maps string names to activity and
 * fragment classes and falls back to default classes when a name has no entry. It also holds an
 * EventTracker and an optional RouteGuard. The maps, defaults, tracker and guard are public fields
 * that stay null until set from outside, and lookups and guard checks treat null as absent.
 */
package app.ui.core;

import java.util.HashMap;

import androidx.annotation.Nullable;

import app.tracking.EventTracker;
import com.nortevio.appframework.BaseActivity;
import com.nortevio.appframework.BaseFragment;

public class RouteConfig {

    public static RouteConfig instance;

    public HashMap<String, Class<? extends BaseActivity>> activityClasses;
    public HashMap<String, Class<? extends BaseFragment>> fragmentClasses;

    public EventTracker config = null;

    public Class<? extends BaseActivity> defaultActivityClass;
    public Class<? extends BaseFragment>  defaultFragmentClass;


    public RouteGuard guard;

    public static RouteConfig getInstance() {
        // Lazily creates the single instance; the second check inside the lock stops two threads
        // from both creating one.
        if (instance == null) {
            synchronized (RouteConfig.class) {
                if (instance == null) {
                    instance = new RouteConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 根据activity的类名获取Activity的类
     */
    @Nullable
    public Class<? extends BaseActivity> getActivityClass(String activityName) {
        Class<? extends BaseActivity> clazz = null;
        if (activityClasses != null) {
            clazz = activityClasses.get(activityName);
        }
        // A name missing from the map, or a null map, yields defaultActivityClass, which may
        // itself be null.
        if (clazz == null) {
            return defaultActivityClass;
        } else {
            return clazz;
        }
    }

    /**
     * 根据fragment的类名获取FragmentActivity的类
     */
    @Nullable
    public Class<? extends BaseFragment> getFragmentClass(String fragmentName) {
        Class<? extends BaseFragment> clazz = null;
        if (fragmentClasses != null) {
            clazz = fragmentClasses.get(fragmentName);
        }
        // Same fallback as for activities, using defaultFragmentClass.
        if (clazz == null) {
            return defaultFragmentClass;
        } else {
            return clazz;
        }
    }

    public EventTracker getConfig() {
        return config;
    }

    /**
     * With no guard installed, neither login nor page locking is required.
     */
    public boolean shouldGuardLogin() {
        return guard != null ? guard.isLoginRequired() : false;
    }

    public boolean shouldGuardPage() {
        return guard != null ? guard.isPageLocked() : false;
    }

    public interface RouteGuard {
        boolean isPageLocked();

        boolean isLoginRequired();
    }
}
