/*
 * Robolectric tests of the started app's home tab (icon menu, banner and content blocks), filled
 * from the shared TestServer. openHomeMenu() starts the app, takes the first tab's fragment and
 * returns its menu list, whose parent view serves as the page. One test checks the loaded page.
 * The other starts with no active network, puts the network back and sends the connectivity
 * broadcast, then waits for the served menu.
 */
package com.soltetec.home;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.gliese.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @BeforeClass
    public static void server() {
        // Only makes the shared server exist before the tests; the URL is unused.
        TestServer.SERVER.baseUrl();
    }

    @Before
    public void route() {
        // Each test sends this app's requests to the shared test server.
        TestServer.routeFromThisApp();
    }

    /** The menu of the main screen's home tab, as the app starts. */
    private static RecyclerView openHomeMenu() throws Exception {
        return tab(startApp(), 0).requireView().findViewById(R.id.home_menu);
    }

    @Test
    public void homeTabShowsIconsAndBanner() throws Exception {
        RecyclerView menu = openHomeMenu();
        View page = (View) menu.getParent();
        // The served menu holds three icons; the count and the banner's visibility are both waited
        // for, as they arrive asynchronously.
        await(() -> menu.getAdapter().getItemCount() == 3 && page.findViewById(R.id.common_banner).getVisibility() == View.VISIBLE);
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_banner).getVisibility());
        // Each of the four content containers must hold exactly one child view once the page has
        // loaded.
        for (int block : new int[]{R.id.fl_course_live, R.id.fl_course_hot, R.id.fl_hot_manager_money, R.id.fl_news_home})
            assertEquals(1, ((ViewGroup) page.findViewById(block)).getChildCount());
    }

    @Test
    public void startedOfflineItLoadsWhenTheNetworkComesBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network info can be restored after the offline start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView menu = openHomeMenu();
        TestServer.idle();
        // Offline, the menu shows five items rather than the three the server sends, so a later
        // count of 3 proves the served data arrived.
        assertEquals(5, menu.getAdapter().getItemCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Setting the shadow's network info sends nothing by itself, so the connectivity broadcast
        // is sent by hand for the page to react to.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> menu.getAdapter().getItemCount() == 3);
        assertEquals(3, menu.getAdapter().getItemCount());
    }
}
