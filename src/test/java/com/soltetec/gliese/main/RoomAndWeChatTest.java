/*
 * Two Robolectric tests. In the first, a signed-in user's room page inserts and deletes rows shown
 * in its RecyclerView. In the second, the WeChat entry activity turns an app-extend message into a
 * restart of the splash screen. The room page is reached through router navigation and picked up
 * with TestServer.startedActivity, while the entry activity is built directly.
 */
package com.soltetec.gliese.main;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.room.RoomActivity;
import com.soltetec.gliese.module.splash.SplashActivity;
import com.soltetec.gliese.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.router2.ARouterHelper;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

@RunWith(RobolectricTestRunner.class)
public class RoomAndWeChatTest {

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void setUp() {
        TestServer.routeFromThisApp();
    }

    @Test
    public void theSignedInRoomPageInsertsListsAndDeletesRows() throws Exception {
        login("13800000041");
        // The page is opened by its route path with an intent-data extra;
        // TestServer.startedActivity then picks up the recorded start.
        ARouterHelper.buildPostcard("/main/RoomActivity").withString("intent-data", "本地数据").navigation();
        RoomActivity room = startedActivity(RoomActivity.class);
        RecyclerView rows = room.findViewById(R.id.recycler_view);
        room.findViewById(R.id.insert_btn).performClick();
        room.findViewById(R.id.insert_btn).performClick();
        // The count is awaited because the inserts may finish after the clicks return.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first row's key text shows the first insert, numbered 1.
        assertEquals("key ==1", ((TextView) rows.getChildAt(0).findViewById(R.id.room_key)).getText().toString());
        // One delete removes a single row, leaving 1 of the 2.
        room.findViewById(R.id.delete_btn).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aWeChatAppMessageRelaunchesTheSplash() {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXMediaMessage message = new WXMediaMessage();
        // A message whose media object is a WXAppExtendObject is the kind that must relaunch the
        // splash.
        message.mediaObject = new WXAppExtendObject();
        wx.onShowMessageFromWXReq(message);
        // The next start recorded on the entry activity must target SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
    }
}
