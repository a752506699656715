/*
 * Walks the audio book and e-book screens under Robolectric against the shared test server, with
 * the user logged out before each test. audioMain opens the audio list, openPlayer goes on through
 * a book's detail to its player, and shelf opens the e-book shelf; each waits with awaitTicking
 * until its list has the expected row count. Tests log in with distinct phone numbers, drive taps
 * and dialogs, and check both the screens started and the request bodies the server recorded, such
 * as playback and reading progress uploads.
 */
package com.soltetec.sound;

import static com.soltetec.gliese.TestServer.awaitTicking;
import static com.soltetec.gliese.TestServer.inProcessDownloader;
import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.startedActivity;
import static com.soltetec.gliese.TestServer.tapRow;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.view.recyclerview.SmartRecyclerView;
import com.soltetec.ebook.ui.activity.BookShelfActivity;
import com.soltetec.gliese.TestServer;
import com.telrazo.bookshelf.databinding.ReaderActivityBookDetailBinding;
import com.telrazo.bookshelf.view.activity.ReadBookActivity;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.basecode.data.CourseDetailResponse;
import com.soltetec.sound.support.window.MediaFloatView;
import com.soltetec.sound.ui.activity.BookDetailActivity;
import com.soltetec.sound.ui.activity.BookPlayActivity;
import com.soltetec.sound.ui.activity.SoundMainActivity;

import java.time.Duration;

