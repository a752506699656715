/*
 * Checks the Me tab, at index 3 of the main screen, for a logged-in user and for a visitor. Each
 * test starts logged out through @Before, logs in if it needs to, opens the app at that tab and
 * binds the fragment's view. The content arrives from the test server over time. Each test
 * therefore polls until the lists and the hotline are filled before it asserts counts and texts.
 */
package com.soltetec.user;

import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.soltetec.gliese.TestServer;
import com.soltetec.user.databinding.UserFragmentMeBinding;
import com.soltetec.user.ui.setting.UserSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.share2.UserHelper;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
        UserHelper.Companion.getInstance().logout();
    }

    @Test
    public void meTabShowsTheUserHisMenusCoursesBannerAndHotlineAndOpensSettings() throws Exception {
        login("13812345678");
        // requireView throws if the fragment has no view yet, so the tab must already be created
        // when tab returns it.
        UserFragmentMeBinding me = UserFragmentMeBinding.bind(tab(startApp(), 3).requireView());
        // All four conditions are awaited together, so no assertion below races any of the
        // separate loads.
        TestServer.awaitTicking(() -> me.rvFinance.getAdapter().getItemCount() > 0 && me.clCourseSelect.getVisibility() == View.VISIBLE
                && me.meBannerView.getVisibility() == View.VISIBLE && me.phoneNum.getText().length() > 0);
        assertEquals(UserHelper.Companion.getInstance().getUser().getNickname(), me.tvName.getText().toString());
        assertEquals(2, me.rvService.getAdapter().getItemCount());
        assertEquals(1, me.rvFinance.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, me.clCourseSelect.getVisibility());
        // Advancing the main looper's clock by six seconds runs the posts delayed within that span
        // before the banner's children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, ((ViewGroup) me.bannerView.findViewById(R.id.line_ad_2)).getChildCount());
        assertEquals(View.VISIBLE, me.ivIsVip.getVisibility());
        assertEquals("400-100-2000", me.phoneNum.getText().toString());
        me.appMainTitle.findViewById(com.nortevio.uiframework.R.id.ivSetting).performClick();
        // started finds the settings screen that the icon's click launched.
        assertNotNull(started(UserSettingActivity.class));
    }

    @Test
    public void aVisitorSeesTheMenusAndTheHotline() throws Exception {
        UserFragmentMeBinding me = UserFragmentMeBinding.bind(tab(startApp(), 3).requireView());
        // A visitor's screen still loads the menus and the hotline, so only those two are awaited.
        TestServer.awaitTicking(() -> me.rvFinance.getAdapter().getItemCount() > 0 && me.phoneNum.getText().length() > 0);
        assertEquals(2, me.rvService.getAdapter().getItemCount());
        assertEquals("400-100-2000", me.phoneNum.getText().toString());
    }
}
