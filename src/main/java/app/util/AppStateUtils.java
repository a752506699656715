/*
 * Static checks on app and device state through ActivityManager and PackageManager: whether a
 * named activity is the top or base of a recent task, whether a package is installed, and whether
 * this app's process is in the foreground.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class AppStateUtils {
    public static boolean isActivityRunning(Context context, String activityName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only up to 10 tasks are inspected, and activityName must be a fully qualified class name
        // to match getClassName.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getClassName().equals(activityName) || info.baseActivity.getClassName()
                    .equals(activityName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pakageinfos = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        // A null list leaves pName empty, so the method returns false.
        if (pakageinfos != null) {
            for (int i = 0; i < pakageinfos.size(); i++) {
                String pn = pakageinfos.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }


    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                List<ActivityManager.RunningAppProcessInfo> appProcesses =
                        activityManager.getRunningAppProcesses();
                String packageName = context.getPackageName();
                // The list may be null when nothing is running; the resulting NullPointerException
                // is caught below and gives false.
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    // Process names are compared with the package name, so only the process named
                    // after the package is checked.
                    if (packageName.equals(appProcess.processName)) {
                        return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } catch (Error e) {
                e.printStackTrace();
                return false;
            }
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            // An empty task list is treated as being in the foreground.
            return tasks.isEmpty() || tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
        }
        // Reached when no process matches the package name.
        return false;
    }
}
