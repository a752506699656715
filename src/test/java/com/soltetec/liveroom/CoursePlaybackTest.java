/*
 * Robolectric tests of the course playback page as the live router opens it: tabs, play speed,
 * catalogue, courseware, the compliance gate, replayed chat, and the back key. The open helpers
 * build a CourseDetailBean from lenient JSON, with one chapter holding the given lesson and then
 * video lesson L92. They pass its first lesson to openCoursePlayer, take the started
 * CoursePlaybackActivity and wait for its player fragment. Most tests then tap the gate's text to
 * get past the disclosure, drive the views, and check the bodies posted to the shared TestServer
 * through LiveRoomTest.sent. Main-looper time is moved on by hand wherever the page waits on
 * timers.
 */
package com.soltetec.liveroom;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.inProcessDownloader;
import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.startedActivity;
import static com.soltetec.gliese.TestServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.soltetec.liveroom.LiveRoomTest.sent;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.soltetec.base.data.course.CourseDetailBean;
import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity;
import com.soltetec.base.data.course.SectionBean;
import com.soltetec.course.ui.fragment.CourseIntroduceFragment;
import com.soltetec.livecourse.ui.fragment.CatalogueFragment;
import com.soltetec.livecourse.ui.fragment.ChatListFragment;
import com.soltetec.livecourse.ui.fragment.PdfFragment;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.download2.FileDownloader;
import app.questionnaire.api.QuestionnaireApiHolder;
import app.stock.permission.core.manager.PermissionRequester;
import app.router.service.RouterServices;
import live.room.util.ComplianceRepository;

@RunWith(RobolectricTestRunner.class)
public class CoursePlaybackTest {
    @BeforeClass
    public static void startServer() {
        // Fails at once if the shared server could not be created; the value is not used
        // otherwise.
        assertNotNull(TestServer.SERVER);
    }

    private static FragmentActivity open() throws Exception {
        // The default lesson is L91, of type 2, with a recorded video URL.
        return open("{lessonNo:L91,courseNo:C9,type:2,recordedVideoUrl:'http://v/91.mp4'}");
    }

    /** Opens the course player as the live router does, at lesson, with video lesson L92 after it. */
    private static FragmentActivity open(String lesson) throws Exception {
        return open(lesson, "");
    }

