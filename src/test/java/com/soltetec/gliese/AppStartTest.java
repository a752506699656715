package com.soltetec.gliese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.gliese.module.splash.SplashActivity;

import java.nio.file.Paths;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.domain.DomainRegistry;
import lib.domain.config.DomainKey;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer(Paths.get("stubs/server/data"), 0);
        System.setProperty("gliese.hosts", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("gliese.hosts");
    }

    @Test
    public void everyModuleCreatedRegistersItsServerDomainAtTheSetting() {
        Map<DomainKey, String> domains = DomainRegistry.Companion.getReleaseDomains();
        assertTrue(domains.get(news.provider.ServerType.NewsApi.INSTANCE).startsWith(server.baseUrl()));
        assertTrue(domains.get(home.domain.HomeServerType.HomeApi.INSTANCE).startsWith(server.baseUrl()));
    }

    @Test
    public void firstInstallOpensThePrivacyPrompt() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PrivacyDialogWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("prompt", next.getStringExtra("type"));
    }
}
