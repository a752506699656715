/*
 * Robolectric tests that run with the app's modules already started, as after consent. They cover
 * deep links sent through UriRouter, a course link that needs a paid order, messages from a web
 * page's JS bridge, and the domain list's fetch and host mapping. Screens the app starts are read
 * back through TestServer's waits, and every request reaches the one shared server.
 */
package com.soltetec.gliese;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.open;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.arch.transferstation.ui.activity.JumpTransferStationActivity;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.course.module.detail.CourseDetailActivity;
import com.soltetec.gliese.module.GLApplication;
import com.soltetec.news.ui.HotReadActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AppInfo;
import app.crypto.DomainCache;
import app.crypto.DomainManager;
import app.crypto.DomainHostInterceptor;
import app.crypto.DomainMapper;
import app.router.UriRouter;
import app.share2.UserHelper;
import app.web.bridge.WebViewLauncher;
import course.vip.data.remote.CourseHttp;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.AppServer;

/** The deep-link router, the web page's JS bridge and the domain failover, after the start. */
@RunWith(RobolectricTestRunner.class)
public class RouterAndDomainTest {
    private static AppServer server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Before
    public void consent() {
        // Before each test, ARouter is pointed at the new application and the modules are started,
        // so that routing works without the privacy dialog.
        TestServer.routeFromThisApp();
        app = RuntimeEnvironment.getApplication();
        GLApplication.Companion.getInstance().initModules();
    }

    @Test
    public void aDeepLinkOpensItsPageWithItsParameters() throws Exception {
        UriRouter.routeUrl(app, "nugget://app/hotReadList?columnCode=C1", "push");
        // The query's columnCode=C1 must arrive as the opened screen's extra; other screens
        // started meanwhile are passed over.
        assertEquals("C1", started(HotReadActivity.class).getStringExtra("columnCode"));
    }

    @Test
    public void aBoughtCoursesLinkWithoutALessonOpensTheCourse() throws Exception {
        // Logs in through the SMS screen, so the order below is made with this user's token.
        TestServer.login("13800000141");
        // Creates an order for course CS2, blocking until it returns, and has the server mark it
        // paid, so the account owns the course before the link is followed.
        server.markPaid(CourseHttp.INSTANCE.getApi().getCourseCreateOrder(AppInfo.getToken(), "1", "CS2", "221033").blockingFirst().data.getOrderNo());
        UriRouter.routeUrl(app, "nugget://app/courseDetailPlay?courseNo=CS2", "push");
        // The link first opens the transfer screen, which must be opened here to go on to the
        // course detail.
        startedActivity(JumpTransferStationActivity.class);
        assertEquals("CS2", started(CourseDetailActivity.class).getStringExtra("courseNo"));
        UserHelper.Companion.getInstance().logout();
    }

    /**
     * Depth-first search of a view tree for the first JsBridgeWebView; null when there is none.
     */
    private static JsBridgeWebView webView(View view) {
        if (view instanceof JsBridgeWebView) return (JsBridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                JsBridgeWebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePagesBridgeNavigatesThroughTheRouterAndCloses() throws Exception {
        Intent intent = WebViewLauncher.INSTANCE.newTitledUrlIntent(app, server.baseUrl() + "h5/a.html", "A");
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = open(intent);
        JsBridgeWebView web = webView(page.getWindow().getDecorView());
        // "ytx:navigate" carries a deep link in JSON, which goes through the router and opens the
        // hot-read list with C2.
        web.getBridge().send("ytx:navigate", "{\"url\":\"nugget://app/hotReadList?columnCode=C2\"}", "");
        assertEquals("C2", started(HotReadActivity.class).getStringExtra("columnCode"));
        web.getBridge().send("ytx:close", "", "");
        // Runs the posts that "ytx:close" left on the main thread, after which the page is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFetchedListIsDecryptedAndKeepsOnlyHostsWithAReachableStandby() throws Exception {
        // The fetched list is decrypted with the key in this property, so the property must be set
        // before the request.
        System.setProperty("domain.aes.key", "sample-domainkey");
        DomainManager.Companion.getInstance().requestDomains();
        // Waits up to 10 s for a saved list; a null read means nothing has been saved yet.
        await(() -> DomainCache.INSTANCE.readDomains(app) != null);
        // gateway.prod.example is down, and its one standby (127.0.0.1:80) does not answer here
        assertEquals("[]", DomainCache.INSTANCE.readDomains(app));
    }

    @Test
    public void aHostTheSavedListMarksDownGoesToItsFirstValidStandby() throws Exception {
        DomainCache.INSTANCE.saveDomains(app,
                "[{\"keyDomain\":\"gateway.prod.example\",\"isKeyDomainValid\":false,\"firstValidDomain\":\"127.0.0.1\"}]");
        // Drops mappings from earlier lists, so both the interceptor and the web page follow the
        // one just saved.
        DomainMapper.INSTANCE.clearCache();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DomainHostInterceptor()).build();
        String url = server.baseUrl().replace("127.0.0.1", "gateway.prod.example") + "rjhy-system/api/1/app/param/config";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(response.body().string().contains("maxTime"));
        }
        // The web page is mapped too: the address it loads begins with the server's base URL.
        Activity page = open(WebViewLauncher.INSTANCE.newTitledUrlIntent(app, url, "A"));
        assertTrue(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl().startsWith(server.baseUrl()));
    }
}
