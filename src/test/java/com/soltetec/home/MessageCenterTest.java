package com.soltetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.appframework.widget.TitleBar;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.gliese.TestServer;
import com.soltetec.home.ui.activity.HomeMessageCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.router.service.RouterServices;
import app.share2.UserHelper;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    static void login(String token) {
        User user = new User();
        user.setToken(token);
        UserHelper.Companion.getInstance().setUser(user, false);
    }

    @After
    public void logout() {
        login(null);
    }

    @Test
    public void messageCentreListsPushesAndTappingAnUnreadOneMarksItRead() throws Exception {
        login("t1");
        HomeMessageCenterActivity activity = MicroCourseTest.open(ARouter.getInstance().build("/home/home_message_center_activity"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TitleBar title = activity.findViewById(R.id.title_bar);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && title.getTvRight().isEnabled());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(title.getTvRight().isEnabled());

        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(activity), 0);
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        TestServer.await(() -> !server.posted("set/read/message").isEmpty());
        assertEquals("M1", server.posted("set/read/message").get(0).get("id").getAsString());

        title.getTvRight().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        TestServer.await(() -> server.posted("set/read/message").size() == 2);
        assertEquals("0", server.posted("set/read/message").get(1).get("id").getAsString());
    }

    @Test
    public void routerServiceGivesTheUnreadCountAndOpensTheCentreOnlyAfterLogin() throws Exception {
        LiveData<Long> count = RouterServices.getHomeRouter().getUnreadCount();
        TestServer.await(() -> count.getValue() != null);
        assertEquals(Long.valueOf(1), count.getValue());

        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(null);
        RouterServices.getHomeRouter().openHome(host);
        assertNotEquals(HomeMessageCenterActivity.class.getName(), MicroCourseTest.started(host).getComponent().getClassName());
        login("t1");
        RouterServices.getHomeRouter().openHome(host);
        assertEquals(HomeMessageCenterActivity.class.getName(), MicroCourseTest.started(host).getComponent().getClassName());
    }
}
