package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowDialog;


import app.course2.ServerType;
import app.domain.DomainRegistry;
import course.date.dialog.CourseDateDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseIndexTest {
    @BeforeClass
    public static void server() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    /** The screen started from context (ARouter starts them after its interceptors, off the caller's turn). */
    static Intent next(Context context) throws InterruptedException {
        ShadowContextWrapper shadow = Shadow.extract(context);
        Intent[] next = new Intent[1];
        awaitTicking(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    static Fragment show(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment f = (Fragment) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    @Test
    public void studyTabShowsSubscriptionsAndBuyableRecommendsAndPicksAStartDate() throws Exception {
        Fragment index = show("/course/index");
        RecyclerView list = index.getView().findViewById(R.id.rvCourseIndexList);
        awaitTicking(() -> list.getAdapter().getItemCount() == 2);
        // the refunded course (status 4) is left out of my subscriptions; the recommends are one buyable row
        assertEquals(2, list.getAdapter().getItemCount());
        ((RecyclerView) layout(list)).getChildAt(0).findViewById(R.id.tvLook).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dates = ShadowDialog.getLatestDialog();
        assertEquals(2, ((CourseDateDialog) dates).getAdapter().getData().size());
        ((RecyclerView) layout(dates.findViewById(R.id.recyclerView))).getChildAt(0).findViewById(R.id.tvDate).performClick();
        dates.findViewById(R.id.stvConfirm).performClick();
        assertFalse(dates.isShowing());
        // the chosen date is kept: the tab opened again offers the course instead of the date
        RecyclerView again = show("/course/index").getView().findViewById(R.id.rvCourseIndexList);
        awaitTicking(() -> again.getAdapter().getItemCount() == 2 && ((TextView) ((RecyclerView) layout(again)).getChildAt(0).findViewById(R.id.tvLook)).getText().toString().equals("查看课程"));
        assertEquals("查看课程", ((TextView) again.getChildAt(0).findViewById(R.id.tvLook)).getText().toString());
    }

    @Test
    public void courseServersRegisterTheOnlineFinderPathAsOnline() {
        assertTrue(DomainRegistry.Companion.getReleaseDomains().get(ServerType.COURSE_FINDER).endsWith("/ym-invest-adviser-service/"));
    }
}
