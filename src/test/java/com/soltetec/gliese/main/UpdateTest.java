/*
 * Checks the update path for a deep link this version cannot open. Under channel "up", the main
 * screen's check fills UpdateCache, routing an unknown page opens AppUpdateHintActivity, and
 * confirming there starts DownloadIntentService. Before the service runs, a 4000-byte partial file
 * and the full length stored in PreferenceStore under the download URL leave a half-finished
 * download. The test then runs the service by hand and checks, through a DownloadCallback, that
 * progress reaches 100, the saved file equals the stub APK and an ACTION_VIEW activity is started.
 */
package com.soltetec.gliese.main;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.nortevio.downloadapk.DownloadIntentService;
import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.home.AppUpdateHintActivity;
import com.soltetec.gliese.module.home.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.DownloadManager;
import app.download.listener.DownloadCallback;
import app.kvstore.AppPrefs;
import app.prefs.PreferenceStore;
import app.router.UriRouter;
import app.update3.UpdateCache;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Test
    public void aLinkThisVersionCannotOpenOffersTheUpdateWhoseDownloadResumesWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.Companion.setChannelId("up");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(() -> UpdateCache.INSTANCE.getUpdateVersionBean() != null); // the main screen's check keeps it
        // A page with no route in this version sends the router to the update hint instead.
        UriRouter.routeUrl(main, "ytx://com.soltetec.gliese/newPage", "");
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUpdateHintActivity.class.getName(), hint.getComponent().getClassName());
        // open builds the hint activity from its recorded intent so that its button can be tapped.
        AppUpdateHintActivity dialog = open(hint);
        dialog.findViewById(R.id.tv_update_sure).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), download.getComponent().getClassName());

        // an earlier download stopped after 4000 bytes
        byte[] apk = Files.readAllBytes(Paths.get("stubs/server/data/apk/gliese-2.4.0.apk"));
        // The partial file goes in the cache's Download folder under the APK's file name.
        File partial = new File(app.getCacheDir(), "Download/gliese-2.4.0.apk");
        partial.getParentFile().mkdirs();
        Files.write(partial.toPath(), Arrays.copyOf(apk, 4000));
        PreferenceStore.Companion.getInstance().init(app);
        // The total length is keyed by the download URL itself; with it and the 4000-byte file,
        // the service has an earlier download to resume.
        PreferenceStore.Companion.getInstance().putLong(download.getStringExtra("download_url"), apk.length);

        List<Integer> progress = new ArrayList<>();
        List<File> saved = new ArrayList<>();
        new DownloadManager(app).attachListener(new DownloadCallback() {
            public void onErrorMessage(String message) { }
            public void onStarted() { }
            public void onProgressChanged(int p) { progress.add(p); }
            public void onFileSaved(File file) { saved.add(file); }
            public String getTargetUrl() { return ""; }
        });
        Robolectric.buildService(DownloadIntentService.class, download).create().startCommand(0, 1);
        // Waits for both the saved file and the activity started after saving, which the last
        // assertion reads.
        await(() -> !saved.isEmpty() && shadowOf(app).peekNextStartedActivity() != null);

        // The last progress value must be 100, so progress must reach complete even though the
        // download resumed from 4000 bytes.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertArrayEquals(apk, Files.readAllBytes(saved.get(0).toPath()));
        // The activity started after saving is an ACTION_VIEW intent, the step that opens the
        // saved APK.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }
}
