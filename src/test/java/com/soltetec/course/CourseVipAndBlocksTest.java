/*
 * Covers the VIP page and two blocks of the home tab against the shared test server. The VIP test
 * first makes the user a VIP: it creates an order through the app's own HTTP API, marks that order
 * paid on the server, and then opens the page through the router. The home test switches
 * notifications off so that a live course sign-up ends in the reminder dialog. It then checks that
 * the list comes back with the new count, and that the hot block lists one course.
 */
package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.startedActivity;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetec.course.ui.activity.CourseVIPActivity;
import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config2.AppInfo;
import course.vip.data.remote.CourseHttp;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CourseVipAndBlocksTest {
    static AppServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    @Test
    public void vipPageShowsServeHeadersVideosAndTheUnansweredQuestionnaireBanner() throws Exception {
        // a VIP: a user with a paid order
        TestServer.login("13800000083");
        // blockingFirst waits for the order to be created with the logged-in token; its order
        // number is then marked paid.
        server.markPaid(CourseHttp.INSTANCE.getApi().getCourseCreateOrder(AppInfo.getToken(), "1", "CS1", "221033").blockingFirst().data.getOrderNo());
        ARouter.getInstance().build("/course/course_vip_activity").withString("source", "test").navigation();
        CourseVIPActivity vip = startedActivity(CourseVIPActivity.class);
        RecyclerView list = vip.findViewById(R.id.recyclerView);
        View banner = vip.findViewById(R.id.ivBannerQuestion);
        // BaseQuickAdapter counts its header layout as one item, so a count above one means at
        // least one video has loaded besides the headers.
        awaitTicking(() -> banner.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // getData holds only the videos, not the headers.
        assertEquals(1, videos.getData().size());
        // user, questionnaire banner, the live serve and the VIP video title (plus the blank top)
        assertEquals(5, videos.getHeaderLayout().getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(server.posted("questionnaire/check/submit").stream().anyMatch(o -> o.get("questionnaireId").getAsString().equals("Q-VIP")));
    }

    /** The reminder to turn notifications on (the main screen's own notice asks to turn push on). */
    private static boolean reminder(Dialog dialog) {
        // The checks let this run on whatever getLatestDialog returns, including null or a dialog
        // without that title view.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.title) != null
                && "无法接收新消息通知".contentEquals(((TextView) dialog.findViewById(R.id.title)).getText());
    }

    @Test
    public void homeLiveBlockSignsUpAndHotBlockListsCourses() throws Exception {
        TestServer.login("13800000082");
        // with notifications off, a sign-up ends with the reminder to turn them on
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        View home = tab(startApp(), 0).requireView();
        // The list is looked up inside the live block's container, so a recycler_view elsewhere on
        // the home tab is not picked up.
        RecyclerView courses = ((View) home.findViewById(R.id.fl_course_live)).findViewById(R.id.recycler_view);
        awaitTicking(() -> courses.getAdapter().getItemCount() == 2);
        // findViewById on the measured list returns the first matching button, which is in the
        // first row.
        measure(courses).findViewById(R.id.tv_go_look).performClick();
        awaitTicking(() -> reminder(ShadowDialog.getLatestDialog()));
        assertTrue(reminder(ShadowDialog.getLatestDialog()));
        // the list comes back with the sign-up: one more signed up, and this user's button enters the room
        awaitTicking(() -> ((TextView) measure(courses).findViewById(R.id.tv_count)).getText().toString().equals("121人已报名"));
        assertEquals("121人已报名", ((TextView) courses.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("进入课程", ((TextView) courses.findViewById(R.id.tv_go_look)).getText().toString());

        RecyclerView hotList = ((View) home.findViewById(R.id.fl_course_hot)).findViewById(R.id.rv_list);
        // The hot list's adapter may still be null while its data loads, so it is checked before
        // the count.
        awaitTicking(() -> hotList.getAdapter() != null && hotList.getAdapter().getItemCount() == 1);
        assertEquals(1, hotList.getAdapter().getItemCount());
    }
}
