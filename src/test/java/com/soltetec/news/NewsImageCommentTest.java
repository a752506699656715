/*
 * Opens the image preview with two urls of the same stub image, starting at the second, then saves
 * that image through the long-press menu. The saved file must match the stub file on disk in
 * length.
 */
package com.soltetec.news;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.gliese.TestServer;
import com.soltetec.news.ui.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NewsImageCommentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Test
    public void imagePreviewPagesThroughTheImagesAndSavesOne() throws Exception {
        String url = server.baseUrl() + "img/a.png";
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The second url only adds a query to the first, and index 1 must become the current page.
        ImagePreviewActivity.launch(host, new ArrayList<>(Arrays.asList(url, url + "?b")), 1);
        ImagePreviewActivity page = open(shadowOf(host).getNextStartedActivity());
        assertEquals(2, page.viewPager.getAdapter().getCount());
        assertEquals(1, page.viewPager.getCurrentItem());

        // Grants the activity's own storage permission list before the save is tapped.
        shadowOf(page.getApplication()).grantPermissions(ImagePreviewActivity.storagePermissions);
        View photo = page.viewPager.getChildAt(1).findViewById(R.id.photoview);
        photo.performLongClick();
        page.popupWindow.getContentView().findViewById(R.id.tv_download_image).performClick();
        File dir = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The download is asynchronous, and File.list returns null until the directory exists, so
        // both cases are waited out.
        await(() -> dir.list() != null && dir.list().length > 0);
        assertEquals(new File("stubs/server/data/img/a.png").length(), dir.listFiles()[0].length());
    }
}
