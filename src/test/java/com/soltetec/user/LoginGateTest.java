/*
 * Checks the login gate for a logged-out user. The kick dialog's right button should lead to the
 * SMS login page. A caller waiting on LoginManager.toLogin should then receive the login's result.
 * Each test starts logged out, with the phone-state permission granted and routing set up by
 * @Before. After the test sees the route to LoginActivity, it completes a login through TestServer
 * and polls until the callback has reported.
 */
package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.kick.KickDialogActivity;
import com.soltetec.user.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.core.LoginCallback;
import app.share2.UserHelper;
import app.login.core.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
        // granted, the gate tries the one-click sign-in first, which is not available here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        // Logging out here makes each test start from the state the gate checks for, whatever an
        // earlier test left behind.
        UserHelper.Companion.getInstance().logout();
    }

    @Test
    public void aLoggedOutUserIsSentToTheSmsLoginAndTheWaitingScreenHearsTheResult() throws Exception {
        KickDialogActivity kick = Robolectric.buildActivity(KickDialogActivity.class).setup().get();
        kick.findViewById(R.id.right).performClick();
        Intent next = shadowOf(kick).getNextStartedActivity();
        // the one-click sign-in's phone permission prompt may come first
        if (next.getComponent().getClassName().endsWith("permission.ShadowActivity")) next = shadowOf(kick).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Collects what the callback reports: the ActivityResult code on success, or 0 on cancel.
        // This lets the assertion below tell the two apart.
        List<Integer> results = new ArrayList<>();
        // Without the pause, the toLogin below would come within a second of the page the click
        // above opened, and it would start nothing.
        Thread.sleep(1000); // the login page opens once a second at most
        LoginManager.Companion.toLogin(kick, "vip", new LoginCallback() {
            @Override public void onSuccess(ActivityResult it) { results.add(it.getResultCode()); }
            @Override public void onCancel() { results.add(0); }
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(kick).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestServer.login("13812345678").isFinishing());
        TestServer.awaitTicking(() -> !results.isEmpty());
        // -1 is Activity.RESULT_OK, so exactly one successful result arrived and no cancel.
        assertEquals(List.of(-1), results);
        // With the session now saved, checkLogin passes for the same activity.
        assertTrue(LoginManager.Companion.checkLogin(kick, "", null));
    }
}
