package com.soltetec.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.soltetec.liveroom.LiveRoomTest.idle;
import static com.soltetec.liveroom.LiveRoomTest.sent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.soltetec.base.data.course.CourseDetailBean;
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity;
import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity;
import com.soltetec.base.data.course.SectionBean;
import com.soltetec.livecourse.ui.fragment.CatalogueFragment;
import com.soltetec.livecourse.ui.fragment.PlaybackPlayerFragment;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.soltetec.liveroom.ui.fragment.live.ChatCourseListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.router.service.RouterServices;
import app.share2.UserHelper;
import app.user.net.ApiServices;
import live.room.util.ComplianceRepository;

@RunWith(RobolectricTestRunner.class)
public class CoursePlaybackTest {
    @BeforeClass
    public static void startServer() {
        assertNotNull(TestServer.SERVER);
    }

    /** Binds the list's row at position, taps it and returns it. */
    private static View tap(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, position);
        row.itemView.performClick();
        return row.itemView;
    }

    private static FragmentActivity open() throws Exception {
        return open("{lessonNo:L91,courseNo:C9,type:2,recordedVideoUrl:'http://v/91.mp4'}");
    }

    /** Opens the course player as the live router does, at lesson, with video lesson L92 after it. */
    private static FragmentActivity open(String lesson) throws Exception {
        CourseDetailBean detail = new Gson().fromJson("{courseInfo:{courseNo:C9,courseName:K线课},catalogLesson:[{lessonList:["
                + lesson + ",{lessonNo:L92,courseNo:C9,type:1,lockStatus:2,videoUrl:'http://v/92.mp4'}]}]}", CourseDetailBean.class);
        Application app = RuntimeEnvironment.getApplication();
        RouterServices.getLiveRouter().openCoursePlayer(app, detail, detail.getCatalogLesson().get(0).getLessonList().get(0), "test", 0);
        Intent[] intent = new Intent[1];
        idle(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CoursePlaybackActivity.class.getName(), intent[0].getComponent().getClassName());
        FragmentActivity page = Robolectric.buildActivity(CoursePlaybackActivity.class, intent[0]).setup().get();
        idle(() -> page.getSupportFragmentManager().findFragmentById(R.id.framePlayer) != null);
        return page;
    }

    @Test
    public void aRecordedLessonPlaysWithItsTabsAtTheChosenSpeedAndUploadsItsProgressAtTheEnd() throws Exception {
        FragmentActivity page = open();
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.framePlayer) instanceof PlaybackPlayerFragment);
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        page.findViewById(R.id.tvSpeed).performClick();
        FragmentManager player = page.getSupportFragmentManager().findFragmentById(R.id.framePlayer).getChildFragmentManager();
        idle(() -> player.findFragmentByTag("speedDialog") != null);
        tap(player.findFragmentByTag("speedDialog").requireView().findViewById(R.id.rvSpeedList), 4);
        assertEquals("2.0X", ((TextView) page.findViewById(R.id.tvSpeed)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        idle(() -> sent("progress/upload", "lessonNo", "L91"));
        assertTrue(sent("progress/upload", "lessonNo", "L91"));
    }

    @Test
    public void pickingAnotherLessonInTheCataloguePlaysIt() throws Exception {
        FragmentActivity page = open();
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        Fragment catalogue = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CatalogueFragment).findFirst().get();
        RecyclerView list = catalogue.requireView().findViewById(R.id.recyclerView);
        List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();
        int at = 0;
        while (!(rows.get(at) instanceof SectionBean && "L92".equals(((SectionBean) rows.get(at)).getLessonNo()))) at++;
        tap(list, at).findViewById(R.id.rlCourseNameRoot).performClick();
        idle(() -> false);
        assertEquals("http://v/92.mp4", ((SuperPlayerView) page.findViewById(R.id.spvPlayer)).getSuperPlayerModel().videoURL);
    }

    @Test
    public void paidLessonsWaitForTheDisclosureWhichTheServerThenKeepsValid() throws Exception {
        UserHelper.Companion.getInstance().setUser(ApiServices.getAccountApi().quickLogin(0L, "", "", null, "", null, "k9").blockingFirst().data, false);
        ComplianceRepository.INSTANCE.clearCachedTime();
        View gate = open().findViewById(R.id.includeCompliance);
        assertEquals(View.VISIBLE, gate.getVisibility());
        gate.findViewById(R.id.playerText).performClick();
        idle(() -> ComplianceRepository.INSTANCE.getCachedTime() != null);
        assertEquals(4102444800000L, (long) ComplianceRepository.INSTANCE.getCachedTime());
        assertEquals(View.GONE, open().findViewById(R.id.includeCompliance).getVisibility());
        ComplianceRepository.INSTANCE.clearCachedTime();
    }

    @Test
    public void aReplayedLiveLessonShowsItsMessagesAsThePlayReachesThem() throws Exception {
        FragmentActivity page = open("{lessonNo:L93,courseNo:C9,periodNo:P9,type:0,liveStatus:3,recordedVideoUrl:'http://v/93.mp4'}");
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        RecyclerView chat = ((ChatCourseListView) page.findViewById(R.id.chatList)).getChatRecyclerView();
        idle(() -> false);
        int before = chat.getAdapter().getItemCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals(before + 2, chat.getAdapter().getItemCount());
    }

    @Test
    public void theCourseIntroShowsItsBannersInTheBannerPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterServices.Companion.getCourseRouter().openCourseDetail(app, "CS1", "test");
        FragmentActivity intro = Robolectric.buildActivity(CourseIntroduceDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(() -> intro.findViewById(R.id.rvBanner) != null && ((RecyclerView) intro.findViewById(R.id.rvBanner)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) intro.findViewById(R.id.rvBanner)).getAdapter().getItemCount());
        assertEquals("1/2", ((TextView) intro.findViewById(R.id.tvPosition)).getText().toString());
    }
}
