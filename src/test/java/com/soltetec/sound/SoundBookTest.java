package com.soltetec.sound;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.view.recyclerview.SmartRecyclerView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.soltetec.ebook.ui.activity.BookShelfActivity;
import com.soltetec.gliese.TestServer;
import com.telrazo.bookshelf.databinding.ReaderActivityBookDetailBinding;
import com.telrazo.bookshelf.view.activity.ReadBookActivity;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.basecode.data.CourseDetailResponse;
import com.lzx.starrysky.basecode.data.SectionDetail;
import com.soltetec.sound.support.window.MediaFloatView;
import com.soltetec.sound.ui.activity.BookDetailActivity;
import com.soltetec.sound.ui.activity.BookPlayActivity;
import com.soltetec.sound.ui.activity.SoundMainActivity;
import com.sina.ggt.httpprovider.data.User;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.router.service.RouterServices;
import app.router2.ARouterHelper;
import app.share2.UserHelper;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SoundBookTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    private static void login(String token) {
        User user = new User();
        user.setToken(token);
        UserHelper.Companion.getInstance().setUser(user, false);
    }

    /** Binds the list's row at position and taps it. */
    private static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListOpensFreeBooksAfterLoginAndLockedOnesOpenTheCourseDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterServices.getSoundRouter().playAudio(app, "test");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SoundMainActivity.class.getName(), intent.getComponent().getClassName());
        SoundMainActivity main = Robolectric.buildActivity(SoundMainActivity.class, intent).setup().get();
        RecyclerView list = ((SmartRecyclerView) main.findViewById(R.id.recyclerView)).getMRecyclerView();
        awaitTicking(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        login(null);
        tap(list, 0);
        // the login page, or the phone permission prompt of the one-click login before it
        String login = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        assertTrue(login, login.endsWith("LoginActivity") || login.endsWith("permission.ShadowActivity"));

        login("t1");
        tap(list, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());

        tap(list, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        awaitTicking(() -> main.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog") != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog"));
    }

    @Test
    public void theDetailListsTheChaptersAndATapOpensThePlayerAtThatChapter() throws Exception {
        login("t2");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RouterServices.getSoundRouter().downloadAudio(screen, "S1");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.getViewBinding().recycleCommon.recyclerView;
        awaitTicking(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        tap(list, 2);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("data2", -1));
        assertEquals("S1", ((CourseDetailResponse) play.getParcelableExtra("data")).getCourseNo());
    }

    private static BookPlayActivity openPlayer() throws Exception {
        CourseDetailResponse course = new CourseDetailResponse("", "投资的常识", "S1", "", 0, 2, "", 0, Arrays.asList(
                new SectionDetail("A1", server.baseUrl() + "a/1.mp3", "", "S1-1", "第一讲", 0, 0),
                new SectionDetail("A2", server.baseUrl() + "a/2.mp3", "", "S1-2", "第二讲", 0, 0)));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        BookPlayActivity.Companion.start(detail, course, 0, false, false);
        BookPlayActivity player = Robolectric.buildActivity(BookPlayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static DialogFragment dialog(Fragment host, int button, String tag) {
        host.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) host.getParentFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void thePlayerPlaysPausesSkipsChangesSpeedAndChapterAndUploadsTheProgress() throws Exception {
        Fragment page = openPlayer().getSupportFragmentManager().getFragments().get(0);
        StarrySky player = StarrySky.get();
        assertEquals(StarrySky.PLAYING, player.playbackState().getValue().getStage());
        assertEquals("第一讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());

        page.getView().findViewById(R.id.btnPlayState).performClick();
        awaitTicking(() -> !server.posted("listening/android/progress/upload").isEmpty());
        assertEquals(StarrySky.PAUSE, player.playbackState().getValue().getStage());
        assertEquals("S1-1", server.posted("listening/android/progress/upload").get(0).get("lessonNo").getAsString());

        page.getView().findViewById(R.id.btnNextSong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第二讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());

        dialog(page, R.id.btnTime, "SpeedDialog").getView().findViewById(R.id.speed4).performClick();
        assertEquals(1.5f, player.currentSpeed(), 0f);
        assertEquals("1.5", ((TextView) page.getView().findViewById(R.id.tvSpeed)).getText().toString());

        RecyclerView chapters = dialog(page, R.id.tvCatalogue, "ChapterDialog").getView().findViewById(R.id.recyclerView);
        assertEquals(2, chapters.getAdapter().getItemCount());
        tap(chapters, 0);
        assertEquals("S1-1", player.currentSong().getSongId());
    }

    @Test
    public void leavingThePlayerShowsTheFloatingPlayerWhoseTapOpensThePlayer() throws Exception {
        openPlayer().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SoundMainActivity other = Robolectric.buildActivity(SoundMainActivity.class).setup().get();
        ViewGroup content = other.findViewById(android.R.id.content);
        View floating = content.getChildAt(content.getChildCount() - 1);
        assertTrue(floating instanceof MediaFloatView);

        ((ViewGroup) floating).getChildAt(0).performClick();
        Intent reopen = shadowOf(other).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), reopen.getComponent().getClassName());
        Fragment page = Robolectric.buildActivity(BookPlayActivity.class, reopen).setup().get().getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第一讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("共2章", ((TextView) page.getView().findViewById(R.id.tvCatalogue)).getText().toString());
        page.getView().findViewById(R.id.btnPlayState).performClick();
        assertTrue(StarrySky.get().isPaused());
        page.getView().findViewById(R.id.btnNextSong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第二讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());
        RecyclerView chapters = dialog(page, R.id.tvCatalogue, "ChapterDialog").getView().findViewById(R.id.recyclerView);
        assertEquals(2, chapters.getAdapter().getItemCount());

        RouterServices.getSoundFloatRouter().hideFloatView();
        assertNull(floating.getParent());
        assertTrue(!StarrySky.get().isPlaying());
    }

    @Test
    public void theShelfShowsTheBooksInAGridAndLockedOnesOpenTheCourseDialog() throws Exception {
        login("t4");
        TestServer.routeFromThisApp();
        ARouterHelper.buildPostcard("/reader/book_shelf_activity").withString("source", "test").navigation();
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class, intent).setup().get();
        RecyclerView grid = ((SmartRecyclerView) shelf.findViewById(R.id.recyclerView)).getMRecyclerView();
        awaitTicking(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // ARouter's own start of the shelf

        tap(grid, 0);
        Intent detail = shadowOf(shelf).getNextStartedActivity();
        assertEquals(com.soltetec.ebook.ui.activity.BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E1", detail.getStringExtra("book_detail_course_no"));

        tap(grid, 1);
        assertNull(shadowOf(shelf).getNextStartedActivity());
        awaitTicking(() -> shelf.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog") != null);
        assertNotNull(shelf.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog"));
    }

    @Test
    public void theBookIsDownloadedSplitIntoChaptersReadAndItsProgressSavedAndShownOnReturn() throws Exception {
        login("t5");
        Application app = RuntimeEnvironment.getApplication();
        // The downloader's service runs in a process of its own; here it shares this one, as its properties allow.
        com.liulishuo.filedownloader.FileDownloader.setup(app);
        Field shared = FileDownloadProperties.class.getField("processNonSeparate");
        shared.setAccessible(true);
        shared.setBoolean(FileDownloadProperties.getImpl(), true);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 0);
        Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
        com.soltetec.ebook.ui.activity.BookDetailActivity.Launcher.start(shelf, "E1");
        ActivityController<com.soltetec.ebook.ui.activity.BookDetailActivity> page =
                Robolectric.buildActivity(com.soltetec.ebook.ui.activity.BookDetailActivity.class, shadowOf(shelf).getNextStartedActivity()).setup();
        ReaderActivityBookDetailBinding detail = page.get().getViewBinding();
        awaitTicking(() -> detail.includeContent.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, detail.includeContent.recyclerView.getAdapter().getItemCount());
        assertEquals("已阅读0%", detail.viewHead.learnNumText.getText().toString());

        tap(detail.includeContent.recyclerView, 1);
        Intent open = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class, open).setup();
        TextView text = reader.get().findViewById(R.id.pageView);
        assertTrue(text.getText().toString().startsWith("第二章 通货膨胀"));
        reader.get().findViewById(R.id.tv_pre).performClick();
        assertTrue(text.getText().toString().startsWith("第一章 投资与投机"));

        page.pause();
        reader.pause();
        awaitTicking(() -> !server.posted("eBook/android/progress/save").isEmpty());
        assertEquals("0.50", server.posted("eBook/android/progress/save").get(0).get("progressRate").getAsString());
        page.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitTicking(() -> detail.viewHead.learnNumText.getText().toString().equals("已阅读50%"));
        assertEquals("已阅读50%", detail.viewHead.learnNumText.getText().toString());
    }
}
