/*
 * Tests the course introduction page, opened through the course router, and its pay flow against
 * the shared test server. openIntro starts the page step by step so that one layout pass happens
 * before the course data arrives. The first test checks the price, the banners, filtering the
 * directory by chapter label, and the share sheet. The second creates an unpaid order and checks
 * that resuming opens nothing until the server marks the order paid; payment then opens the detail
 * page and sets the VIP state.
 */
package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soltetec.base.webview.data.Share;
import com.soltetec.course.module.detail.CourseDetailActivity;
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity;
import com.soltetec.course.ui.fragment.CourseIntroduceDirFragment;
import com.soltetec.gliese.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.router.service.RouterServices;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceTest {
    static AppServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.SERVER;
    }

    /** The intro page as the course router opens it. */
    static ActivityController<CourseIntroduceDetailActivity> openIntro(String courseNo) throws InterruptedException {
        // The router only records a start intent; started picks it up and buildActivity turns it
        // into the page.
        RouterServices.Companion.getCourseRouter().openCourseDetail(RuntimeEnvironment.getApplication(), courseNo, "test");
        // Only create and visible run here; start, postCreate and resume follow the forced layout.
        ActivityController<CourseIntroduceDetailActivity> page = Robolectric.buildActivity(CourseIntroduceDetailActivity.class, started(CourseIntroduceDetailActivity.class)).create().visible();
        // the first frame lays out the tabs before the course arrives, as on a device
        measure(page.get().getWindow().getDecorView());
        return page.start().postCreate(null).resume();
    }

    @Test
    public void introShowsPriceAndDirectoryFiltersByLabelAndShares() throws Exception {
        CourseIntroduceDetailActivity intro = openIntro("CS1").get();
        TextView price = intro.findViewById(R.id.tvCasePrice);
        // The directory tab is found by type among all the fragments; findFirst().get() fails the
        // test if it is missing.
        Fragment dirTab = intro.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseIntroduceDirFragment).findFirst().get();
        RecyclerView dir = (RecyclerView) dirTab.getView();
        // The banner list is looked up inside the lambda because it may not exist when polling
        // starts.
        awaitTicking(() -> dir.getAdapter().getItemCount() == 3 && intro.findViewById(R.id.rvBanner) != null
                && ((RecyclerView) intro.findViewById(R.id.rvBanner)).getAdapter().getItemCount() == 2);
        RecyclerView banners = intro.findViewById(R.id.rvBanner);
        assertEquals("¥99.00", price.getText().toString());
        assertEquals(3, dir.getAdapter().getItemCount());
        // the banner player shows the course's banners
        assertEquals(2, banners.getAdapter().getItemCount());
        // The position text reads current/total, so 1/2 means the first of two banners is shown.
        assertEquals("1/2", ((TextView) intro.findViewById(R.id.tvPosition)).getText().toString());

        // Label 1 is scrolled to and laid out again so that findViewByPosition can return its
        // view.
        RecyclerView labels = measure(intro.findViewById(R.id.rvChapter));
        assertEquals(3, labels.getAdapter().getItemCount());
        labels.scrollToPosition(1);
        measure(labels);
        labels.getLayoutManager().findViewByPosition(1).performClick();
        // Picking label 1 filters the directory from three rows down to two.
        assertEquals(2, dir.getAdapter().getItemCount());

        // Storage permissions are granted first, so the share click goes on to the share sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        intro.findViewById(R.id.tvShare).performClick();
        awaitTicking(() -> intro.getSupportFragmentManager().findFragmentByTag("ShareFragment") != null);
        // The share data is read from the fragment's arguments under the key share;
        // requireArguments throws if none were set.
        Share share = intro.getSupportFragmentManager().findFragmentByTag("ShareFragment").requireArguments().getParcelable("share");
        assertTrue(share.url.contains("courseNo=CS1"));
    }

    @Test
    public void payCreatesAnUnpaidOrderAndOpensThePayPageAndOnlyAPaidOrderOpensTheCourse() throws Exception {
        // The pay flow runs as a logged-in user.
        TestServer.login("13800000081");
        ActivityController<CourseIntroduceDetailActivity> page = openIntro("CS1");
        CourseIntroduceDetailActivity intro = page.get();
        intro.findViewById(R.id.tvPay).performClick();
        Intent pay = started();
        // The server's record of the order for goods CS1; findFirst().get() fails the test if no
        // order was made.
        JsonObject order = server.orders().stream().filter(o -> o.get("goodsNo").getAsString().equals("CS1")).findFirst().get();
        String orderNo = order.get("orderNo").getAsString();
        // The pay page's data uri carries the order number, which ties it to this order.
        assertTrue(pay.getDataString().contains(orderNo));

        page.pause().resume();
        awaitTicking(() -> false); // nothing is to open: its whole time
        // The order keeps status 1, the status it was created with, and nothing has been opened.
        assertEquals(1, order.get("status").getAsInt());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        // Marking the order paid on the server means the next resume must find it paid.
        server.markPaid(orderNo);
        page.pause().resume();
        // Once the order is paid, the intro sends the user on to the course detail page and
        // finishes itself.
        assertEquals(CourseDetailActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // the paid order makes the user a VIP
        MutableLiveData<Boolean> vip = RouterServices.Companion.getCourseRouter().getLoginState();
        awaitTicking(() -> Boolean.TRUE.equals(vip.getValue()));
        assertEquals(Boolean.TRUE, vip.getValue());
    }
}
