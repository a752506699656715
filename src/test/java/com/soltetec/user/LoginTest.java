/*
 * Covers SMS-code login through TestServer's login helper. A correct code finishes the page,
 * stores the session and posts a LoginStatusChangedEvent. An empty code, a wrong code and a
 * blacklisted number all leave the user logged out. Each test starts from a logout in @Before. The
 * test instance subscribes to EventBus only in the test that needs the event, and records what it
 * receives in events.
 */
package com.soltetec.user;

import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltetec.base.data.event.LoginStatusChangedEvent;
import com.soltetec.gliese.TestServer;
import com.soltetec.user.ui.adverser.AdverserDialogActivity;
import com.soltetec.user.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppInfo;
import app.share2.UserHelper;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static AppServer server;
    /**
     * Filled by onLogin while this instance is registered. The list starts empty for each test
     * because JUnit creates a new instance per test method.
     */
    private final List<LoginStatusChangedEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Before
    public void loggedOut() {
        UserHelper.Companion.getInstance().logout();
    }

    @Subscribe
    public void onLogin(LoginStatusChangedEvent e) {
        events.add(e);
    }

    @Test
    public void smsCodeLogsInSavesTheSessionAndTellsTheApp() throws Exception {
        EventBus.getDefault().register(this);
        assertTrue(login("13812345678").isFinishing());
        assertTrue(AppInfo.isLogin());
        // The token held by UserHelper and the token AppInfo reports must be the same value.
        assertEquals(UserHelper.Companion.getInstance().getToken(), AppInfo.getToken());
        assertEquals("13812345678", UserHelper.Companion.getInstance().getUser().getPhone()); // sent encrypted, arrives decoded
        assertTrue(events.get(0).isLogin());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        // Counting the posts before the attempt lets the later check show that the empty code
        // never reached the server.
        int tries = TestServer.SERVER.posted("login/sms").size();
        LoginActivity login = login("13812345678", code -> "");
        assertEquals(login.getString(R.string.invalid_verify_code), toast());
        assertEquals(tries, TestServer.SERVER.posted("login/sms").size());
        // The mapper receives the real code and returns a different one: for 123456 it returns
        // 654321, and for anything else it returns 123456. The code sent is therefore always
        // wrong.
        login = login("13812345678", code -> code.equals("123456") ? "654321" : "123456");
        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(AppInfo.isLogin());
    }

    @Test
    public void aBlacklistedAccountGetsTheCustomerServiceDialog() throws Exception {
        // For this number the login ends by starting the customer-service dialog, not by finishing
        // with a session.
        Intent next = shadowOf(login("13900000000")).getNextStartedActivity();
        assertEquals(AdverserDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AdverserDialogActivity.TYPE_NO_PERMISSION, next.getIntExtra(AdverserDialogActivity.TYPE, 0));
        assertFalse(AppInfo.isLogin());
    }
}