import org.junit.Before;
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

    @Before
    public void loggedOut() {
        // Each test starts logged out, so the first tap on a free book goes to login and each test
        // logs in itself.
        UserHelper.Companion.getInstance().logout();
    }

    @Test
    public void theListOpensFreeBooksAfterLoginAndLockedOnesOpenTheCourseDialog() throws Exception {
        SoundMainActivity main = audioMain();
        RecyclerView list = list(main);
        assertEquals(3, list.getAdapter().getItemCount());

        // A tap while logged out must start a login screen rather than the book.
        tapRow(list, 0);
        // the login page, or the phone permission prompt of the one-click login before it
        String login = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        assertTrue(login, login.endsWith("LoginActivity") || login.endsWith("permission.ShadowActivity"));

        // Logs in with this number, after which the same row 0 tap opens the book's detail.
        login("13800000121");
        tapRow(list, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Row 2 is locked: no screen starts, and a BottomRecommendDialog appears instead.
        tapRow(list, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        awaitTicking(() -> main.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog") != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog");
        // the sheet recommends the courses that unlock it
        RecyclerView recommends = sheet.requireView().findViewById(R.id.tvRecommend);
        awaitTicking(() -> recommends.getAdapter().getItemCount() > 0);
        assertTrue(recommends.getAdapter().getItemCount() > 0);
    }

    private static RecyclerView list(Activity screen) {
        // Both the audio list and the e-book shelf keep their rows in a SmartRecyclerView with
        // this id, and the inner RecyclerView is what tapRow and the adapters need.
        return ((SmartRecyclerView) screen.findViewById(R.id.recyclerView)).getMRecyclerView();
    }

    /** The audio books' list as its router opens it, once loaded. */
    private static SoundMainActivity audioMain() throws Exception {
        RouterServices.getSoundRouter().playAudio(RuntimeEnvironment.getApplication(), "test");
        SoundMainActivity main = startedActivity(SoundMainActivity.class);
        // Waits for all 3 books, since later taps use rows 0 and 2.
        awaitTicking(() -> list(main).getAdapter().getItemCount() == 3);
        return main;
    }

    /** The player at the first chapter, as a tap on it in the detail of the list's first book opens it. */
    private static BookPlayActivity openPlayer() throws Exception {
        tapRow(list(audioMain()), 0);
        BookDetailActivity detail = startedActivity(BookDetailActivity.class);
        RecyclerView chapters = detail.getViewBinding().recycleCommon.recyclerView;
        // The detail's chapter list shows 3 rows, and row 1 is the first chapter, as the player's
        // data2 extra of 0 and its title 第一讲 show.
        awaitTicking(() -> chapters.getAdapter().getItemCount() == 3);
        assertEquals(3, chapters.getAdapter().getItemCount());
        tapRow(chapters, 1);
        BookPlayActivity player = startedActivity(BookPlayActivity.class);
        // Runs pending main-thread work before the player is returned and read.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static DialogFragment dialog(Fragment host, int button, String tag) {
        // Clicks the button, idles the main looper so the dialog's fragment transaction is done,
        // then finds the dialog by tag in the host's parent fragment manager.
        host.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) host.getParentFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theDetailsChapterOpensThePlayerThatPlaysPausesSkipsChangesSpeedAndChapterAndUploadsTheProgress() throws Exception {
        login("13800000122");
        BookPlayActivity opened = openPlayer();
        // The player receives the chapter index in data2 and the course, S1, in data.
        assertEquals(0, opened.getIntent().getIntExtra("data2", -1));
        assertEquals("S1", ((CourseDetailResponse) opened.getIntent().getParcelableExtra("data")).getCourseNo());
        Fragment page = opened.getSupportFragmentManager().getFragments().get(0);
        StarrySky player = StarrySky.get();
        assertEquals(StarrySky.PLAYING, player.playbackState().getValue().getStage());
        assertEquals("第一讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());

        page.getView().findViewById(R.id.btnPlayState).performClick();
        // Pausing uploads progress; the upload is polled for, and the first one must name lesson
        // S1-1.
        awaitTicking(() -> !server.posted("listening/android/progress/upload").isEmpty());
        assertEquals(StarrySky.PAUSE, player.playbackState().getValue().getStage());
        assertEquals("S1-1", server.posted("listening/android/progress/upload").get(0).get("lessonNo").getAsString());

        page.getView().findViewById(R.id.btnNextSong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第二讲", ((TextView) page.getView().findViewById(R.id.name)).getText().toString());

        // The speed dialog's speed4 button sets 1.5, which the speed label shows as 1.5.
        dialog(page, R.id.btnTime, "SpeedDialog").getView().findViewById(R.id.speed4).performClick();
        assertEquals(1.5f, player.currentSpeed(), 0f);
        assertEquals("1.5", ((TextView) page.getView().findViewById(R.id.tvSpeed)).getText().toString());

        // The chapter dialog lists 2 chapters where the detail showed 3 rows, and tapping its row
        // 0 plays S1-1 again.
        RecyclerView chapters = dialog(page, R.id.tvCatalogue, "ChapterDialog").getView().findViewById(R.id.recyclerView);
        assertEquals(2, chapters.getAdapter().getItemCount());
        tapRow(chapters, 0);
        assertEquals("S1-1", player.currentSong().getSongId());
    }

    @Test
    public void leavingThePlayerShowsTheFloatingPlayerWhoseTapOpensThePlayer() throws Exception {
        login("13800000123");
        // Pressing back in the player leaves a floating player, which a newly built screen shows
        // as the last child of its content view.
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

        // Hiding the float removes it from its parent and leaves nothing playing.
        RouterServices.getSoundFloatRouter().hideFloatView();
        assertNull(floating.getParent());
        assertTrue(!StarrySky.get().isPlaying());
    }

    /** The e-book shelf as its route opens it, once loaded. */
    private static BookShelfActivity shelf() throws Exception {
        TestServer.routeFromThisApp();
        // Opens the shelf through ARouterHelper with source test, and startedActivity reads it
        // back.
        ARouterHelper.buildPostcard("/reader/book_shelf_activity").withString("source", "test").navigation();
        BookShelfActivity shelf = startedActivity(BookShelfActivity.class);
        awaitTicking(() -> list(shelf).getAdapter().getItemCount() == 2);
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // ARouter's own start of the shelf
        return shelf;
    }

    @Test
    public void theShelfShowsTheBooksInAGridAndLockedOnesOpenTheCourseDialog() throws Exception {
        login("13800000124");
        BookShelfActivity shelf = shelf();
        RecyclerView grid = list(shelf);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The shelf lays its 2 books out in a grid of 3 columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        tapRow(grid, 0);
        Intent detail = shadowOf(shelf).getNextStartedActivity();
        assertEquals(com.soltetec.ebook.ui.activity.BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first book opens the e-book detail with course number E1 in book_detail_course_no.
        assertEquals("E1", detail.getStringExtra("book_detail_course_no"));

        tapRow(grid, 1);
        // The second book is locked: nothing starts, and the recommend sheet shows instead.
        assertNull(shadowOf(shelf).getNextStartedActivity());
        awaitTicking(() -> shelf.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog") != null);
        assertNotNull(shelf.getSupportFragmentManager().findFragmentByTag("BottomRecommendDialog"));
    }

    @Test
    public void theBookIsDownloadedSplitIntoChaptersReadAndItsProgressSavedAndShownOnReturn() throws Exception {
        login("13800000125");
        // Switches the downloader to run in-process before the book's detail starts its download.
        inProcessDownloader();
        tapRow(list(shelf()), 0);
        // started gives the detail's intent, from which the controller builds the screen so it can
        // be paused and resumed later.
        ActivityController<com.soltetec.ebook.ui.activity.BookDetailActivity> page = Robolectric.buildActivity(
                com.soltetec.ebook.ui.activity.BookDetailActivity.class, started(com.soltetec.ebook.ui.activity.BookDetailActivity.class)).setup();
        ReaderActivityBookDetailBinding detail = page.get().getViewBinding();
        awaitTicking(() -> detail.includeContent.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, detail.includeContent.recyclerView.getAdapter().getItemCount());
        // Before any reading, the detail shows 0% read.
        assertEquals("已阅读0%", detail.viewHead.learnNumText.getText().toString());

        // Chapter row 1 opens the reader at chapter two, and tv_pre turns back to chapter one.
        tapRow(detail.includeContent.recyclerView, 1);
        Intent open = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class, open).setup();
        TextView text = reader.get().findViewById(R.id.pageView);
        assertTrue(text.getText().toString().startsWith("第二章 通货膨胀"));
        reader.get().findViewById(R.id.tv_pre).performClick();
        assertTrue(text.getText().toString().startsWith("第一章 投资与投机"));

        // Pausing both screens saves progress, which must be sent as the string 0.50.
        page.pause();
        reader.pause();
        awaitTicking(() -> !server.posted("eBook/android/progress/save").isEmpty());
        assertEquals("0.50", server.posted("eBook/android/progress/save").get(0).get("progressRate").getAsString());
        // Resuming the detail and advancing the main looper one second lets it refresh, after
        // which the saved 0.50 must read as 50%.
        page.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitTicking(() -> detail.viewHead.learnNumText.getText().toString().equals("已阅读50%"));
        assertEquals("已阅读50%", detail.viewHead.learnNumText.getText().toString());
    }
}
