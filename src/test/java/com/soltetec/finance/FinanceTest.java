/*
 * Tests the finance tab, the home tab's hot funds block and the finance category page. Each test
 * starts logged out and ends by idling the test server, so late responses land in that test's
 * application. financeStart waits until the splash has stored the finance switch, which decides
 * whether the tab shows content or only a placeholder. Fund clicks lead to web pages, and the url
 * of each is read from the intent's web_data extra.
 */
package com.soltetec.finance;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.login;
import static com.soltetec.gliese.TestServer.open;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.tab;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.base.webview.data.IWebData;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.home.MainActivity;
import com.soltetec.user.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.soltetec.finance.home.FinanceDetailActivity;

import app.prefs2.DelegatingKvStore;
import app.share2.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @BeforeClass
    public static void server() {
        // Fails the whole class early if the shared server is missing.
        assertNotNull(TestServer.SERVER);
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
        // Logging out before each test keeps one test's login from changing what the next one
        // sees, such as the login step after a fund click.
        SessionManager.Companion.logout(RuntimeEnvironment.getApplication());
    }

    /** Lets requests still running finish inside this test's application. */
    @After
    public void settle() throws InterruptedException {
        TestServer.idle();
    }

    static String url(Intent web) {
        // Web page intents carry their target as IWebData under web_data; the url is what the
        // checks match on.
        return ((IWebData) web.getParcelableExtra("web_data")).getUrl();
    }

    /** The app's start, once the splash has stored the online switch of the finance tab. */
    private static MainActivity financeStart() throws Exception {
        MainActivity main = startApp();
        // The switch is read with a false default, so the wait ends only once true has been
        // stored.
        await(() -> new DelegatingKvStore("finance_file_name").getBoolean("toggle", false));
        return main;
    }

    @Test
    public void financeTabListsFundsAndAFundOpensItsPageAfterLogin() throws Exception {
        MainActivity main = financeStart();
        // Index 2 is the finance tab.
        Fragment finance = tab(main, 2);
        View root = finance.requireView();
        RecyclerView list = root.findViewById(R.id.finance_list);
        // Child count is awaited rather than item count, because the first row's fund list is read
        // from its laid-out view.
        await(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.finance_content_root).getVisibility());
        CommonTabLayout tabs = root.findViewById(R.id.finance_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("长期投资稳健", tabs.getTitleView(1).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner_view).getVisibility());
        // Each row of the finance list holds its own fund list; the first row has two funds.
        RecyclerView funds = list.getChildAt(0).findViewById(R.id.item_fund_list);
        assertEquals(2, funds.getAdapter().getItemCount());
        funds.getChildAt(0).performClick();
        // While logged out, the fund click goes to login first; after logging in, the fund's page
        // starts with its code 000001 in the url.
        assertNotNull(TestServer.started(LoginActivity.class));
        login("13800000091");
        Intent detail = TestServer.started();
        // The url also serves as the failure message, so a wrong link shows what it was.
        assertTrue(url(detail), url(detail).contains("000001"));
        TextView nick = root.findViewById(R.id.nick_name);
        await(() -> nick.getText().toString().contains("理财新人"));
        assertEquals("Hi，理财新人", nick.getText().toString());
        root.findViewById(R.id.finance_my_assets).performClick();
        assertTrue(url(TestServer.started()).contains("assets.html?storeId="));
        // the tab's view made again opens nothing by itself
        shadowOf(main).clearNextStartedActivities();
        // Detaching and attaching with commitNow rebuilds the tab's view at once; idle then lets
        // its loads finish before checking that nothing was started.
        main.getSupportFragmentManager().beginTransaction().detach(finance).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(finance).commitNow();
        TestServer.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withTheOnlineSwitchOffTheTabShowsOnlyItsPlaceholder() throws Exception {
        MainActivity main = financeStart();
        // The switch is overwritten after financeStart has seen it stored as true, so the tab view
        // built next reads it as off.
        new DelegatingKvStore("finance_file_name").putBoolean("toggle", false); // the server's switch, turned off
        View root = tab(main, 2).requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.finance_empty_root).getVisibility());
        assertNotEquals(View.VISIBLE, root.findViewById(R.id.finance_content_root).getVisibility());
    }

    @Test
    public void homeHotFundsShowTheirReturnsAndOpenAFund() throws Exception {
        login("13800000092");
        // Index 0 is the home tab, where the hot funds block sits.
        View root = tab(financeStart(), 0).requireView().findViewById(R.id.fl_hot_manager_money);
        TextView third = root.findViewById(com.soltetec.quotes.R.id.priceLimit3);
        // Waits until the third fund's return is filled in, then checks the name and returns of
        // the first and third funds.
        await(() -> third.getText().length() > 0);
        assertEquals("示例指数C", ((TextView) root.findViewById(com.soltetec.quotes.R.id.name3)).getText().toString());
        assertEquals("-5.23%", third.getText().toString());
        assertEquals("+2.15%", ((TextView) root.findViewById(com.soltetec.quotes.R.id.priceLimit)).getText().toString());
        // protect2 is the second fund's click target, so its page url carries that fund's code.
        root.findViewById(com.soltetec.quotes.R.id.protect2).performClick();
        assertTrue(url(TestServer.started()).contains("000002"));
    }

    @Test
    public void categoryPageDescribesTheChosenCategory() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start only records an intent from host; open builds the page from it, and idling the
        // main looper runs pending main-thread work before the views are read.
        FinanceDetailActivity.Companion.start(host, 2);
        FinanceDetailActivity page = open(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长期投资", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Category 2 selects the long-term title and the matching string resource for the body
        // text.
        assertEquals(page.getString(R.string.financial_longterm_text), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }
}
