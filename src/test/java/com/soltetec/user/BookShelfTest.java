/*
 * Checks the e-book shelf against the test server. The shelf is opened by its router path and
 * should list the books the server returns. Tapping a downloaded book should then start the reader
 * for that book. The route is navigated first so that its started intent can build the activity.
 * The row is created and bound by hand, so its click handler works without laying out the grid.
 */
package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.gliese.TestServer;
import com.soltetec.user.ui.ebook.BookShelfActivity;
import com.telrazo.bookshelf.view.activity.ReadBookActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router2.ARouterHelper;

@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Test
    public void theShelfListsTheWelfareBooksAndATapOpensTheDownloadedBookInTheReader() throws Exception {
        TestServer.routeFromThisApp();
        Application app = RuntimeEnvironment.getApplication();
        ARouterHelper.buildPostcard("/user/book_shelf_activity").withString("source", "test").navigation();
        // Building the activity from the intent the navigation queued gives the shelf the same
        // extras the router put on it, including source.
        BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView grid = shelf.findViewById(R.id.rv_book_shelf);
        // The list fills asynchronously from the server, so the count is polled until it reaches 2
        // before it is asserted.
        TestServer.awaitTicking(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        while (shadowOf(app).getNextStartedActivity() != null) ; // ARouter's own start of the shelf

        // Storage permissions are granted before the tap, and the book file is put in place before
        // it, so the tap finds the book already present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the book's file as a finished download left it
        Files.copy(Paths.get("stubs/server/data/book/1.txt"), app.getFilesDir().toPath().resolve("1.txt"));
        // A FrameLayout serves as the parent and 0 as the view type. Binding position 0 gives the
        // first book's row.
        RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(new FrameLayout(shelf), 0);
        grid.getAdapter().bindViewHolder(row, 0);
        assertEquals("聪明的投资者", ((TextView) row.itemView.findViewById(R.id.tv_book_name)).getText().toString());
        row.itemView.findViewById(R.id.cl_book).performClick();
        // Peeking waits for the reader's start without consuming the intent that the next line
        // reads.
        TestServer.awaitTicking(() -> shadowOf(shelf).peekNextStartedActivity() != null);
        Intent open = shadowOf(shelf).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("ebook_id"));
    }
}
