/*
 * Robolectric tests of how push payloads reach pages: a push extra in MainActivity's start intent,
 * a message handed to the push receiver that becomes a notification, and a kick message handed to
 * PushIntentService. Each payload holds JSON nested in a string, whose dataType and its id or url
 * choose the page, and TestServer.started returns the activity start to check. The kick test also
 * resets EventBus's main-thread poster and passes over starts left by earlier tests' main screens
 * before it looks for the kick dialog.
 */
package com.soltetec.gliese.main;

import static com.soltetec.gliese.TestServer.open;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.home.MainActivity;
import com.soltetec.gliese.module.kick.KickDialogActivity;
import com.soltetec.gliese.module.push.getui.PushIntentService;
import com.soltetec.gliese.module.push.jpush.PushMessageReceiver;
import com.soltetec.sound.ui.activity.BookDetailActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AppInfo;
import app.user.net.ApiServices;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void setUp() {
        TestServer.routeFromThisApp();
    }

    @Test
    public void aPushIntentOpensItsArticle() throws Exception {
        // n_extras is JSON inside a string; dataType 3 with id N1 must open a web page whose URL
        // contains N1.
        Intent push = new Intent().putExtra("JMessageExtra",
                "{\"msg_id\":\"m1\",\"n_title\":\"早报\",\"n_content\":\"要闻\",\"n_extras\":\"{\\\"dataType\\\":3,\\\"id\\\":\\\"N1\\\"}\"}");
        // The push is read from the start intent that MainActivity is created with.
        Robolectric.buildActivity(MainActivity.class, push).setup();
        Intent page = started(WebViewActivity.class);
        assertTrue(((WebViewData) page.getParcelableExtra("web_data")).getUrl().contains("N1"));
    }

    @Test
    public void aJPushMessageBecomesANotificationWhoseTapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startApp();
        // The receiver is called directly with the MESSAGE_RECEIVED action; its EXTRA holds a data
        // field that is itself JSON.
        new PushMessageReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "早报").putExtra("cn.jpush.android.MESSAGE", "要闻")
                .putExtra("cn.jpush.android.EXTRA", "{\"data\":\"{\\\"dataType\\\":3,\\\"id\\\":\\\"N1\\\"}\"}"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted, and its title must be the push's title.
        assertEquals(1, shown.size());
        assertEquals("早报", shadowOf(shown.get(0)).getContentTitle().toString());
        // Sending the content intent acts as the user's tap on the notification.
        shown.get(0).contentIntent.send();
        assertNotNull(started(WebViewActivity.class));
    }

    @Test
    public void anAudioBookPushOpensItsDetailPageFromTheNotificationsReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login("13800000132");
        startApp();
        // dataType 2 carries a deep link url instead of an id, here to an audio book detail page
        // with courseNo S1.
        new PushMessageReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "新书").putExtra("cn.jpush.android.MESSAGE", "上架")
                .putExtra("cn.jpush.android.EXTRA", "{\"data\":\"{\\\"dataType\\\":2,\\\"url\\\":\\\"ytx://com.soltetec.gliese/voiceBookDetail?courseNo=S1\\\"}\"}"));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent.send();
        Intent page = started(BookDetailActivity.class);
        // The page is opened from the receiver's side rather than from an activity, so it must
        // carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aKickMessageLogsOutAndOpensTheKickDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // EventBus's main-thread poster waits for a message that an earlier test's looper reset dropped
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Field active = HandlerPoster.class.getDeclaredField("handlerActive");
        active.setAccessible(true);
        // Setting handlerActive back to false lets the poster send a fresh message for the next
        // main-thread event; left true, events would wait behind the dropped message.
        active.set(poster.get(EventBus.getDefault()), false);
        startApp();
        // this device's session, then the same account signs in elsewhere, which ends it on the server
        TestServer.login("13800000133");
        // blockingFirst waits for the response, so the session has ended before the kick is
        // delivered.
        ApiServices.getAccountApi().quickLogin(0L, "13800000133", "", null, "", null, "13800000133").blockingFirst();
        GTTransmitMessage kick = new GTTransmitMessage();
        Field payload = GTTransmitMessage.class.getDeclaredField("payload");
        payload.setAccessible(true);
        // The payload is written by reflection as UTF-8 JSON whose customFields.dataType is 81,
        // the type this test treats as a kick.
        payload.set(kick, "{\"title\":\"下线\",\"customFields\":{\"dataType\":81}}".getBytes(StandardCharsets.UTF_8));
        // The service is created through Robolectric so it has a context, and then its message
        // callback is called directly.
        Robolectric.buildService(PushIntentService.class).create().get().onReceiveMessageData(app, kick);

        Intent back;
        do back = started(); // passing over what the main screen opened at its start
        while (!KickDialogActivity.class.getName().equals(back.getComponent().getClassName()) && !back.getBooleanExtra("kick", false));
        // The user must be logged out whichever path opened the dialog.
        assertFalse(AppInfo.isLogin());
        // a main screen of an earlier test may still hear the kick and open the dialog itself
        if (!KickDialogActivity.class.getName().equals(back.getComponent().getClassName())) {
            assertTrue(back.getBooleanExtra("kick", false));
            while (shadowOf(app).getNextStartedActivity() != null) ; // the same from earlier tests' main screens
            open(back); // the main screen, reopened with the kick
            back = started();
        }
        // Both paths must end with the kick dialog as the started activity.
        assertEquals(KickDialogActivity.class.getName(), back.getComponent().getClassName());
    }
}
