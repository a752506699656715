/*
 * Opens the course playback page as a signed-in user through ARouter. It checks the title, waits
 * for the list to load two courses from the TestServer, and checks that tapping an item's goLook
 * button leads to a NoticeDialog. The item view is created and bound by hand from the adapter, and
 * the user is logged out after each test so the session does not carry into later tests.
 */
package com.soltetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belromex.view.recyclerview.SmartRecyclerView;
import com.soltetec.gliese.TestServer;
import com.soltetec.home.main.ui.activity.CommonCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.share2.UserHelper;
import live.room.dialog.NoticeDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonCourseTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    @After
    public void logout() {
        UserHelper.Companion.getInstance().logout();
    }

    @Test
    public void playbackListShowsCoursesAndSignsUpALoggedInUser() throws Exception {
        TestServer.login("13800000071");
        ARouter.getInstance().build("/home/common_course_activity").navigation();
        CommonCourseActivity page = TestServer.startedActivity(CommonCourseActivity.class);
        assertEquals("课程回放", page.getViewBinding().titleBar.getTvTitle().getText().toString());
        // SmartRecyclerView wraps the RecyclerView that holds the adapter, which is reached
        // through getMRecyclerView.
        RecyclerView rv = ((SmartRecyclerView) page.findViewById(R.id.recyclerView)).getMRecyclerView();
        TestServer.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The holder is built straight from the adapter with row 0's view type and a bare
        // FrameLayout as parent, so the item's button can be clicked without laying out the list.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(new FrameLayout(page), rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(holder, 0);
        // Notifications are disabled before the click, since the tap is expected to end in a
        // NoticeDialog.
        shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        holder.itemView.findViewById(R.id.goLook).performClick();
        // The dialog is awaited because it appears after the click returns.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
    }
}
