/*
 * Robolectric tests that drive the short-video feed, the video player and the news video page
 * through their real screens against a shared test server. They assert both what the views show
 * and which request bodies the app posted. The tests reach server state in two ways:
 * server.posted(path) lists the JSON bodies sent to a path, and hits() reads a counter from the
 * server directly. Every test starts from a logged-in session set in route(), waits for
 * asynchronous results with await, and leaves the server idle in settle.
 */
package com.soltetec.alrivan;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.open;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.alrivan.data.MicroCommentBean;
import com.soltetec.alrivan.ui.activity.AlriVanListActivity;
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity;
import com.soltetec.alrivan.ui.adapter.AlriVanPlayAdapter;
import com.soltetec.alrivan.ui.adapter.MicroCommentListAdapter;
import com.soltetec.alrivan.ui.widget.dialog.MicroCommentInputDialog;
import com.soltetec.base.data.AlriVanBean;
import com.soltetec.gliese.TestServer;
import com.soltetec.livenews.data.ArticleCommentBean;
import com.soltetec.livenews.ui.activity.NewsPlayDetailActivity;
import com.soltetec.livenews.ui.adapter.NewsCommentListAdapter;
import com.soltetec.livenews.ui.adapter.NewsRecommendListAdapter;
import com.soltetec.livenews.ui.fragment.NewsCommentFragment;
import com.soltetec.livenews.ui.fragment.NewsRecommendFragment;
import com.soltetec.livenews.ui.widget.NewsInputDialog;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.user.ui.share.ShareFragment;
import com.tencent.liteav.demo.play.transition.ViewAttr;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.router.UriRouter;
import app.router.service.RouterServices;
import app.share2.SessionManager;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    /**
     * Set once for the class from TestServer.SERVER. The tests treat the last body in a
     * posted(path) list as the request just sent.
     */
    private static AppServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
        // The session user carries the token "t1", so each test runs signed in.
        User user = new User();
        user.setToken("t1");
        SessionManager.Companion.login(user, null, "");
    }

    /** Lets requests still running finish inside this test's application. */
    @After
    public void settle() throws InterruptedException {
        TestServer.idle();
    }

    @Test
    public void microClassLinkOpensTheFeedWhereAVideoIsLikedAndUnliked() throws Exception {
        // The link goes through UriRouter, and startedActivity then returns the activity that the
        // route started, so the link mapping is part of what is checked.
        UriRouter.routeUrl(RuntimeEnvironment.getApplication(), "gliese://app/microClass", "");
        AlriVanListActivity feed = startedActivity(AlriVanListActivity.class);
        RecyclerView list = feed.findViewById(R.id.rvMicro);
        // await polls until the condition holds; here it waits until the feed has bound two rows
        // from the server.
        await(() -> list.getChildCount() == 2);
        assertEquals("三分钟看懂K线", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        TextView likes = list.getChildAt(0).findViewById(R.id.tvLikeCount);
        // after is before plus one, as text: for example "12" gives "13". parseInt fails the test
        // if the label is not a plain number.
        String before = likes.getText().toString(), after = String.valueOf(Integer.parseInt(before) + 1);
        list.getChildAt(0).findViewById(R.id.ll_like).performClick();
        // The label changes only once the click has been handled asynchronously, so it is awaited
        // before the assert.
        await(() -> likes.getText().toString().equals(after));
        assertEquals(after, likes.getText().toString());
        List<JsonObject> liked = server.posted("news/support");
        // The latest news/support body must name video V1, the first row.
        assertEquals("V1", liked.get(liked.size() - 1).get("newsId").getAsString());
        // A second tap on the same row takes the like back, which returns the label to before.
        list.getChildAt(0).findViewById(R.id.ll_like).performClick();
        await(() -> likes.getText().toString().equals(before));
        assertEquals(before, likes.getText().toString());
        list.getChildAt(0).performClick();
        // Tapping the row body, not its like button, starts the detail player; started() gives the
        // last started intent.
        assertEquals(NewsPlayDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Reads the test server's hitCount for V1 from data.hitCount in the detail response, using a
     * plain URL request outside the app. The player test takes this before opening the player so
     * that it can expect exactly one hit more afterwards.
     */
    private static long hits() throws Exception {
        String body = new String(new URL(server.baseUrl() + "rjhy-gliese-business/api/business/1/android/alriVan/detail?newsId=V1").openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("hitCount").getAsLong();
    }

    @Test
    public void playerCountsTheHitTakesLikesAndCommentsAndReturnsItsBounds() throws Exception {
        long hits = hits();
        // The player is opened by its ARouter path with newsId V1 and an empty ViewAttr. The same
        // ViewAttr is expected back in the result at the end.
        ARouter.getInstance().build("/live/micro_course_play_activity").withString("live_micro_newsId", "V1")
                .withParcelable("live_micro_view_attr", new ViewAttr()).navigation();
        AlriVanPlayActivity play = startedActivity(AlriVanPlayActivity.class);
        // Runs pending main-thread work so that the player's first page fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = play.getSupportFragmentManager().getFragments().get(0);
        RecyclerView pages = play.findViewById(R.id.rvMicroPlay);
        AlriVanPlayAdapter adapter = (AlriVanPlayAdapter) pages.getAdapter();
        // Waits until the single loaded video reports one hit more than the baseline: for example,
        // 40 before opening gives 41.
        await(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getHitCount() == hits + 1);
        AlriVanBean video = adapter.getData().get(0);
        assertEquals(hits + 1, (long) video.getHitCount());
        long likes = video.getPraisesCount();
        // The like raises praisesCount on the adapter's own bean, which is why the same video
        // object is read after each tap.
        pages.getChildAt(0).findViewById(R.id.llLike).performClick();
        await(() -> video.getPraisesCount() == likes + 1);
        assertEquals(likes + 1, (long) video.getPraisesCount());
        // The like tap and the unlike tap are kept 600 ms of real time apart.
        Thread.sleep(600);
        pages.getChildAt(0).findViewById(R.id.llLike).performClick();
        await(() -> video.getPraisesCount() == likes);
        assertEquals(likes, (long) video.getPraisesCount());
        pages.getChildAt(0).findViewById(R.id.llInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment sheet lives among the page fragment's child fragments, under this tag.
        MicroCommentInputDialog input = (MicroCommentInputDialog) page.getChildFragmentManager().findFragmentByTag("VideoDetailFragmentCommentsInputDialog");
        // the keyboard's done key passes no key event
        ((TextView) input.requireView().findViewById(R.id.et_input_comment)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The text is sent through the sheet's own onSendComment instead of being typed, and the
        // latest review/add body must carry it.
        input.onSendComment("好课");
        await(() -> !server.posted("review/add").isEmpty());
        List<JsonObject> added = server.posted("review/add");
        assertEquals("好课", added.get(added.size() - 1).get("content").getAsString());
        pages.getChildAt(0).findViewById(R.id.llComment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment list fragment is tagged with the video's newsId, V1.
        RecyclerView comments = page.getChildFragmentManager().findFragmentByTag("V1").requireView().findViewById(R.id.rvComment);
        await(() -> comments.getAdapter().getItemCount() > 0);
        assertTrue(comments.getAdapter().getItemCount() > 0);
        // a reply quotes the comment with its writer's name in colour
        List<MicroCommentBean> rows = ((MicroCommentListAdapter) comments.getAdapter()).getData();
        // Finds the row of comment R1. get() throws, and so fails the test, if the list has no
        // such comment.
        int first = rows.indexOf(rows.stream().filter(x -> "R1".equals(x.getReviewId())).findFirst().get());
        measure(comments).findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tvReplay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reply sheet sits one level deeper, among the comment list fragment's child
        // fragments.
        Fragment reply = page.getChildFragmentManager().findFragmentByTag("V1").getChildFragmentManager().findFragmentByTag("CommentsInputDialog");
        TextView quote = reply.requireView().findViewById(R.id.tv_short_reply);
        // the sheet fills its quote after 200 ms (it closes then, as no keyboard shows here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Spanned quoted = (Spanned) quote.getText();
        // The first ForegroundColorSpan in the quote must cover exactly the quoted writer's name.
        ForegroundColorSpan name = quoted.getSpans(0, quoted.length(), ForegroundColorSpan.class)[0];
        assertEquals("老股民", quoted.subSequence(quoted.getSpanStart(name), quoted.getSpanEnd(name)).toString());
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back finishes the player with RESULT_OK and returns the ViewAttr it was launched with.
        assertEquals(Activity.RESULT_OK, shadowOf(play).getResultCode());
        assertNotNull(shadowOf(play).getResultIntent().getParcelableExtra("live_micro_view_attr"));
    }

    @Test
    public void theCommentSheetsOverAVideoOutliveARotation() throws Exception {
        // Built with an ActivityController instead of being routed, so the test can call recreate.
        // recreate destroys the activity and builds it again from saved state, as a configuration
        // change does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlriVanPlayActivity.class).putExtra("live_micro_newsId", "V1");
        ActivityController<AlriVanPlayActivity> play = Robolectric.buildActivity(AlriVanPlayActivity.class, intent).setup();
        RecyclerView first = play.get().findViewById(R.id.rvMicroPlay);
        await(() -> first.getChildCount() == 1);
        // Opens the comment input sheet just before the first rebuild.
        first.getChildAt(0).findViewById(R.id.llInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        play.recreate();
        // The old views went with the replaced activity, so the page list is looked up again.
        RecyclerView pages = play.get().findViewById(R.id.rvMicroPlay);
        await(() -> pages.getChildCount() == 1);
        pages.getChildAt(0).findViewById(R.id.llComment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment list fragment V1 under the rebuilt activity's first fragment.
        Fragment list = play.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("V1");
        RecyclerView comments = list.requireView().findViewById(R.id.rvComment);
        await(() -> comments.getAdapter().getItemCount() > 0);
        measure(comments).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReplay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A reply sheet is open when the second rebuild comes.
        assertNotNull(list.getChildFragmentManager().findFragmentByTag("CommentsInputDialog"));
        play.recreate();
        RecyclerView again = play.get().findViewById(R.id.rvMicroPlay);
        await(() -> again.getChildCount() == 1);
        // After the second rebuild the player still shows its one page.
        assertEquals(1, again.getChildCount());
        // the sheets restored without their callbacks went with the page the screen replaced
        assertTrue(play.get().getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getChildFragmentManager().getFragments().isEmpty()));
    }

    @Test
    public void playerAddsVipVideosAfterTheGivenOneAndPlaysTheNextOnSwipe() throws Exception {
        // The player is handed video V2 as a bean, with the type "vip", instead of a newsId.
        AlriVanBean given = new Gson().fromJson("{\"newsId\":\"V2\",\"title\":\"均线怎么用\"}", AlriVanBean.class);
        ARouter.getInstance().build("/live/micro_course_play_activity").withParcelable("live_micro_bean", given).withString("type", "vip").navigation();
        AlriVanPlayActivity play = startedActivity(AlriVanPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = play.findViewById(R.id.rvMicroPlay);
        AlriVanPlayAdapter adapter = (AlriVanPlayAdapter) pages.getAdapter();
        // The list becomes the given video at position 0, followed by one video from the server at
        // position 1.
        await(() -> adapter.getData().size() == 2);
        assertEquals("均线入门", adapter.getData().get(1).getTitle());
        // Position 2, one past the two videos, is created and bound by hand, and its load-more
        // loading view must be visible.
        var footer = adapter.createViewHolder(pages, adapter.getItemViewType(2));
        adapter.bindViewHolder(footer, 2);
        assertEquals(View.VISIBLE, footer.itemView.findViewById(R.id.load_more_loading_view).getVisibility());
        assertTrue(adapter.isCurrentPosition(0));
        // A hand-built upward drag on the page list: down at y 400, then eight moves from 360 to
        // 80 in 40 px steps 10 ms apart, then up at 80. That is 320 px in all.
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 360; y >= 80; y -= 40) pages.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 80, 0));
        // Idles the main looper 100 ms at a time, at most 20 times (2 s), until page 1 is the
        // current page.
        for (int i = 0; i < 20 && !adapter.isCurrentPosition(1); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(adapter.isCurrentPosition(1));
    }

    @Test
    public void newsVideoPageShowsTheVideoRecommendationsAndCommentsAndTakesALikeAndAComment() throws Exception {
        // A bare AppCompatActivity serves as the caller, so the intent that openNewsPlayList
        // starts can be taken from its shadow.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlriVanBean news = new Gson().fromJson("{\"newsId\":\"V1\",\"title\":\"三分钟看懂K线\",\"praisesCount\":2,\"attribute\":{\"circleNewsId\":\"V1\"}}", AlriVanBean.class);
        RouterServices.Companion.getLiveNewsRouter().openNewsPlayList(host, news, new ArrayList<>(List.of("hyc_wkt")), "micro_class", false);
        // open() starts the captured intent as a NewsPlayDetailActivity.
        NewsPlayDetailActivity page = open(shadowOf(host).getNextStartedActivity());
        TextView title = page.findViewById(R.id.viewHead).findViewById(R.id.tvTitle);
        await(() -> title.getText().length() > 0);
        assertEquals("三分钟看懂K线", title.getText().toString());
        RecyclerView recommended = null, comments = null;
        // Both tab fragments name their list rvComment, so each list is told apart by its
        // fragment's type. If one fragment is missing, its list stays null and the await below
        // throws.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsRecommendFragment) recommended = f.getView().findViewById(R.id.rvComment);
            if (f instanceof NewsCommentFragment) comments = f.getView().findViewById(R.id.rvComment);
        }
        // Effectively final copies, for use in the lambda.
        RecyclerView r = recommended, c = comments;
        await(() -> r.getAdapter().getItemCount() > 0 && c.getAdapter().getItemCount() > 0);
        assertEquals("均线怎么用", ((NewsRecommendListAdapter) r.getAdapter()).getData().get(0).getTitle());
        // a like on a comment counts on its row once the server has it
        ArticleCommentBean comment = ((NewsCommentListAdapter) c.getAdapter()).getData().get(0);
        long commentLikes = comment.getSupportCount();
        measure(c).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llLike).performClick();
        // Waits until the comment's support flag is set; its count must then be one higher.
        await(comment::support);
        assertEquals(commentLikes + 1, (long) comment.getSupportCount());
        View bar = page.findViewById(R.id.clComment);
        TextView likes = bar.findViewById(R.id.tvLikeCount);
        String before = likes.getText().toString();
        bar.findViewById(R.id.ivLike).performClick();
        await(() -> !likes.getText().toString().equals(before));
        // For example, a label of "2" must become "3".
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), likes.getText().toString());
        page.findViewById(R.id.tvInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((NewsInputDialog) page.getSupportFragmentManager().findFragmentByTag("CommentInputDialog")).onSendComment("学到了");
        await(() -> server.posted("review/add").stream().anyMatch(o -> o.get("content").getAsString().equals("学到了")));
        assertTrue(server.posted("review/add").stream().anyMatch(o -> o.get("content").getAsString().equals("学到了")));
        // the comments tab counts the video's comments, the new one included
        TextView count = page.findViewById(R.id.viewTab).findViewById(R.id.tvCommentCount);
        // The expected count is the number of review/add bodies on V1 in the server's record, not
        // a fixed number, so any earlier comments on V1 in that record count too.
        String onVideo = String.valueOf(server.posted("review/add").stream().filter(o -> o.get("newsId").getAsString().equals("V1")).count());
        await(() -> count.getText().toString().equals(onVideo));
        assertEquals(onVideo, count.getText().toString());
        // As in the player test, the unlike tap comes 600 ms of real time after the like.
        Thread.sleep(600);
        bar.findViewById(R.id.ivLike).performClick();
        await(() -> likes.getText().toString().equals(before));
        assertEquals(before, likes.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The storage permissions are granted first; then the share button opens the share sheet.
        bar.findViewById(R.id.ivShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment share = (ShareFragment) page.getSupportFragmentManager().findFragmentByTag("ShareFragment");
        assertTrue(share.getDialog().isShowing());
        assertEquals("微信好友", ((TextView) share.requireView().findViewById(R.id.tv_wechat)).getText().toString());
        // The latest toast is kept before the share option is tapped. The tap must close the sheet
        // without showing a new toast.
        Toast toast = ShadowToast.getLatestToast();
        share.requireView().findViewById(R.id.tv_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("ShareFragment"));
        assertSame(toast, ShadowToast.getLatestToast());
    }

    @Test
    public void aNewsCommentBoxOpenWhenItsPageIsRebuiltClosesInsteadOfCrashing() {
        // A host with a plain content view, and the sheet shown under the tag that the news page
        // uses.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().setContentView(new View(host.get()));
        new NewsInputDialog("", "", text -> kotlin.Unit.INSTANCE).show(host.get().getSupportFragmentManager(), "CommentInputDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebuild, the restored sheet must be gone instead of shown again.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("CommentInputDialog"));
    }
}
