/*
 * Checks the study tab of the main screen, which lists the user's subscriptions plus one buyable
 * recommend row. Picking a start date in the dialog is stored, so when the tab is opened again the
 * row offers the course instead.
 */
package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import course.date.dialog.CourseDateDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseIndexTest {
    @BeforeClass
    public static void server() {
        // Touches the shared server so that it exists before any test runs.
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    @Test
    public void studyTabShowsSubscriptionsAndBuyableRecommendsAndPicksAStartDate() throws Exception {
        // Index 1 is the study tab.
        RecyclerView list = tab(startApp(), 1).requireView().findViewById(R.id.rvCourseIndexList);
        awaitTicking(() -> list.getAdapter().getItemCount() == 2);
        // the refunded course (status 4) is left out of my subscriptions; the recommends are one buyable row
        assertEquals(2, list.getAdapter().getItemCount());
        // With no date chosen yet, the first row's button opens the date dialog.
        measure(list).getChildAt(0).findViewById(R.id.tvLook).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof CourseDateDialog);
        Dialog dates = ShadowDialog.getLatestDialog();
        assertEquals(2, ((CourseDateDialog) dates).getAdapter().getData().size());
        // The first date is picked and then confirmed; confirming must close the dialog.
        measure((RecyclerView) dates.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvDate).performClick();
        dates.findViewById(R.id.stvConfirm).performClick();
        assertFalse(dates.isShowing());
        // the chosen date is kept: the tab opened again offers the course instead of the date
        RecyclerView again = tab(startApp(), 1).requireView().findViewById(R.id.rvCourseIndexList);
        // The count alone could match before the first row's button text reflects the stored date,
        // so both are awaited.
        awaitTicking(() -> again.getAdapter().getItemCount() == 2 && ((TextView) measure(again).getChildAt(0).findViewById(R.id.tvLook)).getText().toString().equals("查看课程"));
        assertEquals("查看课程", ((TextView) again.getChildAt(0).findViewById(R.id.tvLook)).getText().toString());
    }
}
