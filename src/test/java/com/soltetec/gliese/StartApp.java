package com.soltetec.gliese;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the server replacement and the MQTT
 * broker with the sample data (TestServer), then the app from its launcher activity, agreeing to
 * the privacy prompt as a user would, up to the screen it settles on. Writes that screen's
 * activity and texts to target/screen.txt and its picture to target/screen.png, on a screen tall
 * enough to show the home tab's blocks at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class StartApp {

    private static void run(Duration time) throws InterruptedException {
        for (long i = 0; i < time.toMillis() / 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @BeforeClass
    public static void startServers() {
        TestServer.SERVER.baseUrl();
    }

    @Test
    public void start() throws Exception {
        TestServer.routeFromThisApp();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = TestServer.open(launcher);
        Activity splash = screen;
        run(Duration.ofSeconds(2));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            screen = TestServer.open(next);
            run(Duration.ofSeconds(2));
            if (screen instanceof PrivacyDialogWebActivity) {
                screen.findViewById(R.id.right).performClick();
                shadowOf(splash).receiveResult(next, Activity.RESULT_OK, null);
                run(Duration.ofSeconds(5));
            }
        }
        StringBuilder out = new StringBuilder(screen.getClass().getName()).append('\n');
        View root = screen.getWindow().getDecorView();
        texts(root, out);
        Files.write(Paths.get("target/screen.txt"), out.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream png = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.print(out);
    }
}
