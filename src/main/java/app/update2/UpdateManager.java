/*
 * Process-wide holder that chooses a target file for an update package and drives one shared
 * DownloadTask. Each start call first creates a fresh, randomly named .apk path under the external
 * Download folder, then hands url, file and listener to the task. startDownload uses an
 * UpdateNotifier as the listener, while startDownloadWithListener takes one from the caller. The
 * notifier later reads apkFile back through getInstance to build the install intent, so the path
 * must be set before the download ends.
 */
package app.update2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.nortevio.updateapp.UpdateAppResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.util.UUID;

@NBSInstrumented
public class UpdateManager {

    public File apkFile;
    public DownloadTask downloadTask;
    /**
     * Must be assigned by the caller before startDownload or showToast, since neither method sets
     * it.
     */
    public Context context;
    public UpdateNotifier notifier;
    public static UpdateManager instance;
    public Toast toast;

    public UpdateManager() {
        downloadTask = new DownloadTask();
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public File getApkFile() {
        return apkFile;
    }

    public final void createApkFile(UpdateAppResult result) {
        // When external storage is not mounted, apkFile keeps its previous value, which may be
        // null, and that value goes to the task.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = new File(Environment.getExternalStorageDirectory(), "/Download/");
            String suffix = "";
            if (!TextUtils.isEmpty(result.fileSuffix)) {
                suffix = "_" + result.fileSuffix;
            }
            // For example, suffix "beta" gives a name like <uuid>_beta.apk, and no suffix gives
            // <uuid>.apk.
            String name = UUID.randomUUID().toString() + suffix + ".apk";
            apkFile = new File(path.getPath(), name);
        }
    }

    public void saveIgnoreVersion(Context context, long versionCode) {
        // Uses the app's package-named preferences under the key ignoreUpdate; commit writes
        // synchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putLong("ignoreUpdate", versionCode);
        editor.commit();
    }

    public void showToast(String message) {
        // Reuses one Toast so rapid messages replace each other rather than stacking up.
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public void startDownload(UpdateAppResult result) {
        if (downloadTask != null) {
            createApkFile(result);
            notifier = new UpdateNotifier(context);
            downloadTask.setListener(notifier);
            downloadTask.setUrl(result.getDownloadUrl());
            downloadTask.setFile(apkFile);
            downloadTask.start();
        }
    }

    public void startDownloadWithListener(UpdateAppResult result, DownloadTask.DownloadListener listener) {
        if (downloadTask != null) {
            createApkFile(result);
            downloadTask.setUrl(result.getDownloadUrl());
            downloadTask.setFile(apkFile);
            downloadTask.setListener(listener);
            downloadTask.start();
        }
    }
}
