/*
 * Opens the news column screens through their routers and launchers under Robolectric, waits for
 * their lists to fill from the shared test server, and checks titles, row counts and the screen
 * each tap starts. Every test reads started screens back through TestServer helpers, so the
 * routing set up before each test comes first. One test also reads the request bodies the server
 * recorded to check what a pull-to-refresh sends.
 */
package com.soltetec.news;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.open;
import static com.soltetec.gliese.TestServer.startedActivity;
import static com.soltetec.gliese.TestServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.gliese.TestServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.soltetec.news.ui.ColumnActivity;
import com.soltetec.news.ui.ColumnDetailActivity;
import com.soltetec.news.ui.ColumnListActivity;
import com.soltetec.news.ui.ColumnListFragment;
import com.soltetec.news.ui.ColumnTopFragment;
import com.soltetec.news.ui.DryGoodsActivity;
import com.soltetec.news.ui.DryGoodsFragment;
import com.soltetec.news.ui.HotReadActivity;
import com.soltetec.news.ui.HotReadFragment;

import app.stock.ColumnDetailRouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NewsColumnTest {
    /**
     * The shared stub server from TestServer, read for the bodies of posted requests.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    @Before
    public void route() {
        // Runs before every test, ahead of any router or launcher call the test makes.
        TestServer.routeFromThisApp();
    }

    @Test
    public void columnDetailShowsTheHeaderAndArticlesAndAnArticleOpensItsPage() throws Exception {
        // Opens column C1 titled 早知道, and the header must show that same title.
        ColumnDetailRouter.INSTANCE.openColumnDetail("C1", "早知道", null, null, "test", false);
        ColumnDetailActivity page = startedActivity(ColumnDetailActivity.class);
        // Loading is asynchronous, so await polls until the list has rows before anything is read.
        await(() -> page.getViewBinding().recyclerView.getItemCount() > 0);
        assertEquals("早知道", page.getViewBinding().headerTitle.getText().toString());
        View intro = page.getViewBinding().headerIntroduce;
        // The intro's bottom, made relative to its parent's top, must not pass the header image's
        // bottom. For example, a parent top of 100 and an intro bottom of 80 give 180, which needs
        // an image bottom of at least 180.
        assertTrue(((View) intro.getParent()).getTop() + intro.getBottom() <= page.getViewBinding().headerImage.getBottom());
        assertEquals(3, page.getViewBinding().recyclerView.getItemCount());
        // Taps the inner RecyclerView that getMRecyclerView returns, not the binding's wrapper.
        tapRow(page.getViewBinding().recyclerView.getMRecyclerView(), 0);
        Intent detail = shadowOf(page).getNextStartedActivity();
        // The first article's page arrives as WebViewData under the web_data extra, with its title
        // and a url holding the id N1.
        WebViewData web = detail.getParcelableExtra("web_data");
        assertEquals("开盘前瞻", web.getTitle());
        assertTrue(web.getUrl().contains("N1"));
    }

    @Test
    public void pullingColumnDetailAsksFromTheTopForUpdatesSinceTheNewestArticle() throws Exception {
        ColumnDetailRouter.INSTANCE.openColumnDetail("C1", "早知道", null, null, "test", false);
        ColumnDetailActivity page = startedActivity(ColumnDetailActivity.class);
        await(() -> page.getViewBinding().recyclerView.getItemCount() > 0);
        // Counts earlier posts so that index asked is the first post the refresh makes; with 1
        // earlier post, the refresh's body is at index 1.
        int asked = server.posted("withUpdateCount/byColCode").size();
        page.getViewBinding().recyclerView.autoRefresh();
        await(() -> server.posted("withUpdateCount/byColCode").size() > asked);
        JsonObject sent = server.posted("withUpdateCount/byColCode").get(asked);
        // The refresh sends the newest loaded article's timestamp as lastSortTimestamp and 0 as
        // sortTimestamp.
        assertEquals(1765760000000L, sent.get("lastSortTimestamp").getAsLong());
        assertEquals(0, sent.get("sortTimestamp").getAsLong());
    }

    @Test
    public void subjectColumnsListItsColumnsAndAColumnOpensItsDetail() throws Exception {
        // A plain started FragmentActivity gives Launcher.start a screen to start from, so the
        // next started intent can be read from it.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ColumnListActivity.Launcher.start(host, "S1", "干货", "test");
        ColumnListActivity page = open(shadowOf(host).getNextStartedActivity());
        // Waits for both the rows and the subject name, since either could be filled last.
        await(() -> page.getViewBinding().recyclerView.getItemCount() > 0 && page.getViewBinding().subName.length() > 0);
        assertEquals("干货", page.getViewBinding().subName.getText().toString());
        assertEquals(2, page.getViewBinding().recyclerView.getItemCount());
        // Row 1 is the second column, so its detail must be asked for with code C2.
        tapRow(page.getViewBinding().recyclerView.getMRecyclerView(), 1);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ColumnDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C2", detail.getStringExtra("columnCode"));
    }

    @Test
    public void columnPageListsTheColumnsArticlesUnderItsTitle() throws Exception {
        ARouter.getInstance().build("/news/column_activity").withString("columnCode", "C2").withString("columnName", "复盘").navigation();
        ColumnActivity page = startedActivity(ColumnActivity.class);
        // The title bar shows the columnName extra given to the route.
        assertEquals("复盘", page.getViewBinding().titleBar.getTvTitle().getText().toString());
        // The column's list lives in the activity's first fragment, and its adapter is read
        // directly.
        ColumnListFragment list = (ColumnListFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView.Adapter<?> adapter = list.getViewBinding().newsList.getAdapter();
        await(() -> adapter.getItemCount() > 0);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void hotReadListsTheColumnsArticles() throws Exception {
        ARouter.getInstance().build("/news/hot_read_activity").withString("columnCode", "hyc_rmyd").navigation();
        HotReadActivity page = startedActivity(HotReadActivity.class);
        // Only columnCode goes into this route, so the title 热读 comes from the screen itself.
        assertEquals("热读", page.getViewBinding().titleBar.getTvTitle().getText().toString());
        HotReadFragment list = (HotReadFragment) page.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.getViewBinding().newsList.getItemCount() > 0);
        assertEquals(2, list.getViewBinding().newsList.getItemCount());
    }

    @Test
    public void dryGoodsShowsColumnIconsThatOpenTheColumnAndTheArticles() throws Exception {
        ARouter.getInstance().build("/news/news_dry_goods").navigation();
        DryGoodsActivity page = startedActivity(DryGoodsActivity.class);
        assertEquals("干货分析", page.getViewBinding().titleBar.getTvTitle().getText().toString());
        DryGoodsFragment goods = (DryGoodsFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The column icons sit in a child fragment of the dry goods fragment, not in the activity.
        ColumnTopFragment icons = (ColumnTopFragment) goods.getChildFragmentManager().getFragments().get(0);
        RecyclerView iconList = icons.getViewBinding().recyclerView;
        await(() -> iconList.getAdapter().getItemCount() > 0 && goods.getViewBinding().newsList.getAdapter().getItemCount() > 0);
        assertEquals(2, goods.getViewBinding().newsList.getAdapter().getItemCount());
        assertEquals(2, iconList.getAdapter().getItemCount());
        // measure lays the icon list out so a view holder exists for position 1; clicking its
        // main_layout opens the column page for C2.
        measure(iconList).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_layout).performClick();
        Intent column = shadowOf(page).getNextStartedActivity();
        assertEquals(ColumnActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("C2", column.getStringExtra("columnCode"));
    }
}
