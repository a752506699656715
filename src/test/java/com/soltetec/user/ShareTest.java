package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.soltetec.base.webview.data.Share;
import com.soltetec.gliese.TestServer;
import com.soltetec.user.ui.share.ShareFragment;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.router.service.RouterServices;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppCompatActivity host;

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Before
    public void host() {
        TestServer.routeFromThisApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private ShareFragment shown(androidx.fragment.app.FragmentManager fm) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareFragment) fm.findFragmentByTag("ShareFragment");
    }

    @Test
    public void anArticleSharedToWeChatReachesTheShareStandInWhichSharesNothing() {
        RouterServices.Companion.getShareRouter().shareArticle(host, "标题", "内容", "https://example.com/a", Map.of("source", "news"));
        ShareFragment dialog = shown(host.getSupportFragmentManager());
        Share share = dialog.requireArguments().getParcelable("share");
        assertEquals("标题", share.title);
        assertEquals("https://example.com/a", share.url);
        dialog.requireView().findViewById(R.id.tv_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shown(host.getSupportFragmentManager()));
        assertNotEquals("分享成功", LoginTest.toast());
    }

    @Test
    public void aSharedViewIsCapturedToAnImage() {
        Fragment page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        TextView view = new TextView(host);
        view.setText("截图");
        RouterServices.Companion.getShareRouter().shareView(page, view, Map.of("source", "news"), new View(host));
        Share share = shown(page.getChildFragmentManager()).requireArguments().getParcelable("share");
        assertTrue(new File(share.imagePath).length() > 0);
    }
}
