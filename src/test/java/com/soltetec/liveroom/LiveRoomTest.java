/*
 * Robolectric tests of the live room: the fragment shown for each lesson state, login gating,
 * progress upload, reservation, chat and commands over MQTT, reconnects, the disclosure gate, the
 * floating player, line switching, the catalogue, a player error and listener cleanup. open() asks
 * the live router to open a course, builds PopularLiveRoomActivity from the started intent, and
 * keeps its controller in a static field so tests can pause it. publish() sends as a second MQTT
 * client on the test broker, first probing until the room's own client receives on the topic.
 * sent() reads the shared TestServer's record of posted bodies and is also used by
 * CoursePlaybackTest. After each test, the app's MQTT client is force-disconnected.
 */
package com.soltetec.liveroom;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.started;
import static com.soltetec.gliese.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.view.visibility.VisibilityObserver;
import com.google.gson.Gson;
import com.soltetec.base.data.course.CourseDetailBean;
import com.soltetec.base.data.course.SaveCourseInfoJsonManager;
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.liveroom.data.Course;
import com.soltetec.home.data.AlriVanBean;
import com.soltetec.liveroom.ui.AlriVanPlayerActivity;
import com.soltetec.liveroom.ui.PopularLiveRoomActivity;
import com.soltetec.liveroom.ui.fragment.live.ChatListView;
import com.soltetec.liveroom.ui.fragment.live.LiveRoomMainFragment;
import com.tencent.liteav.demo.play.DataSource;
import com.tencent.liteav.demo.play.IPlayer;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.VodPlayer;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.course.type.FloatLivePlayer;
import app.live.mqtt.LiveConnectionManager;
import app.live.mqtt.MessageCallback;
import app.prefs2.DelegatingKvStore;
import app.live.mqtt.MqttManager;
import app.router.service.RouterServices;
import app.share2.UserHelper;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Set by every open() and used by tests that pause the room; it holds only the controller of
     * the room opened last.
     */
    private static ActivityController<PopularLiveRoomActivity> controller;

    @BeforeClass
    public static void startServer() {
        // Fails at once if the shared server is missing.
        assertNotNull(TestServer.SERVER);
    }

    /**
     * Each test's application connects an MQTT client of its own, which stays subscribed to the
     * rooms it opened: it is closed here, so that it does not hand a later test's room the same
     * messages a second time.
     */
    @After
    public void disconnect() throws Exception {
        // There is no quiesce time, and at most one second is allowed for the disconnect itself.
        LiveConnectionManager.getInstance().manager.client.disconnectForcibly(0, 1000);
    }

    /** Whether the app posted value under key to the path ending with path. */
    static boolean sent(String path, String key, String value) {
        // True if any body posted to the path has the key with that string value; a body without
        // the key is skipped rather than failing.
        return TestServer.SERVER.posted(path).stream().anyMatch(o -> o.has(key) && value.equals(o.get(key).getAsString()));
    }

    private static Fragment shown(FragmentActivity room) {
        // The room shows its lesson-state fragment in fragment_container.
        return room.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the room of course courseNo as the app does, and waits for its lesson to show. */
    private static FragmentActivity open(String courseNo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The course is built from JSON holding only its number, and the router is expected to
        // start the room's activity.
        RouterServices.getLiveRouter().openCourseSection(app, new Gson().fromJson("{courseNo:" + courseNo + "}", Course.class), "test", 0);
        // Robolectric records started activities instead of launching them, so the room is built
        // by hand from the recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PopularLiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PopularLiveRoomActivity.class, intent).setup();
        FragmentActivity room = controller.get();
        // Returns only once a lesson-state fragment is attached, which every caller reads.
        await(() -> shown(room) != null);
        return room;
    }

    /**
     * The topic that course L1's room, lesson L1-1, is expected to subscribe to.
     */
    private static final String TOPIC = "college_L1_P1_L1-1";

    /**
     * Publishes json on topic once the room's client is subscribed to it (the room subscribes after
     * it connects, and again after a reconnect; until then the broker drops the message): probes,
     * whose cmd the room ignores, go first until one comes back to the room's client.
     */
    private static void publish(String topic, String json) throws Exception {
        // A second client on the local test broker, publishing under the client id "teacher" and
        // keeping no state on disk.
        MqttClient teacher = new MqttClient("tcp://127.0.0.1:" + TestServer.BROKER.getPort(), "teacher", new MemoryPersistence());
        teacher.connect();
        AtomicBoolean back = new AtomicBoolean();
        // Flags when a probe comes back on this very topic; the room itself ignores the probe
        // command.
        MessageCallback<String> probe = new MessageCallback<String>() {
            @Override
            public void onMessage(String arrived, String value) {
                if (arrived.equals(topic) && value.equals("{cmd:probe}")) back.set(true);
            }
        };
        MqttManager mqtt = LiveConnectionManager.getInstance().manager;
        mqtt.addMessageCallback(probe);
        // At most 300 passes of 50 ms, about 15 s. A probe is republished every 10th pass, roughly
        // every half second, in case earlier ones were dropped before the subscription existed.
        for (int i = 0; i < 300 && !back.get(); i++) {
            if (i % 10 == 0) teacher.publish(topic, "{cmd:probe}".getBytes("UTF-8"), 1, false);
            Thread.sleep(50);
            // Idling the main looper lets callbacks posted there run, including the probe's.
            shadowOf(Looper.getMainLooper()).idle();
        }
        mqtt.connectionListeners.remove(probe);
        // If no probe came back, the real message would be lost as well, so the test fails here
        // instead.
        assertTrue(back.get());
        // Sent at QoS 1 and not retained, once the subscription is known to be live.
        teacher.publish(topic, json.getBytes("UTF-8"), 1, false);
        teacher.disconnect();
    }

    @Test
    public void theRoomShowsTheFragmentOfTheLessonsState() throws Exception {
        // Courses L1 to L5 are served in states that must map, in this order, to these five
        // fragments.
        String[] shown = {"LiveRoomMainFragment", "PreviousMainFragment", "LiveRoomReserveFragment", "LiveRoomCompleteFragment", "LiveRoomLockFragment"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], shown(open("L" + (i + 1))).getClass().getSimpleName());
        }
    }

    @Test
    public void aLinkOpensTheRoomOnlyForALoggedInUser() throws Exception {
        TestServer.routeFromThisApp();
        Application app = RuntimeEnvironment.getApplication();
        // A User with no token is set, and the link is expected to open the login page instead of
        // the room.
        UserHelper.Companion.getInstance().setUser(new User(), false);
        RouterServices.getLiveRouter().openLiveRoom(app, "L1", "L1-1", "0", "");
        assertEquals("com.soltetec.user.ui.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After a real login, the same link opens the room.
        TestServer.login("13800000131");
        RouterServices.getLiveRouter().openLiveRoom(app, "L1", "L1-1", "0", "");
        assertEquals(PopularLiveRoomActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlayedBackLessonUploadsItsProgressWhenLeft() throws Exception {
        // L2 is a played-back lesson; ten seconds of play pass before the room is paused.
        open("L2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Pausing the activity stands for leaving it, and the progress of lesson L2-1 is expected
        // to be posted.
        controller.pause();
        await(() -> sent("progress/upload", "lessonNo", "L2-1"));
        assertTrue(sent("progress/upload", "lessonNo", "L2-1"));
    }

    @Test
    public void aPreviewCountsDownAndSignsUp() throws Exception {
        TestServer.login("13800000133");
        FragmentActivity room = open("L3");
        // One second of looper time lets the countdown fill its hour field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(((TextView) room.findViewById(R.id.tv_hour)).getText().toString().isEmpty());
        TextView remind = room.findViewById(R.id.tvRemind);
        // Before the tap, the button shows its reserve text.
        assertEquals("预约直播", remind.getText().toString());
        remind.performClick();
        await(() -> remind.getText().toString().equals("已预约"));
        assertEquals("已预约", remind.getText().toString());
        // After signing up, the counter must show the server's reservation count of six.
        assertEquals("6人已预约", ((TextView) room.findViewById(R.id.tvReserveNum)).getText().toString());
    }

    private static RecyclerView.Adapter<?> chat(FragmentActivity room) {
        // The adapter of the room's chat list view.
        return ((ChatListView) room.findViewById(R.id.chat_list)).getChatRecyclerView().getAdapter();
    }

    @Test
    public void chatAndCommandsComeOverMqttAndAMessageGoesToTheServer() throws Exception {
        FragmentActivity room = open("L1");
        RecyclerView.Adapter<?> chat = chat(room);
        // Counted first because the room may already show messages when it opens.
        int before = chat.getItemCount();
        publish(TOPIC, "{cmd:message,data:{messageType:text,message:你好,nickName:老师}}");
        await(() -> chat.getItemCount() > before);
        // A text message published to the topic must add exactly one chat row.
        assertEquals(before + 1, chat.getItemCount());

        publish(TOPIC, "{cmd:evaluationQuestionnaire,data:{questionId:Q1}}");
        // A questionnaire command makes the room post a submission check for Q1.
        await(() -> sent("check/submit", "questionnaireId", "Q1"));
        assertTrue(sent("check/submit", "questionnaireId", "Q1"));

        ((EditText) room.findViewById(R.id.et_input_comment)).setText("提问");
        // Text typed into the input and sent with the submit button must be posted to the send
        // path.
        room.findViewById(R.id.tv_submit).performClick();
        await(() -> sent("message/1/android/send", "message", "提问"));
        assertTrue(sent("message/1/android/send", "message", "提问"));

        publish(TOPIC, "{cmd:lessoninfo,data:{courseNo:L1,lessonNo:L1-1,liveStatus:2}}");
        // A lessoninfo command with liveStatus 2 must replace the live fragment with the completed
        // one.
        await(() -> !(shown(room) instanceof LiveRoomMainFragment));
        assertEquals("LiveRoomCompleteFragment", shown(room).getClass().getSimpleName());
    }

    @Test
    public void afterAReconnectTheLessonsMessagesStillArrive() throws Exception {
        FragmentActivity room = open("L1");
        RecyclerView.Adapter<?> chat = chat(room);
        int before = chat.getItemCount();
        MqttManager mqtt = LiveConnectionManager.getInstance().manager;
        await(mqtt::isConnected);
        // The broker cuts off the room's client and discards its session state, so publish() below
        // gets through only once the client is connected and subscribed again.
        TestServer.BROKER.disconnectAndPurgeClientState(mqtt.clientId);
        await(() -> !mqtt.isConnected());
        publish(TOPIC, "{cmd:message,data:{messageType:text,message:又见面了}}");
        await(() -> chat.getItemCount() > before);
        assertEquals(before + 1, chat.getItemCount());
    }

    @Test
    public void aDisclosureAcknowledgedOverAWeekAgoIsShownAgainAndThenHeldForAWeek() throws Exception {
        // 8 * 24 * 3600_000 ms is eight days, or 691,200,000 ms, so the stored acknowledgement is
        // a day past the week.
        new DelegatingKvStore("mmkv_live_file").putLong("key_compliance_time", System.currentTimeMillis() - 8 * 24 * 3600_000L);
        View gate = open("L1").findViewById(R.id.includeCompliance);
        assertEquals(View.VISIBLE, gate.getVisibility());
        gate.findViewById(R.id.playerText).performClick();
        // The tap hides the gate at once.
        assertEquals(View.GONE, gate.getVisibility());
        // A room reopened straight away skips the gate, as the new time is within the week.
        assertEquals(View.GONE, open("L1").findViewById(R.id.includeCompliance).getVisibility());
    }

    @Test
    public void leavingAPlayingRoomFloatsItsPlayerAndTheRouterClosesIt() throws Exception {
        // Lets the app draw overlays, which Android requires for a floating window.
        ShadowSettings.setCanDrawOverlays(true);
        open("L1").findViewById(R.id.includeCompliance).findViewById(R.id.playerText).performClick();
        // Two seconds of looper time pass with the gate acknowledged, before the room is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause();
        assertTrue(FloatLivePlayer.Companion.getInstance().isFloating());
        // refreshLive on the router is expected to close the floating player.
        RouterServices.getLiveRouter().refreshLive();
        assertFalse(FloatLivePlayer.Companion.getInstance().isFloating());
    }

    @Test
    public void aMicroCourseOpensInThePlaybackPlayer() throws Exception {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        // A micro course with news id V1, sent through downloadCourse, must start the playback
        // player activity.
        RouterServices.getLiveRouter().downloadCourse(home, new Gson().fromJson("{newsId:V1}", AlriVanBean.class));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AlriVanPlayerActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity player = Robolectric.buildActivity(AlriVanPlayerActivity.class, intent).setup().get();
        await(() -> shown(player) != null);
        // The player page shows the same fragment as a played-back lesson.
        assertEquals("PreviousMainFragment", shown(player).getClass().getSimpleName());
    }

    @Test
    public void anEmojiPickedFromThePanelIsSentWithTheText() throws Exception {
        TestServer.login("13800000134");
        FragmentActivity room = open("L1");
        room.findViewById(R.id.iv_emoji).performClick();
        // Idled so that the panel has been shown before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_emotion_layout).getVisibility());
        // The pager's first page is a grid of emoji cells, and cell 1 is picked.
        GridView page = (GridView) ((ViewPager) room.findViewById(R.id.vp_complate_emotion_layout)).getChildAt(0);
        TextView cell = (TextView) page.getChildAt(1);
        // The item click must put that cell's text into the input.
        page.performItemClick(cell, 1, 1);
        String emoji = cell.getText().toString();
        EditText input = room.findViewById(R.id.et_input_comment);
        assertEquals(emoji, input.getText().toString());
        input.append("好");
        room.findViewById(R.id.tv_submit).performClick();
        await(() -> sent("message/1/android/send", "message", emoji + "好"));
        // The emoji and the typed character are posted together as one message.
        assertTrue(sent("message/1/android/send", "message", emoji + "好"));
    }

    @Test
    public void theLineDialogListsTheRoomsLinesAndSwitchesToTheOneTapped() throws Exception {
        FragmentActivity room = open("L1");
        room.findViewById(R.id.ivChangeUrl).performClick();
        // Idled so that the line dialog is showing before it is taken as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog lines = ShadowDialog.getLatestDialog();
        RecyclerView list = lines.findViewById(R.id.list);
        // Two lines are served, so there are two rows.
        assertEquals(2, list.getChildCount());
        // Tapping the second line must switch the player to its stream URL and close the dialog.
        list.getChildAt(1).performClick();
        SuperPlayerView player = room.findViewById(R.id.spv_player);
        await(() -> "rtmp://live/L1-b".equals(player.getSuperPlayerModel().videoURL));
        assertEquals("rtmp://live/L1-b", player.getSuperPlayerModel().videoURL);
        assertFalse(lines.isShowing());
    }

    @Test
    public void theCatalogueListsTheLessonsALockedOneOnlyToastsAnotherOpensItsPlayer() throws Exception {
        FragmentActivity room = open("L1");
        // Waits until the saved course detail is L1's and holds its catalogue, before the
        // catalogue is opened.
        await(() -> {
            CourseDetailBean saved = SaveCourseInfoJsonManager.Companion.getInstance().obtainBean();
            return saved != null && saved.getCatalogLesson() != null && "L1".equals(saved.getCourseInfo().getCourseNo());
        });
        room.findViewById(R.id.rlCatalog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment keyboard = shown(room).getChildFragmentManager().findFragmentById(R.id.cl_key_board);
        // The catalogue dialog is nested: a child of the keyboard fragment, which is itself a
        // child of the state fragment.
        DialogFragment catalogue = (DialogFragment) keyboard.getChildFragmentManager().findFragmentByTag("courseCatalogDialog");
        RecyclerView rows = catalogue.requireView().findViewById(R.id.rvCatalog);
        assertEquals(3, rows.getChildCount());
        // Row 2 is locked, so tapping it only shows a toast and the dialog stays open.
        rows.getChildAt(2).performClick();
        assertEquals("该课程尚未解锁", toast());
        assertTrue(catalogue.getDialog().isShowing());
        // Row 1 must open the playback page for L1-2 and finish the room.
        rows.getChildAt(1).performClick();
        Intent player = started(CoursePlaybackActivity.class);
        assertEquals("L1-2", player.getStringExtra("lessonNo"));
        assertTrue(room.isFinishing());
    }

    @Test
    public void aFileIdWhoseInfoCannotBeLoadedReportsAnErrorToThePlayersListener() {
        VodPlayer player = new VodPlayer(RuntimeEnvironment.getApplication());
        AtomicInteger event = new AtomicInteger();
        player.setListener(new IPlayer.PlayerListener() {
            public void onEvent(IPlayer p, int eventId, Bundle bundle) { event.set(eventId); }
            public void onQualityChanged(IPlayer p, TCVideoQulity current, ArrayList<TCVideoQulity> list) { }
        });
        // Only a file id is given, so the player must look up the video's info, and that lookup is
        // expected to fail here.
        player.setDataSource(new DataSource.Builder().fileId("F1").build());
        player.start();
        // The listener keeps only the last event id, which must be a negative, error code.
        assertTrue(event.get() < 0);
    }

    /** How many visibility listeners the app's activity callbacks hold. */
    private static long visibilityListeners(FragmentActivity room) {
        // Application keeps its lifecycle-callback list in a private field, so it is read by
        // reflection.
        List<?> callbacks = ReflectionHelpers.getField(room.getApplication(), "mActivityLifecycleCallbacks");
        // Matching by name prefix also counts nested and anonymous classes of VisibilityObserver.
        return callbacks.stream().filter(c -> c.getClass().getName().startsWith(VisibilityObserver.class.getName())).count();
    }

    @Test
    public void aLessonThatEndsInTheOpenRoomLeavesNoVisibilityListenerOfItsPlayer() throws Exception {
        FragmentActivity room = open("L1");
        // The open, playing room must hold exactly one such listener for its player.
        assertEquals(1, visibilityListeners(room));
        publish(TOPIC, "{cmd:lessoninfo,data:{courseNo:L1,lessonNo:L1-1,liveStatus:2}}");
        await(() -> !(shown(room) instanceof LiveRoomMainFragment));
        // Once the lesson ends and the live fragment is replaced, no listener may remain.
        assertEquals(0, visibilityListeners(room));
    }
}
