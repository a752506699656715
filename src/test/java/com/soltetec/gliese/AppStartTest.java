/*
 * Robolectric tests of the app's start. They cover the splash screen's choice of privacy dialog
 * from the stored privacy version, agreeing to and refusing that dialog, and the fallback when the
 * protocol request fails. They also cover the splash banner, the online config, host mapping
 * before consent and two small view-model checks. The splash tests set AppStorage's
 * "key_privacy_version" before building SplashActivity, then read the screens the app starts
 * through TestServer's waits, which keep running the main looper while they poll.
 */
package com.soltetec.gliese;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.app.Activity;

import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.gliese.module.splash.SplashActivity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crypto.DomainCache;
import app.crypto.DomainHostInterceptor;
import app.crypto.DomainMapper;
import app.domain.DomainRegistry;
import app.viewmodel.ViewModelHelper;
import com.nortevio.arch.ListViewModel;
import app.prefs2.DelegatingKvStore;
import com.belromex.view.countdown.CountdownView;
import online.torranor.ConfigStorage;
import online.torranor.OnlineConfigLoader;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.gliese.module.GLApplication;
import com.soltetec.news.ui.InformationActivity;
import app.kvstore.AppStorage;
import lib.domain.config.DomainKey;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        // Reading TestServer.SERVER runs TestServer's static setup, which starts the server and
        // broker and puts their addresses in the gliese.hosts property.
        server = TestServer.SERVER;
    }

    @Test
    public void everyModuleCreatedRegistersItsServerDomainAtTheSetting() {
        // Both checked keys must map to a URL that begins with the test server's base URL.
        Map<DomainKey, String> domains = DomainRegistry.Companion.getReleaseDomains();
        assertTrue(domains.get(news.provider.ServerType.NewsApi.INSTANCE).startsWith(server.baseUrl()));
        assertTrue(domains.get(home.domain.HomeServerType.HomeApi.INSTANCE).startsWith(server.baseUrl()));
    }

    /**
     * Sets up a fresh splash screen and returns the screen it starts, waiting up to 10 s: the last
     * one when several start, null when none does.
     */
    private static Intent splashOpens() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return started();
    }

    @Test
    public void aStoredOlderVersionOpensTheDialogAsUpdateAndTheCurrentOneNone() throws Exception {
        // A stored version below the current 1.0.0 makes the splash ask again, with the type extra
        // "update".
        AppStorage.Companion.getStorage().putString("key_privacy_version", "0.9.0");
        assertEquals("update", splashOpens().getStringExtra("type"));

        AppStorage.Companion.getStorage().putString("key_privacy_version", "1.0.0");
        Intent next = splashOpens();
        // With the current version stored, the splash may start nothing within the wait (null) or
        // some other screen, but not the privacy dialog.
        assertTrue(next == null || !next.getComponent().getClassName().equals(PrivacyDialogWebActivity.class.getName()));
    }

    @Test
    public void agreeingTheFirstInstallsPromptStoresItsVersionStartsTheModulesAndOpensTheMainScreen() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialogWebActivity dialog = startedActivity(PrivacyDialogWebActivity.class);
        assertEquals("prompt", dialog.getIntent().getStringExtra("type"));
        // An empty version gave the type "prompt"; R.id.right agrees, which stores 1.0.0 and
        // finishes the dialog.
        dialog.findViewById(R.id.right).performClick();
        assertEquals("1.0.0", AppStorage.Companion.getStorage().getString("key_privacy_version", ""));
        assertTrue(dialog.isFinishing());
        // Robolectric does not carry a finished screen's result back to the screen that started
        // it, so the dialog's result code is handed to the splash here.
        shadowOf(splash).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), null);
        // Moves the main looper's clock 10 s on, so that posts delayed by up to that long run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("com.soltetec.gliese.module.home.MainActivity", started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Field started = GLApplication.class.getDeclaredField("modulesStarted");
        started.setAccessible(true);
        assertTrue((Boolean) started.get(GLApplication.Companion.getInstance()));
    }

    @Test
    public void aFailedPrivacyRequestOnFirstInstallShowsTheBundledProtocol() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        // Moving the latest-protocol answer out of the data copy makes that request fail, and the
        // splash falls back to the bundled protocol, type "asset".
        Path latest = TestServer.DATA.resolve("rjhy-system/api/1/app/protocol/config/latest/get.json");
        Path aside = latest.resolveSibling("get.json.off");
        Files.move(latest, aside);
        try {
            assertEquals("asset", splashOpens().getStringExtra("type"));
        } finally {
            // Restores the answer even when the assertion fails, since later tests in this JVM
            // read the same data copy.
            Files.move(aside, latest);
        }
    }

    @Test
    public void theSplashBannerCountsDownAndATapOpensTheMainScreenAndTheBannerPage() throws Exception {
        // Points ARouter at this test's application, so the screens it starts are recorded where
        // the assertions look.
        TestServer.routeFromThisApp();
        AppStorage.Companion.getStorage().putString("key_privacy_version", "1.0.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        CountdownView countdown = splash.findViewById(R.id.countdownView);
        // awaitTicking moves the clock 50 ms per round, for up to 200 rounds, so that the
        // countdown's delayed posts run.
        awaitTicking(countdown::isCounting);
        assertTrue(countdown.isCounting());
        float dp = splash.getResources().getDisplayMetrics().density;
        // At least 40 dp each way: at a density of 2.0, that is 80 px wide and 80 px high.
        assertTrue(countdown.getWidth() >= 40 * dp && countdown.getHeight() >= 40 * dp);
        splash.findViewById(R.id.splashImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts two screens, the banner's web page and the main screen, and each call
        // takes one of them off the recorded starts.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/a.html", ((WebViewData) page.getParcelableExtra("web_data")).getUrl());
        assertEquals("com.soltetec.gliese.module.home.MainActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineConfigReadsTheBundledDefaultsUntilTheStartStoresTheServersValues() throws Exception {
        // With the stored config cleared, the loader reads its bundled defaults, where
        // "password_free_switch" is "1".
        ConfigStorage.getPreferences().edit().clear().commit();
        OnlineConfigLoader loader = OnlineConfigLoader.getInstance();
        assertEquals("1", loader.getStringValue(RuntimeEnvironment.getApplication(), "password_free_switch"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A non-empty "maxTime" is taken as the sign that the server's values are stored; after
        // that, the same key reads the server's "0".
        await(() -> !ConfigStorage.getPreferences().getString("maxTime", "").isEmpty());
        assertEquals("0", loader.getConfig(RuntimeEnvironment.getApplication(), "password_free_switch"));
        assertTrue(new DelegatingKvStore("finance_file_name").getBoolean("toggle", false));
    }

    @Test
    public void disagreeThenVisitorLeavesWithoutConsentForTheNewsPage() throws Exception {
        TestServer.routeFromThisApp();
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        PrivacyDialogWebActivity dialog = startedActivity(PrivacyDialogWebActivity.class);
        // The first tap on R.id.left leaves the dialog open. The second finishes it with result
        // code 300, stores no version and starts the news page.
        dialog.findViewById(R.id.left).performClick();
        assertTrue(!dialog.isFinishing());
        dialog.findViewById(R.id.left).performClick();
        assertEquals(300, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());
        assertEquals("", AppStorage.Companion.getStorage().getString("key_privacy_version", ""));
        assertEquals(InformationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theSplashsRequestsBeforeConsentAlreadyFollowTheSavedDomainList() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        startedActivity(PrivacyDialogWebActivity.class);
        DomainCache.INSTANCE.saveDomains(RuntimeEnvironment.getApplication(),
                "[{\"keyDomain\":\"gateway.prod.example\",\"isKeyDomainValid\":false,\"firstValidDomain\":\"127.0.0.1\"}]");
        DomainMapper.INSTANCE.clearCache();
        String url = server.baseUrl().replace("127.0.0.1", "gateway.prod.example") + "rjhy-system/api/1/app/param/config";
        try (Response response = new OkHttpClient.Builder().addInterceptor(new DomainHostInterceptor()).build().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(response.body().string().contains("maxTime"));
        }
    }

    @Test
    public void aClassWithoutAViewModelTypeGetsNone() {
        assertNull(ViewModelHelper.Provider.findLifecycleViewModel(RuntimeEnvironment.getApplication(), GLApplication.class));
    }

    @Test
    public void aListModelsRefreshLoadsItsStartPage() {
        List<Integer> pages = new ArrayList<>();
        ListViewModel<String> model = new ListViewModel<String>() {
            @Override protected int getPageSize() { return 20; }
            @Override protected int getStartPage() { return 1; }
            @Override public void onPageLoad(int page) { pages.add(page); }
        };
        // A refresh must ask for the start page once, so the recorded list is exactly [1].
        model.requestPage(false);
        assertEquals(List.of(1), pages);
    }
}
