package com.soltetec.course;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.course.CourseIndexTest.show;
import static com.soltetec.course.CourseIndexTest.layout;
import static com.soltetec.course.CourseIndexTest.next;
import static com.soltetec.course.CourseIntroduceTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetec.base.data.course.CourseInfoBean;
import com.soltetec.base.data.course.TeacherBean;
import com.soltetec.course.ui.activity.CourseVIPActivity;
import com.soltetec.course.ui.fragment.CourseIntroduceFragment;
import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.config2.AppInfo;
import app.router.service.RouterServices;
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
        login("course-vip");
        server.markPaid(CourseHttp.INSTANCE.getApi().getCourseCreateOrder(AppInfo.getToken(), "1", "CS1", "221033").blockingFirst().data.getOrderNo());
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/course_vip_activity").withString("source", "test").navigation();
        CourseVIPActivity vip = Robolectric.buildActivity(CourseVIPActivity.class, next(app)).setup().get();
        RecyclerView list = vip.findViewById(R.id.recyclerView);
        View banner = vip.findViewById(R.id.ivBannerQuestion);
        awaitTicking(() -> banner.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(1, videos.getData().size());
        // user, questionnaire banner, the live serve and the VIP video title (plus the blank top)
        assertEquals(5, videos.getHeaderLayout().getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(server.posted("questionnaire/check/submit").stream().anyMatch(o -> o.get("questionnaireId").getAsString().equals("Q-VIP")));
    }

    @Test
    public void vipStatusComesFromTheCourseRouter() throws Exception {
        login("course-free");
        MutableLiveData<Boolean> vip = RouterServices.Companion.getCourseRouter().getLoginState();
        awaitTicking(() -> vip.getValue() != null);
        // no paid order, no VIP
        assertEquals(Boolean.FALSE, vip.getValue());
    }

    @Test
    public void homeLiveBlockSignsUpAndHotBlockListsCourses() throws Exception {
        login("course-live");
        // with notifications off, a sign-up ends with the reminder to turn them on
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Fragment live = show("/course/live_course");
        RecyclerView courses = live.getView().findViewById(R.id.recycler_view);
        awaitTicking(() -> courses.getAdapter().getItemCount() == 2);
        layout(courses).findViewById(R.id.tv_go_look).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("NoticeDialog"));
        assertEquals("NoticeDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        // the list comes back with the sign-up: one more signed up, and this user's button enters the room
        awaitTicking(() -> ((TextView) layout(courses).findViewById(R.id.tv_count)).getText().toString().equals("121人已报名"));
        assertEquals("121人已报名", ((TextView) courses.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("进入课程", ((TextView) courses.findViewById(R.id.tv_go_look)).getText().toString());

        Fragment hot = show("/course/hot_live_course");
        RecyclerView hotList = hot.getView().findViewById(R.id.rv_list);
        awaitTicking(() -> hotList.getAdapter() != null && hotList.getAdapter().getItemCount() == 1);
        assertEquals(1, hotList.getAdapter().getItemCount());
    }

    @Test
    public void lockedItemOpensTheRecommendationSheet() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterServices.Companion.getCourseRouter().showCourseDialog(host.getSupportFragmentManager(), "2", "解锁课程");
        awaitTicking(() -> host.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog");
        RecyclerView items = sheet.getView().findViewById(R.id.tvRecommend);
        assertTrue(items.getAdapter().getItemCount() > 0);
    }

    @Test
    public void liveRoomIntroTabIsTheCourseIntroAndScrollsBackToTop() {
        CourseInfoBean info = new CourseInfoBean();
        info.setTeacherList(Arrays.asList(new TeacherBean(null, "王老师", null), new TeacherBean(null, "李老师", null)));
        Fragment intro = RouterServices.Companion.getCourseLiveRouter().createLiveFragment(info);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, intro).commitNow();
        assertTrue(intro instanceof CourseIntroduceFragment);
        assertEquals(2, ((RecyclerView) intro.getView().findViewById(R.id.rvTeacher)).getAdapter().getItemCount());
        View scroll = intro.getView().findViewById(R.id.scroll_view);
        scroll.setScrollY(300);
        RouterServices.Companion.getCourseLiveRouter().bindLiveFragment(intro);
        assertEquals(0, scroll.getScrollY());
    }
}
