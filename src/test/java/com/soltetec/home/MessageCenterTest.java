/*
 * Robolectric test of the message centre for a logged-in user, whose list and read requests are
 * answered by the shared TestServer. The activity is opened through its router path and taken from
 * the started intent. The test then reads the server's record of posted bodies to check which ids
 * were marked read, first for a tapped row and then through the title bar's confirm dialog. The
 * user is logged out after each test, so no session carries into the next.
 */
package com.soltetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.gliese.TestServer;
import com.soltetec.home.ui.activity.HomeMessageCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.share2.UserHelper;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        // Kept so the test can read the bodies posted to the server.
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    @After
    public void logout() {
        // Logging out keeps this test's session from reaching later tests in the same run.
        UserHelper.Companion.getInstance().logout();
    }

    @Test
    public void messageCentreListsPushesAndTappingAnUnreadOneMarksItRead() throws Exception {
        TestServer.login("13800000061");
        ARouter.getInstance().build("/home/home_message_center_activity").navigation();
        HomeMessageCenterActivity activity = TestServer.startedActivity(HomeMessageCenterActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TitleBar title = activity.findViewById(R.id.title_bar);
        // Two messages are served, and the title bar's right button is expected to turn enabled
        // once they show.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && title.getTvRight().isEnabled());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(title.getTvRight().isEnabled());

        TestServer.tapRow(list, 0);
        TestServer.await(() -> !server.posted("set/read/message").isEmpty());
        // The first row is message M1, so tapping it posts that id.
        assertEquals("M1", server.posted("set/read/message").get(0).get("id").getAsString());

        title.getTvRight().performClick();
        // The right title button opens a confirmation dialog; the dialog's own right button
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        TestServer.await(() -> server.posted("set/read/message").size() == 2);
        // Confirming sends a second read request whose id is "0" instead of a single message's id.
        assertEquals("0", server.posted("set/read/message").get(1).get("id").getAsString());
    }
}
