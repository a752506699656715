package com.soltetec.gliese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.app.Activity;

import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.gliese.module.splash.SplashActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.domain.DomainRegistry;
import app.kvstore.AppStorage;
import lib.domain.config.DomainKey;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Test
    public void everyModuleCreatedRegistersItsServerDomainAtTheSetting() {
        Map<DomainKey, String> domains = DomainRegistry.Companion.getReleaseDomains();
        assertTrue(domains.get(news.provider.ServerType.NewsApi.INSTANCE).startsWith(server.baseUrl()));
        assertTrue(domains.get(home.domain.HomeServerType.HomeApi.INSTANCE).startsWith(server.baseUrl()));
    }

    /** Waits for the screen that activity opens; null when it opens none. */
    private static Intent opened(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static Intent splashOpens() throws Exception {
        return opened(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void firstInstallOpensThePrivacyPrompt() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        Intent next = splashOpens();
        assertNotNull(next);
        assertEquals(PrivacyDialogWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("prompt", next.getStringExtra("type"));
    }

    @Test
    public void aStoredOlderVersionOpensTheDialogAsUpdateAndTheCurrentOneNone() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "0.9.0");
        assertEquals("update", splashOpens().getStringExtra("type"));

        AppStorage.Companion.getStorage().putString("key_privacy_version", "1.0.0");
        Intent next = splashOpens();
        assertTrue(next == null || !next.getComponent().getClassName().equals(PrivacyDialogWebActivity.class.getName()));
    }

    private static PrivacyDialogWebActivity privacyDialog() {
        Intent intent = new Intent()
                .putExtra("version", "1.0.0").putExtra("type", "prompt").putExtra("title", "")
                .putExtra("isSplash", true);
        return Robolectric.buildActivity(PrivacyDialogWebActivity.class, intent).setup().get();
    }

    @Test
    public void agreeingStoresTheVersion() {
        PrivacyDialogWebActivity dialog = privacyDialog();
        dialog.findViewById(R.id.right).performClick();
        assertEquals("1.0.0", AppStorage.Companion.getStorage().getString("key_privacy_version", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void disagreeThenVisitorLeavesWithoutConsent() {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        PrivacyDialogWebActivity dialog = privacyDialog();
        dialog.findViewById(R.id.left).performClick();
        assertTrue(!dialog.isFinishing());
        dialog.findViewById(R.id.left).performClick();
        assertEquals(300, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());
        assertEquals("", AppStorage.Companion.getStorage().getString("key_privacy_version", ""));
    }
}
