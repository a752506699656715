/*
 * Drives the course detail screen against the shared test server, opening it through the same
 * router path that a push message uses. Each test picks a course number whose server data selects
 * a case: CS2 is a purchased course with start dates, a questionnaire and two lessons, and CS9 is
 * expired. Assertions wait with awaitTicking until the asynchronous loads have reached the views
 * or dialogs, then check the final state. The last test builds the header adapter by hand and
 * needs no server.
 */
package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.base.data.course.LastLearnedBean;
import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.course.databinding.CourseActivityCourseDetailBinding;
import com.soltetec.course.module.detail.CourseDetailActivity;
import com.soltetec.course.module.detail.adapter.CourseDetailHeaderAdapter;
import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import course.date.dialog.CourseDateDialog;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * Set once for the class, so any test can read what the screen posted to the server.
     */
    static AppServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    /** The purchased course's page as a push message opens it. */
    static CourseDetailActivity openDetail(String courseNo) throws Exception {
        // Under Robolectric the router's start is only recorded as an intent; startedActivity
        // turns that intent into a running CourseDetailActivity that the test can hold.
        ARouter.getInstance().build("/course/detail").withString("courseNo", courseNo).navigation();
        return startedActivity(CourseDetailActivity.class);
    }

    @Test
    public void purchasedCourseShowsTabsPeriodPickerAndQuestionnaireAndOpensLessons() throws Exception {
        CourseDetailActivity detail = openDetail("CS2");
        CourseActivityCourseDetailBinding b = detail.getViewBinding();
        // Both conditions are awaited together because the date dialog and the admission label
        // come from separate loads, and checking only one could read the other before it has
        // arrived.
        awaitTicking(() -> ShadowDialog.getLatestDialog() != null && b.clHead.admissionLabel.getVisibility() == View.VISIBLE);
        assertEquals("均线实战", b.clHead.courseTitle.getText().toString());
        assertEquals(View.VISIBLE, b.tabLayout.getVisibility());
        assertEquals(2, b.viewPager.getAdapter().getCount());
        Dialog dates = ShadowDialog.getLatestDialog();
        // CS2 has two start dates; the dialog's adapter data is read directly, so its rows need no
        // layout pass.
        assertEquals(2, ((CourseDateDialog) dates).getAdapter().getData().size());
        // the questionnaire check asks for the id the mapping gives this course; "not answered" shows the badge
        assertTrue(server.posted("questionnaire/check/submit").stream().anyMatch(o -> o.get("questionnaireId").getAsString().equals("Q-CS2")));
        assertEquals(View.VISIBLE, b.clHead.admissionLabel.getVisibility());
        b.clHead.admissionLabel.performClick();
        // Clicking the badge starts a web page whose url must carry both the course number and the
        // first period P1.
        WebViewData page = started().getParcelableExtra("web_data");
        assertTrue(page.url.contains("courseNo=CS2") && page.url.contains("periodNo=P1"));

        // measure lays the list out so its rows exist as children; it runs again after the count
        // reaches two, because rows bound after the first pass are not laid out yet.
        RecyclerView lessons = measure(detail.findViewById(R.id.rvCourseDetailList));
        awaitTicking(() -> lessons.getAdapter().getItemCount() == 2);
        measure(lessons);
        // The same click target leads to different screens: the first lesson opens the live room
        // and the second opens playback.
        lessons.getChildAt(0).findViewById(R.id.rlCourseNameRoot).performClick();
        assertTrue(started().getComponent().getClassName().endsWith("LiveRoomActivity"));
        lessons.getChildAt(1).findViewById(R.id.rlCourseNameRoot).performClick();
        assertTrue(started().getComponent().getClassName().endsWith("CoursePlaybackActivity"));
    }

    @Test
    public void comingBackToTheCourseListsItsStartDatesOnce() throws Exception {
        ARouter.getInstance().build("/course/detail").withString("courseNo", "CS2").navigation();
        // Built with an ActivityController rather than startedActivity, so the test can drive
        // pause and resume itself.
        ActivityController<CourseDetailActivity> page = Robolectric.buildActivity(CourseDetailActivity.class, started(CourseDetailActivity.class)).setup();
        // Waits until two distinct date dialogs have been shown, so the screen's first loads are
        // over before it is paused.
        awaitTicking(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CourseDateDialog).distinct().count() == 2);
        Dialog before = ShadowDialog.getLatestDialog();
        page.pause().resume();
        // Resuming reloads the dates; the wait ends once a new dialog shows or the old one's data
        // changes, and the count must still be two, not doubled.
        awaitTicking(() -> ShadowDialog.getLatestDialog() != before || ((CourseDateDialog) before).getAdapter().getData().size() != 2);
        assertEquals(2, ((CourseDateDialog) ShadowDialog.getLatestDialog()).getAdapter().getData().size());
    }

    @Test
    public void anExpiredCourseOffersTheRenewSheet() throws Exception {
        // CS9 is the expired course in the server data.
        CourseDetailActivity detail = openDetail("CS9");
        CourseActivityCourseDetailBinding b = detail.getViewBinding();
        awaitTicking(() -> b.clBottomSheet.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.clHead.expiredTitle.getVisibility());
        assertEquals(View.VISIBLE, b.clBottomSheet.getVisibility());
        // an expired course keeps the admission questionnaire closed
        b.clHead.admissionLabel.performClick();
        // getNextStartedActivity returns null when no activity was started, so null shows that the
        // click opened nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theHeaderOffersTheLessonLastLearned() {
        CourseDetailHeaderAdapter header = new CourseDetailHeaderAdapter();
        LastLearnedBean last = new LastLearnedBean();
        last.setName("均线入门");
        last.setLessonRate("40%");
        // Only a last-learned lesson is given and the first argument is null; the row must still
        // show the play status with that lesson's name.
        header.updateData(null, last);
        // The holder is created with a bare FrameLayout as its parent and bound by hand, so no
        // RecyclerView or layout pass is involved.
        CourseDetailHeaderAdapter.CourseDetailHeaderViewHolder row = header.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        header.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.rlPlayStatus).getVisibility());
        assertTrue(((TextView) row.itemView.findViewById(R.id.tvPlayCaseTitle)).getText().toString().contains("均线入门"));
    }
}
