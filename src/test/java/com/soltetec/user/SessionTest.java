/*
 * Checks behaviour around a session. Logging in stores the user's permissions, and a router logout
 * call sends the saved token to login/token. A local logout resets the stored permissions. The
 * device-token API's reply is parsed into a Result. The permissions are read straight from the
 * key-value store, not through the app's own helpers.
 */
package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs2.DelegatingKvStore;
import app.router.service.RouterServices;
import app.share2.UserHelper;
import app.user.net.ApiServices;
import com.sina.ggt.httpprovider.entity.Result;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Before
    public void loggedOut() {
        UserHelper.Companion.getInstance().logout();
    }

    /**
     * Returns the raw stored JSON text, or an empty string when the key is missing.
     */
    private static String permissions() {
        return new DelegatingKvStore("UserPermissionManager").getString("key_user_permission", "");
    }

    @Test
    public void aLoginFetchesTheUsersPermissionsAndTheStartRefreshesTheSessionByItsToken() throws Exception {
        TestServer.login("13812345678");
        // The permissions are fetched after login, so the test waits until the stored text
        // mentions course.
        TestServer.awaitTicking(() -> permissions().contains("course"));
        assertTrue(permissions().contains("\"permission\":1") && permissions().contains("\"permission\":3"));

        // The token is taken before the router call, so it can be compared with the token posted
        // to login/token.
        String token = UserHelper.Companion.getInstance().getToken();
        RouterServices.getUserRouter().logout(); // what the main screen calls on start
        TestServer.awaitTicking(() -> !TestServer.SERVER.posted("login/token").isEmpty());
        assertEquals(token, TestServer.SERVER.posted("login/token").get(0).get("token").getAsString());

        UserHelper.Companion.getInstance().logout();
        // After a logout the store holds an empty JSON array, not the missing-key default.
        assertEquals("[]", permissions());
    }

    @Test
    public void bindingTheDeviceTokenReadsTheServersEnvelope() throws Exception {
        TestServer.login("13812345678");
        // blockingFirst waits on the test thread for the observable's first emission, so the reply
        // is available on the next line.
        Object reply = ApiServices.Companion.getDeviceTokenApi().bindDeviceToken(UserHelper.Companion.getInstance().getToken(), "cid").blockingFirst();
        assertEquals(1, ((Result<?>) reply).code);
    }
}
