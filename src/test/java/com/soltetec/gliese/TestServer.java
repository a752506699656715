package com.soltetec.gliese;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.soltetec.gliese.module.home.MainActivity;
import com.soltetec.gliese.module.splash.SplashActivity;
import com.soltetec.user.databinding.LayoutLoginByPhoneBinding;
import com.soltetec.user.ui.login.LoginActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.concurrent.locks.LockSupport;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import io.moquette.broker.Server;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.kvstore.AppStorage;
import server.AppServer;
import ui.dialog.queue.DialogQueue;

/**
 * One server replacement for the whole test run, with the sample data, and one MQTT broker for the
 * live chat, set as the app's hosts;
 * test classes take it in @BeforeClass, before their first application starts, since the app
 * keeps its Retrofit services for good. Beside them, the steps that tests share: waiting, opening
 * the screens the app starts, its start and tabs, rows, the login and the in-process downloader.
 */
public final class TestServer {
    public static final AppServer SERVER;
    /** This JVM's copy of the sample data: a test may change its own without the other test JVM seeing it. */
    public static final Path DATA;
    public static final Server BROKER = new Server();

    static {
        // The analytics SDK's crash handler ends the JVM unless a default handler stands before
        // it; a request still running after its test has ended must not end the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        try {
            Path sample = Paths.get("stubs/server/data");
            DATA = Files.createTempDirectory("gliese-data");
            try (Stream<Path> files = Files.walk(sample)) {
                for (Path file : (Iterable<Path>) files.skip(1)::iterator) Files.copy(file, DATA.resolve(sample.relativize(file).toString()));
            }
            SERVER = new AppServer(DATA, 0);
            Properties broker = new Properties();
            broker.setProperty("host", "127.0.0.1");
            broker.setProperty("port", "0"); // a free port, as the broker binds it
            broker.setProperty("allow_anonymous", "true");
            broker.setProperty("persistence_enabled", "false");
            BROKER.startServer(broker);
            // the broker notes the port it bound on its event loop, a moment after it starts
            for (int i = 0; i < 300 && BROKER.getPort() == 0; i++) LockSupport.parkNanos(10_000_000);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("gliese.hosts", SERVER.baseUrl() + ",tcp://127.0.0.1:" + BROKER.getPort());
        System.setProperty("phone.aes.key", "sample-phone-key"); // read by the app and the server alike
    }

    /**
     * ARouter starts screens from the application it was first initialised with, and keeps it for
     * the JVM: point it at this test's application, so that the screens it opens are seen here.
     */
    public static void routeFromThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (up to 10 s) for done, running what the app posts to the main thread meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As await, with the main thread's clock moving along (for delayed posts). */
    public static void awaitTicking(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs what the app posts to the main thread for half a second: requests still running end in this test. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for the next screen that the app starts, from any of its screens or the application
     * (ARouter starts them after its interceptors, off the caller's turn): the last one, when
     * several have come; null when none comes.
     */
    public static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen that intent names, as the system does: created, started, resumed and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a screen of type that the app starts, passing over the others that it starts meanwhile; null when none comes. */
    public static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        BooleanSupplier found = () -> next[0] != null && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName());
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && found.getAsBoolean());
        return found.getAsBoolean() ? next[0] : null;
    }

    /** Waits for a screen of type that the app starts, and opens it. */
    public static <T extends Activity> T startedActivity(Class<T> type) throws Exception {
        Intent next = started(type);
        assertNotNull(type.getName() + " not started", next);
        return open(next);
    }

    /** The app's start, the privacy prompt agreed before: the splash, then the main screen that it opens. */
    public static MainActivity startApp() throws Exception {
        // the main screen's dialog queue is one for the JVM: it starts empty, as in a new process
        DialogQueue.Companion.getInstance().setPaused(false);
        DialogQueue.Companion.getInstance().getQueue().clear();
        AppStorage.Companion.getStorage().putString("key_privacy_version", "1.0.0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return startedActivity(MainActivity.class);
    }

    /** Taps the main screen's bottom tab at index; the fragment that it shows. */
    public static Fragment tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) return f;
        }
        return null;
    }

    /** Lays view out on a 1080 × 4000 px screen, so that a list makes its rows. */
    public static <T extends View> T measure(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** Binds list's row at position, taps it, and returns it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return row.itemView;
    }

    /** The text of the latest toast; "" when none. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Logs in on the SMS login screen as a user does: asks a code for phone, types it, agrees and logs in. */
    public static LoginActivity login(String phone) throws Exception {
        return login(phone, code -> code);
    }

    /** As login(phone), typing what typed makes of the code that was sent; waits for the answer. */
    public static LoginActivity login(String phone, UnaryOperator<String> typed) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LayoutLoginByPhoneBinding form = LayoutLoginByPhoneBinding.bind(login.findViewById(com.soltetec.user.R.id.layout_login_by_phone));
        form.etPhone.setText(phone);
        int sent = SERVER.posted("sms/verifyCode").size();
        form.tvGetCode.performClick();
        String asked = login.getString(com.soltetec.user.R.string.login_request_verify_code_success);
        awaitTicking(() -> SERVER.posted("sms/verifyCode").size() > sent && toast().equals(asked));
        form.etVerifyCode.setText(typed.apply(SERVER.lastSmsCode()));
        form.layoutLoginAgreement.ckAgreement.setChecked(true);
        ShadowToast.reset();
        Intent before = shadowOf(login).peekNextStartedActivity();
        form.tvLogin.performClick();
        awaitTicking(() -> !toast().isEmpty() || shadowOf(login).peekNextStartedActivity() != before);
        return login;
    }

    /** FileDownloader's service runs in a process of its own; here it shares this one, as its properties allow. */
    public static void inProcessDownloader() throws ReflectiveOperationException {
        com.liulishuo.filedownloader.FileDownloader.setup(RuntimeEnvironment.getApplication());
        Field shared = FileDownloadProperties.class.getField("processNonSeparate");
        shared.setAccessible(true);
        shared.setBoolean(FileDownloadProperties.getImpl(), true);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 0);
    }

    private TestServer() {
    }
}
