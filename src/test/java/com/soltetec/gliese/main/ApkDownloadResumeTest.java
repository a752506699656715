/*
 * Checks that an APK download whose first response breaks off is resumed with a Range request
 * rather than saved short. A local HttpServer serves the stub APK and records each Range header;
 * its first answer declares the full remaining length but writes only 4096 bytes, while later
 * answers write the rest. The test starts the download twice through DownloadManager, each time
 * running the started DownloadIntentService by hand and waiting for one more error or saved-file
 * callback. It then compares the recorded ranges and the saved bytes with the stub.
 */
package com.soltetec.gliese.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.nortevio.downloadapk.DownloadIntentService;
import com.soltetec.gliese.TestServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.DownloadManager;
import app.download.listener.DownloadCallback;

/** In a JVM of its own: the install's FileProvider keeps the first test's cache folder for the JVM. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadResumeTest {

    @BeforeClass
    public static void startServer() {
        // Only the side effect of touching TestServer.SERVER before the tests is wanted; the
        // returned URL is discarded.
        TestServer.SERVER.baseUrl();
    }

    @Test
    public void aDownloadCutOffMidwayResumesWhereItStoppedInsteadOfInstallingTheTruncatedApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] apk = Files.readAllBytes(Paths.get("stubs/server/data/apk/gliese-2.4.0.apk"));
        List<String> ranges = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through host.getAddress()
        // when the URL is built.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", ex -> { // the first answer breaks off after 4096 of its bytes
            ranges.add(ex.getRequestHeaders().getFirst("Range"));
            // Every non-digit is stripped from the latest header, so "bytes=0-" gives 0 and
            // "bytes=4096-" gives 4096.
            int from = Integer.parseInt(ranges.get(ranges.size() - 1).replaceAll("\\D", ""));
            // The declared length is always what remains from the offset, so the first response,
            // which writes just 4096 bytes, ends short of its own Content-Length.
            ex.sendResponseHeaders(from == 0 ? 200 : 206, apk.length - from);
            // ranges.size() is 1 only on the first request, so only that one is cut; a request
            // from 4096 gets the remaining apk.length - 4096 bytes.
            ex.getResponseBody().write(apk, from, ranges.size() == 1 ? 4096 : apk.length - from);
            ex.getResponseBody().flush();
            ex.close();
        });
        host.start();
        List<String> errors = new ArrayList<>();
        List<File> saved = new ArrayList<>();
        DownloadManager downloads = new DownloadManager(app);
        downloads.attachListener(new DownloadCallback() {
            public void onErrorMessage(String message) { errors.add(message); }
            public void onStarted() { }
            public void onProgressChanged(int p) { }
            public void onFileSaved(File file) { saved.add(file); }
            public String getTargetUrl() { return ""; }
        });
        // Run 1 ends with the cut-off transfer; run 2 must ask for "bytes=4096-" and complete the
        // file.
        for (int run = 1; run <= 2; run++) {
            downloads.startDownload("http://127.0.0.1:" + host.getAddress().getPort() + "/apk/cut.apk", false, 0);
            // Robolectric only records the service start, so the service is built from that intent
            // and given startCommand here, with the run number as start id.
            Robolectric.buildService(DownloadIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, run);
            int ended = run;
            // Each run adds exactly one callback, error or saved file, so the expected total
            // equals the run number; ended is a copy because the lambda needs an effectively final
            // variable.
            TestServer.await(() -> errors.size() + saved.size() == ended);
        }
        host.stop(0);
        // Exactly these two requests show that the second run resumed from byte 4096 instead of
        // starting again from 0.
        assertEquals(Arrays.asList("bytes=0-", "bytes=4096-"), ranges);
        // The saved file must match the stub byte for byte, so a file holding only the first 4096
        // bytes fails here.
        assertArrayEquals(apk, Files.readAllBytes(saved.get(0).toPath()));
    }
}
