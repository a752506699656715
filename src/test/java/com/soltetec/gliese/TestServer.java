package com.soltetec.gliese;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import io.moquette.broker.Server;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

/**
 * One server replacement for the whole test run, with the sample data, and one MQTT broker for the
 * live chat, set as the app's hosts;
 * test classes take it in @BeforeClass, before their first application starts, since the app
 * keeps its Retrofit services for good.
 */
public final class TestServer {
    public static final AppServer SERVER;
    public static final Server BROKER = new Server();

    static {
        // The analytics SDK's crash handler ends the JVM unless a default handler stands before
        // it; a request still running after its test has ended must not end the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        try {
            SERVER = new AppServer(Paths.get("stubs/server/data"), 0);
            Properties broker = new Properties();
            broker.setProperty("host", "127.0.0.1");
            try (ServerSocket free = new ServerSocket(0)) {
                broker.setProperty("port", String.valueOf(free.getLocalPort()));
            }
            broker.setProperty("allow_anonymous", "true");
            broker.setProperty("persistence_enabled", "false");
            BROKER.startServer(broker);
            // the port set, not BROKER.getPort(): that reads the bound port once the broker's event
            // loop has noted it, and gives 0 before
            System.setProperty("gliese.hosts", SERVER.baseUrl() + ",tcp://127.0.0.1:" + broker.getProperty("port"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /** Waits (up to 5 s) for done, running what the app posts to the main thread meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As await, with the main thread's clock moving along (for delayed posts). */
    public static void awaitTicking(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private TestServer() {
    }
}
