/*
 * Robolectric tests of the micro-course list and detail screens and of the router service that
 * serves a course, against the shared TestServer. The list and detail activities are opened by
 * router path and taken from the started intent. The tests then wait for the served data and check
 * the shown text, and check that the player has left its idle state. The router test reads course
 * V1 as LiveData, notes its hit count, opens the course and waits until a fresh read shows a
 * higher count.
 */
package com.soltetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.base.data.course.ICourse;
import com.soltetec.base.routerService.AlriVanRouterService;
import com.soltetec.gliese.TestServer;
import com.soltetec.home.data.AlriVanBean;
import com.soltetec.home.main.ui.activity.AlriVanDetailActivity;
import com.soltetec.home.main.ui.activity.AlriVanListActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.VideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.router.service.RouterServices;

@RunWith(RobolectricTestRunner.class)
public class MicroCourseTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
    }

    @Test
    public void listShowsTheCoursesAndPlaysTheFirstInPlace() throws Exception {
        ARouter.getInstance().build("/home/micro_course_list_activity").navigation();
        AlriVanListActivity list = TestServer.startedActivity(AlriVanListActivity.class);
        // The list's title bar shows its fixed title text.
        assertEquals("微课", list.getViewBinding().titleBar.getTvTitle().getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_micro_course);
        // Two courses are served; the first row's view holder must also exist, since its player is
        // looked up in it next.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        SuperPlayerView player = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recommend_player_view);
        // Any state other than Idle means the first row began playing in place.
        assertNotEquals(VideoView.PlayerState.Idle, player.getPlayState());
    }

    @Test
    public void detailFetchesTheCourseByItsNewsIdAndPlaysIt() throws Exception {
        // The news id V1 goes in as a string extra under the key the detail page reads.
        ARouter.getInstance().build("/home/micro_course_detail_activity").withString("param_type_micro_newsId", "V1").navigation();
        Activity detail = TestServer.startedActivity(AlriVanDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_content);
        TestServer.await(() -> title.getText().length() > 0);
        // The title shown is the name the server returns for V1.
        assertEquals("三分钟看懂K线", title.getText().toString());
        SuperPlayerView player = detail.findViewById(R.id.spv_player);
        assertNotEquals(VideoView.PlayerState.Idle, player.getPlayState());
    }

    @Test
    public void routerServiceGivesTheCourseAndCountsAView() throws Exception {
        AlriVanRouterService router = RouterServices.Companion.getAlriVanRouter();
        // The course arrives asynchronously through LiveData, so its value starts out null.
        LiveData<ICourse> course = router.getAlriVan("V1");
        TestServer.await(() -> course.getValue() != null);
        assertEquals("三分钟看懂K线", course.getValue().courseName());
        // The cast is needed because the hit count lives on the concrete bean, not on ICourse.
        long hits = ((AlriVanBean) course.getValue()).getHitCount();
        router.openAlriVan("V1");
        // Each poll asks the router again, so a fresh fetch made after the view was counted can be
        // seen.
        TestServer.await(() -> ((AlriVanBean) router.getAlriVan("V1").getValue()).getHitCount() > hits);
        // This reads the first LiveData, so it passes only if that instance was updated too.
        assertTrue(((AlriVanBean) course.getValue()).getHitCount() > hits);
    }
}