    /** The same, with more chapters and the course's labels (rest) after the lesson's chapter. */
    private static FragmentActivity open(String lesson, String rest) throws Exception {
        // Gson's fromJson reads leniently, so unquoted keys and values are accepted. The rest text
        // goes after the first chapter's closing brace and before the final "]}", so it can add
        // chapters and then, after its own "]", more fields. For example, rest
        // ",{catalogId:K2,...}],catalogLabelSet:[{...}" makes the text end in
        // "...}],catalogLabelSet:[{...}]}"; with an empty rest it ends in "...}]}]}".
        CourseDetailBean detail = new Gson().fromJson("{courseInfo:{courseNo:C9,courseName:K线课,teacherList:[{name:王老师},{name:李老师}]},catalogLesson:[{catalogId:K1,catalogName:第一章,lessonList:["
                + lesson + ",{lessonNo:L92,courseNo:C9,type:1,lockStatus:2,videoUrl:'http://v/92.mp4'}]}" + rest + "]}", CourseDetailBean.class);
        // The lesson handed over is the first one of the first chapter, the lesson passed in.
        RouterServices.getLiveRouter().openCoursePlayer(RuntimeEnvironment.getApplication(), detail, detail.getCatalogLesson().get(0).getLessonList().get(0), "test", 0);
        FragmentActivity page = startedActivity(CoursePlaybackActivity.class);
        // The page is returned only once its player fragment is attached, which every test below
        // reads.
        await(() -> page.getSupportFragmentManager().findFragmentById(R.id.framePlayer) != null);
        return page;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aRecordedLessonPlaysWithItsTabsAtTheChosenSpeedAndUploadsItsProgressAtTheEnd() throws Exception {
        // The xhdpi qualifier fixes the density under which the 16:9 height is checked; for
        // example, a 640-pixel width gives 640 * 9 / 16 = 360.
        FragmentActivity page = open();
        // the player is 16:9 of the screen's width, in pixels
        assertEquals(page.getResources().getDisplayMetrics().widthPixels * 9 / 16, page.findViewById(R.id.framePlayer).getLayoutParams().height);
        // The pager holds three tabs; the courseware tab is the third, as a later test shows.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.framePlayer) instanceof PlaybackPlayerFragment);
        // Tapping the gate's text acknowledges the disclosure that stands over the player.
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        page.findViewById(R.id.tvSpeed).performClick();
        // The speed dialog is a child of the player fragment, so it is looked up in that
        // fragment's manager, not the activity's.
        FragmentManager player = page.getSupportFragmentManager().findFragmentById(R.id.framePlayer).getChildFragmentManager();
        await(() -> player.findFragmentByTag("speedDialog") != null);
        // Row 4 of the speed list is the 2.0X speed, which the speed button must then show.
        tapRow(player.findFragmentByTag("speedDialog").requireView().findViewById(R.id.rvSpeedList), 4);
        assertEquals("2.0X", ((TextView) page.findViewById(R.id.tvSpeed)).getText().toString());
        // 31 seconds of main-looper time pass, after which the progress upload for L91 is expected
        // to be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> sent("progress/upload", "lessonNo", "L91"));
        assertTrue(sent("progress/upload", "lessonNo", "L91"));
    }

    @Test
    public void pickingAnotherLessonInTheCataloguePlaysItAndTheChatTabShowsTheCourseIntro() throws Exception {
        FragmentActivity page = open();
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        // Tabs are found by type among the activity's fragments; get() fails the test if no such
        // fragment is attached.
        Fragment chat = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatListFragment).findFirst().get();
        Fragment intro = chat.getChildFragmentManager().findFragmentById(R.id.frameIntroduce);
        assertTrue(intro instanceof CourseIntroduceFragment);
        // The two teachers in the course JSON must become two rows.
        assertEquals(2, ((RecyclerView) intro.requireView().findViewById(R.id.rvTeacher)).getAdapter().getItemCount());
        Fragment catalogue = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CatalogueFragment).findFirst().get();
        RecyclerView list = catalogue.requireView().findViewById(R.id.recyclerView);
        List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // The rows mix chapter items with SectionBean lessons, so L92's index is found by
        // scanning; if L92 is missing, the scan runs off the end and throws.
        int at = 0;
        while (!(rows.get(at) instanceof SectionBean && "L92".equals(((SectionBean) rows.get(at)).getLessonNo()))) at++;
        // tapRow returns the row's view, and the click has to land on its course-name area to pick
        // the lesson.
        tapRow(list, at).findViewById(R.id.rlCourseNameRoot).performClick();
        SuperPlayerView player = page.findViewById(R.id.spvPlayer);
        // Picking L92 switches the player to L92's video URL.
        await(() -> "http://v/92.mp4".equals(player.getSuperPlayerModel().videoURL));
        assertEquals("http://v/92.mp4", player.getSuperPlayerModel().videoURL);
    }

    /** The permission requester keeps the first application it is asked from, for the whole JVM: let this test's be taken, and none after it keep it. */
    private static void forgetPermissionRequester() throws Exception {
        Field instance = PermissionRequester.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null receiver is used because the field is static.
        instance.set(null, null);
    }

    @Test
    public void theCoursewareTabLoadsTheLessonsPdfAndTheSheetsNarrowTheCatalogue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the storage permission granted and the in-process downloader in place, the
        // courseware is fetched from the test server in this process.
        inProcessDownloader();
        // This lesson has lockStatus 2, homework H1 and a courseware PDF on the test server. The
        // rest adds chapter K2, tagged T1 and holding lesson L95, plus the label set that names
        // T1.
        FragmentActivity page = open("{lessonNo:L91,courseNo:C9,type:2,lockStatus:2,recordedVideoUrl:'http://v/91.mp4',currentLessonHomework:H1,courseWareUrl:'"
                + TestServer.SERVER.baseUrl() + "course/ware91.pdf'}", ",{catalogId:K2,catalogName:第二章,labelCode:[T1],lessonList:[{lessonNo:L95,courseNo:C9,type:1,videoUrl:'http://v/95.mp4'}]}],catalogLabelSet:[{labelCode:T1,labelName:均线}");
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        // Cleared just before switching to the courseware tab, index 2 of the pager.
        forgetPermissionRequester();
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(2);
        Fragment pdf = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PdfFragment).findFirst().get();
        // The downloader hands its results to the main thread after a short delay.
        File ware = new File(FileDownloader.INSTANCE.getFilePath(app, "ware91.pdf"));
        awaitTicking(ware::exists);
        // The saved file must match the server's short PDF byte for byte.
        assertEquals("%PDF-1.4\n%%EOF\n", new String(Files.readAllBytes(ware.toPath()), StandardCharsets.UTF_8));
        // Opening it waits for the X5 reader core, which cannot start here.
        assertEquals(View.VISIBLE, pdf.requireView().findViewById(R.id.rlLoading).getVisibility());
        // The empty state stays hidden, and the homework button shows because the lesson carries
        // homework H1.
        assertEquals(View.GONE, pdf.requireView().findViewById(R.id.flEmpty).getVisibility());
        assertEquals(View.VISIBLE, pdf.requireView().findViewById(R.id.ivHomework).getVisibility());
        // Cleared again, so that no later test finds the requester holding this test's
        // application.
        forgetPermissionRequester();

        Fragment catalogue = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CatalogueFragment).findFirst().get();
        // The bottom-sheet button opens the chapter dialog, which is tagged chapterDialog.
        catalogue.requireView().findViewById(R.id.tvSdlBottomSheet).performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("chapterDialog") != null);
        RecyclerView chapters = page.getSupportFragmentManager().findFragmentByTag("chapterDialog").requireView().findViewById(R.id.rvCategoryList);
        // Three rows are listed, with the second chapter's name at position 2.
        assertEquals(3, chapters.getAdapter().getItemCount());
        // The list is laid out first so that the layout manager has a view at position 2.
        View second = measure(chapters).getLayoutManager().findViewByPosition(2);
        assertEquals("第二章", ((TextView) second.findViewById(R.id.tvCategorySection)).getText().toString());
        catalogue.requireView().findViewById(R.id.tvFilter).performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("dialog22") != null);
        RecyclerView tags = page.getSupportFragmentManager().findFragmentByTag("dialog22").requireView().findViewById(R.id.rvTagList);
        // Row 1 of the tag list is label T1, and tapping it filters the catalogue.
        assertEquals("均线", ((TextView) tapRow(tags, 1).findViewById(R.id.tvCategorySection)).getText().toString());
        MultiTypeAdapter filtered = (MultiTypeAdapter) ((RecyclerView) catalogue.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // Only chapter K2 carries label T1, so the filtered list is its one lesson, L95, with no
        // header row left.
        await(() -> filtered.getItems().size() == 1);
        List<?> rows = filtered.getItems();
        assertEquals(1, rows.size());
        assertEquals("L95", ((SectionBean) rows.get(0)).getLessonNo());
    }

    @Test
    public void paidLessonsWaitForTheDisclosureWhichTheServerThenKeepsValid() throws Exception {
        login("13800000111");
        // The cached acknowledgement time is cleared so the gate depends only on the server's
        // answer.
        ComplianceRepository.INSTANCE.clearCachedTime();
        // a new user has acknowledged nothing yet
        assertNull(QuestionnaireApiHolder.Companion.getService().getChargeComplianceTime("1").blockingFirst().data);
        View gate = open().findViewById(R.id.includeCompliance);
        // With nothing acknowledged, the gate is shown over the player.
        assertEquals(View.VISIBLE, gate.getVisibility());
        gate.findViewById(R.id.playerText).performClick();
        // The tap stores an acknowledgement time that must lie ahead of the current time.
        await(() -> ComplianceRepository.INSTANCE.getCachedTime() != null);
        assertTrue(ComplianceRepository.INSTANCE.getCachedTime() > System.currentTimeMillis());
        // A second page opened now skips the gate.
        assertEquals(View.GONE, open().findViewById(R.id.includeCompliance).getVisibility());
        // Cleared so later tests start with no cached time.
        ComplianceRepository.INSTANCE.clearCachedTime();
    }

    @Test
    public void aReplayedLiveLessonShowsItsMessagesAsThePlayReachesThem() throws Exception {
        // A type 0 lesson with liveStatus 3 and period P9 is played back together with its chat.
        FragmentActivity page = open("{lessonNo:L93,courseNo:C9,periodNo:P9,type:0,liveStatus:3,recordedVideoUrl:'http://v/93.mp4'}");
        page.findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        RecyclerView chat = ((ChatCourseListView) page.findViewById(R.id.chatList)).getChatRecyclerView();
        await(() -> chat.getAdapter().getItemCount() > 0); // the course's announcement
        int before = chat.getAdapter().getItemCount();
        // the play's clock moves a second at a time (the messages come at 5 s, 20 s and 50 s), letting each window's request come back
        for (int s = 0; s < 45 && chat.getAdapter().getItemCount() < before + 2; s++) {
            // The real sleep gives each window's HTTP response time to arrive off the main thread
            // before the clock moves again.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Exactly two rows are added beyond the count taken after the announcement.
        assertEquals(before + 2, chat.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesThePageOpenedWithoutTheSavedCourse() {
        // The intent has no extras, so the page has no course to play.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlaybackActivity.class);
        CoursePlaybackActivity page = Robolectric.buildActivity(CoursePlaybackActivity.class, intent).setup().get();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full back press, key down then key up, must finish the page.
        assertTrue(page.isFinishing());
    }
}
