/*
 * Robolectric tests that drive home-screen dialogs and the token check, using a plain
 * AppCompatActivity as host and the shared TestServer. Before each test, requests from this app
 * are routed to that server and the process-wide DialogQueue is unpaused, so dialogs put on it
 * with enqueue() show at once. One case calls show() directly instead. Results are read from the
 * dialog's own views, from a counter bumped by the download callback, and from the intents that
 * the TestServer helpers record as started.
 */
package com.soltetec.home;

import static com.soltetec.gliese.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nortevio.downloadapk.data.UpdateVersionBean;
import com.soltetec.base.data.BannerData;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.home.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.config2.AppInfo;
import app.share2.UserHelper;
import com.sina.ggt.httpprovider.data.User;
import home.dialog.AdvertisementDialog;
import home.dialog.UpdateDialog;
import ui.dialog.queue.DialogQueue;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    private AppCompatActivity host;

    @BeforeClass
    public static void startServer() {
        // The returned URL is thrown away; the call only makes the shared server exist before any
        // test of the class runs.
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void setUp() {
        TestServer.routeFromThisApp();
        // The queue is a single shared instance, so another test could have left it paused; the
        // enqueue() calls below count on it showing dialogs at once.
        DialogQueue.Companion.getInstance().setPaused(false);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aForcedUpdateDialogDownloadsAndStaysOpen() {
        AtomicInteger downloads = new AtomicInteger();
        UpdateVersionBean version = new UpdateVersionBean();
        version.setVersion("2.4.0");
        version.setForce(1);
        // The download callback is a Kotlin function type, so the Java lambda has to return Unit;
        // it counts how many times the dialog asks for a download.
        UpdateDialog forced = new UpdateDialog(host, version, () -> { downloads.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        forced.enqueue();
        // With force set to 1, the close button is expected to be gone, leaving no way to skip the
        // update.
        assertEquals(View.GONE, forced.findViewById(R.id.iv_close).getVisibility());
        forced.findViewById(R.id.tv_update_sure).performClick();
        // Tapping update must run the download callback exactly once and leave the dialog up; the
        // dismiss() that follows is only cleanup.
        assertTrue(forced.isShowing());
        assertEquals(1, downloads.get());
        forced.dismiss();
    }

    @Test
    public void advertShowsOnlyWithAnImageAndItsTapOpensTheLink() throws Exception {
        BannerData banner = new BannerData();
        banner.link = TestServer.SERVER.baseUrl() + "h5/a.html";
        AdvertisementDialog none = new AdvertisementDialog(host);
        none.setBannerData(banner);
        none.show();
        // Without an image, the dialog does not show, even when show() is called directly.
        assertFalse(none.isShowing());

        // The same banner is reused, now with an image, so the link under test stays the same.
        banner.image = TestServer.SERVER.baseUrl() + "img/a.png";
        AdvertisementDialog ad = new AdvertisementDialog(host);
        ad.setBannerData(banner);
        ad.enqueue();
        assertTrue(ad.isShowing());
        ad.findViewById(R.id.adImage).performClick();
        assertFalse(ad.isShowing());
        // started() gives the last activity intent; a tap on the image must have opened the in-app
        // web view and closed the dialog.
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void expiredTokenLogsOutAndOpensTheKickNotice() throws Exception {
        User user = new User();
        user.setToken("refused"); // a token the server does not know
        UserHelper.Companion.getInstance().setUser(user, false);
        // Starting the main activity with the stored user sends the unknown token to the server;
        // the refusal is expected to log the user out.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        TestServer.await(() -> !AppInfo.isLogin());
        assertFalse(AppInfo.isLogin());
        // The relaunched MainActivity must carry a true "kick" extra; the false default makes a
        // missing extra fail.
        assertTrue(started(MainActivity.class).getBooleanExtra("kick", false));
    }
}
