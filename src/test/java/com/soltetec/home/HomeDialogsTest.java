package com.soltetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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
import home.dialog.AdvertisementDialog;
import home.dialog.UpdateDialog;
import home.guide.GuideHelper;
import ui.dialog.queue.DialogQueue;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    private AppCompatActivity host;

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void setUp() {
        TestServer.routeFromThisApp();
        DialogQueue.Companion.getInstance().setPaused(false);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private UpdateDialog update(int force, AtomicInteger downloads) {
        UpdateVersionBean version = new UpdateVersionBean();
        version.setVersion("2.4.0");
        version.setForce(force);
        UpdateDialog dialog = new UpdateDialog(host, version, () -> { downloads.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        dialog.enqueue();
        return dialog;
    }

    @Test
    public void updateDialogDownloadsAndOnlyAForcedOneStaysOpen() {
        AtomicInteger downloads = new AtomicInteger();
        UpdateDialog optional = update(0, downloads);
        assertEquals(View.VISIBLE, optional.findViewById(R.id.iv_close).getVisibility());
        optional.findViewById(R.id.tv_update_sure).performClick();
        assertFalse(optional.isShowing());

        UpdateDialog forced = update(1, downloads);
        assertEquals(View.GONE, forced.findViewById(R.id.iv_close).getVisibility());
        forced.findViewById(R.id.tv_update_sure).performClick();
        assertTrue(forced.isShowing());
        assertEquals(2, downloads.get());
        forced.dismiss();
    }

    @Test
    public void advertShowsOnlyWithAnImageAndItsTapOpensTheLink() throws Exception {
        BannerData banner = new BannerData();
        banner.link = TestServer.SERVER.baseUrl() + "h5/a.html";
        AdvertisementDialog none = new AdvertisementDialog(host);
        none.setBannerData(banner);
        none.show();
        assertFalse(none.isShowing());

        banner.image = TestServer.SERVER.baseUrl() + "img/a.png";
        AdvertisementDialog ad = new AdvertisementDialog(host);
        ad.setBannerData(banner);
        ad.enqueue();
        assertTrue(ad.isShowing());
        ad.findViewById(R.id.adImage).performClick();
        assertFalse(ad.isShowing());
        assertEquals(WebViewActivity.class.getName(), MicroCourseTest.started(host).getComponent().getClassName());
    }

    @Test
    public void expiredTokenLogsOutAndOpensTheKickNotice() throws Exception {
        MessageCenterTest.login("refused"); // a token the server does not know
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        TestServer.await(() -> !AppInfo.isLogin());
        assertFalse(AppInfo.isLogin());
        assertTrue(MicroCourseTest.started(main).getBooleanExtra("kick", false));
    }

    @Test
    public void guideShowsOverTheHomeMenuOnce() {
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (androidx.fragment.app.Fragment) ARouter.getInstance().build("/home/home_fragment").navigation(), "HomeFragment")
                .commitNow();
        View entry = new View(host);
        GuideHelper.INSTANCE.showGuide(host, entry, true);
        View hint = host.findViewById(R.id.guideThird);
        assertNotNull(hint);
        hint.performClick();
        assertNull(host.findViewById(R.id.guideThird));

        GuideHelper.INSTANCE.showGuide(host, entry, true);
        assertNull(host.findViewById(R.id.guideThird));
    }
}
