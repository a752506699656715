/*
 * Robolectric tests that drive the user settings, about-us and hotfix-test screens and check what
 * they start, toast and change. The class-level hook loads TestServer once, and before each test
 * the shared UserHelper session is logged out, so only a test that calls TestServer.login runs
 * signed in. Each test builds its activity through the full lifecycle with setup() and binds the
 * generated view binding to the activity's content root. It then clicks views and asserts on the
 * intents started, the toasts read back through TestServer.toast() and the login state.
 */
package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.soltetec.gliese.TestServer;
import com.soltetec.user.databinding.ActivityAboutUsBinding;
import com.soltetec.user.databinding.ActivitySettingBinding;
import com.soltetec.user.databinding.ActivityTestSophixBinding;
import com.soltetec.user.ui.setting.AboutUsActivity;
import com.soltetec.user.ui.setting.AccountSettingActivity;
import com.soltetec.user.ui.setting.TestSophixActivity;
import com.soltetec.user.ui.setting.UserSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config2.AppInfo;
import app.kvstore.AppPrefs;
import app.share2.UserHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void startServer() {
        // Reading the static field makes the JVM initialize the TestServer class before any test
        // runs; getClass() is there only so the value is used.
        TestServer.SERVER.getClass();
    }

    @Before
    public void loggedOut() {
        // JUnit does not fix the order of tests, so each one starts logged out and a session left
        // by the login test cannot reach the others.
        UserHelper.Companion.getInstance().logout();
    }

    /**
     * The first child of the content frame is the root of the layout the activity inflated, which
     * is the view the generated bind() methods expect.
     */
    static View root(android.app.Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String opened(UserSettingActivity settings) {
        // Each call takes one intent off the shadow's queue, so calls must follow the clicks in
        // order; if no activity was started, next is null and the next line throws.
        Intent next = shadowOf(settings).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void settingsOpenAccountAndAboutWithTheFoundUpdateClearTheCacheAndLogOut() throws Exception {
        // The login comes before the activity is built so the screen is created in the logged-in
        // state.
        TestServer.login("13812345678");
        AppPrefs.Companion.setChannelId("up"); // the channel the sample update is published on
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ActivitySettingBinding view = ActivitySettingBinding.bind(root(settings));
        // The update group shows only once the update check has come back, and the downloadUrl
        // asserted below depends on that found update.
        TestServer.awaitTicking(() -> view.groupUpdate.getVisibility() == View.VISIBLE);
        // each row is a row high, the first no higher than a later one
        assertTrue(view.rlDisclaimer.getHeight() > 0);
        assertEquals(view.rlDisclaimer.getHeight(), view.rlSetAccount.getHeight());
        view.rlSetAccount.performClick();
        assertEquals(AccountSettingActivity.class.getName(), opened(settings));
        view.rlAboutUs.performClick();
        // The intent is read here rather than through opened() because its extra is checked as
        // well.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // The about page receives the download address of the update the settings screen found.
        assertTrue(about.getStringExtra("downloadUrl").endsWith("gliese-2.4.0.apk"));

        view.rlClearCache.performClick();
        // The test app has nothing cached, so clearing the cache shows the no-cache toast.
        assertEquals("暂无缓存", TestServer.toast());

        view.tvLogout.performClick();
        // The logout asks for confirmation first; the dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.soltetec.widget.R.id.right).performClick();
        // Logging out finishes the settings activity, so its finishing is the signal to wait for
        // before reading the login state.
        TestServer.awaitTicking(settings::isFinishing);
        assertFalse(AppInfo.isLogin());
        // After logout the token is the empty string, not null.
        assertEquals(UserHelper.Companion.getInstance().getToken(), "");
    }

    @Test
    public void aboutUsWithoutAnUpdateSaysItIsTheNewestVersion() {
        // This test sets up no update, so tapping the update row shows the newest-version hint.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding.bind(root(about)).tvUpdate.performClick();
        assertEquals(about.getString(R.string.update_is_new_hint), TestServer.toast());
    }

    @Test
    public void theHotfixTestPagesButtonsDoNotCrash() {
        TestSophixActivity page = Robolectric.buildActivity(TestSophixActivity.class).setup().get();
        ActivityTestSophixBinding view = ActivityTestSophixBinding.bind(root(page));
        view.button.performClick();
        view.logButton.performClick();
        // The text view stays empty after both clicks; the test passes as long as neither click
        // throws.
        assertEquals("", view.textView.getText().toString());
    }
}
