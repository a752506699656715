/*
 * Robolectric tests of the main screen: its four bottom tabs, the order of its start-up dialogs,
 * the toast after a failed update download, and the title bar's badge and buttons. Before each
 * test, setUp resets the process-wide DialogQueue. Each test then starts MainActivity against the
 * shared TestServer, drives clicks, and uses await or nextDialog to wait for work that finishes
 * later. The channel id set through AppPrefs switches between the cases: "cv" changes the tabs,
 * "up" brings an update dialog, and "gone" leads to a failing download.
 */
package com.soltetec.gliese.main;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.nortevio.downloadapk.DownloadIntentService;
import com.soltetec.gliese.R;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.home.MainActivity;
import com.soltetec.home.ui.activity.HomeMessageCenterActivity;
import com.soltetec.user.ui.adverser.AdverserDialogActivity;
import com.soltetec.user.ui.setting.UserSettingActivity;
import com.soltetec.user.ui.share.ShareFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.kvstore.AppPrefs;
import app.prefs2.DelegatingKvStore;
import app.kvstore.AppStorage;
import home.dialog.AdvertisementDialog;
import home.dialog.UpdateDialog;
import live.room.dialog.NoticeDialog;
import ui.dialog.queue.DialogQueue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void setUp() {
        TestServer.routeFromThisApp();
        // the queue is one for the process: forget what earlier tests' screens left in it
        DialogQueue.Companion.getInstance().setPaused(false);
        // Both steps matter: a paused queue would hold back every dialog, and leftover entries
        // would show before this test's own.
        DialogQueue.Companion.getInstance().getQueue().clear();
    }

    /** Each bottom tab's label and the fragment it shows when tapped. */
    private static String tabs(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_navigation);
        StringBuilder s = new StringBuilder();
        // Exactly four tab positions are read, matching the four tabs the assertions expect.
        for (int i = 0; i < 4; i++) {
            String shown = tab(main, i).getClass().getSimpleName();
            // Each tab item's first child is read as its label, giving entries like
            // label:FragmentName separated by spaces; trim drops the last trailing space.
            s.append(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(0)).getText()).append(':').append(shown).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void fourTabsAndTheCheckVersionChannelSwapsStudyAndFinanceForAudioAndNews() throws Exception {
        // With the default channel, the second and third tabs hold the study and finance
        // fragments.
        assertEquals("首页:HomeFragment 学习:CourseIndexFragment 投资:FinanceFragment 我的:MeFragment", tabs(startApp()));
        // Setting channel "cv" before a second start changes the fragments in tabs two and three
        // and the third tab's label.
        AppPrefs.Companion.setChannelId("cv");
        assertEquals("首页:HomeFragment 学习:SoundMainFragment 资讯:InformationFragment 我的:MeFragment", tabs(startApp()));
    }

    @Test
    public void theFinanceTabIsLabelledSoBeforeTheStartStoresTheCheckVersionFlag() throws Exception {
        // With check_version removed before the start, the tabs must still be the default set.
        new DelegatingKvStore("finance_file_name").openPreferences(false).edit().remove("check_version");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertEquals("首页:HomeFragment 学习:CourseIndexFragment 投资:FinanceFragment 我的:MeFragment", tabs(main));
    }

    /**
     * Waits until Robolectric's latest dialog differs from before, then returns it; passing null
     * waits for the first dialog the test shows.
     */
    static Dialog nextDialog(Dialog before) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startUpDialogsComeOneAtATimeUpdateNoticeAdvertThenGuide() throws Exception {
        AppPrefs.Companion.setChannelId("up");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off before the start, because the sequence below expects a
        // NoticeDialog between the update and the advert.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();

        // The update dialog comes first; confirming it starts DownloadIntentService with the stub
        // APK's URL.
        Dialog update = nextDialog(null);
        assertTrue(update instanceof UpdateDialog);
        update.findViewById(R.id.tv_update_sure).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("download_url").endsWith("apk/gliese-2.4.0.apk"));

        // The notice shows only after the update dialog has closed, which shows that the queue
        // presents one dialog at a time.
        Dialog notice = nextDialog(update);
        assertTrue(notice instanceof NoticeDialog && notice.isShowing() && !update.isShowing());
        // Tapping its left button dismisses the notice so the queue can move on to the advert.
        notice.findViewById(R.id.left).performClick();

        Dialog advert = nextDialog(notice);
        assertTrue(advert instanceof AdvertisementDialog && advert.isShowing());
        // The guide flag is still false while the advert shows, so the guide must come after it.
        assertFalse(AppStorage.Companion.getStorage().getBoolean("show_guide", false));
        advert.findViewById(R.id.closeImage).performClick();
        // Closing the advert leads to the guide, which is awaited through show_guide turning true.
        await(() -> AppStorage.Companion.getStorage().getBoolean("show_guide", false));
        View guide = main.findViewById(R.id.guideThird);
        assertNotNull(guide);
        guide.performClick();
        // The guide's own click removes it from the screen, while the flag stays set.
        assertNull(main.findViewById(R.id.guideThird));
        assertTrue(AppStorage.Companion.getStorage().getBoolean("show_guide", false));
    }

    @Test
    public void aFailedUpdateDownloadIsToldOnTheMainScreen() throws Exception {
        // Channel "gone" gives an update whose download fails; the service is run by hand because
        // Robolectric only records its start.
        AppPrefs.Companion.setChannelId("gone");
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        nextDialog(null).findViewById(R.id.tv_update_sure).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadIntentService.class, download).create().startCommand(0, 1);
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast text is compared literally with the app's network-error message.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void titleBarShowsTheUnreadCountAndOpensMessagesSettingsShareAndService() throws Exception {
        TestServer.login("13800000131");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        View title = main.findViewById(R.id.app_main_title);
        TextView badge = title.findViewById(R.id.tv_message_num);
        // The badge must come to read 1 for this signed-in account.
        await(() -> "1".contentEquals(badge.getText()));
        assertEquals("1", badge.getText().toString());

        // Three taps in a row: message center, settings and service, each expected as a started
        // activity in any order.
        title.findViewById(R.id.img_message).performClick();
        title.findViewById(R.id.ivSetting).performClick();
        title.findViewById(R.id.ivService).performClick();
        List<String> opened = new ArrayList<>();
        List<String> all = Arrays.asList(HomeMessageCenterActivity.class.getName(), UserSettingActivity.class.getName(), AdverserDialogActivity.class.getName());
        await(() -> {
            // Each poll drains every recorded start, so activities opened before or between the
            // taps are gathered too; containsAll ignores extra and duplicate entries.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) opened.add(i.getComponent().getClassName());
            return opened.containsAll(all);
        });
        assertTrue(opened.containsAll(all));
        // Share opens a fragment tagged ShareFragment rather than an activity.
        title.findViewById(R.id.ivShare).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("ShareFragment") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ShareFragment") instanceof ShareFragment);
    }
}
