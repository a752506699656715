/*
 * Exercises the news screens under Robolectric: the news block on the main screen's home tab, the
 * tabbed news page its flash line opens, and the visitor form of that page. newsTab starts the
 * app, taps the first flash in the home block and returns the news page's tab fragment once its
 * tabs have loaded; page then picks a tab's fragment by class. Tests wait for lists to fill from
 * the shared test server and read the bodies it recorded to check paging and refresh requests.
 */
package com.soltetec.news;

import static com.soltetec.gliese.TestServer.await;
import static com.soltetec.gliese.TestServer.measure;
import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.common.ui.SwitchState;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.base.data.InformationBySubItem;
import com.soltetec.base.webview.data.Share;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.home.ui.fragment.HomeFragment;
import com.soltetec.news.adapter.FlashNewsAdapter;
import com.soltetec.news.adapter.InformationPagerAdapter;
import com.soltetec.news.ui.InformationActivity;
import com.soltetec.news.ui.fragment.FlashNewsFragment;
import com.soltetec.news.ui.fragment.HomeNewsFragment;
import com.soltetec.news.ui.fragment.InformationFragment;
import com.soltetec.news.ui.fragment.InformationPagerFragment;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    /** The news block of the main screen's home tab. */
    static HomeNewsFragment homeNews(Fragment homeTab) {
        // Looks the block up by its container id in the home tab's child fragment manager; the
        // cast fails if another fragment sits there.
        return (HomeNewsFragment) homeTab.getChildFragmentManager().findFragmentById(R.id.fl_news_home);
    }

    /** The news page's tabs, as the flash line of the main screen's home tab opens them. */
    static InformationFragment newsTab() throws Exception {
        HomeNewsFragment home = homeNews(TestServer.tab(startApp(), 0));
        // The flash line stays empty until the flashes load, so there is nothing to click before
        // this.
        await(() -> home.getViewBinding().upView.getChildCount() > 0);
        home.getViewBinding().upView.getChildAt(0).performClick();
        InformationActivity page = startedActivity(InformationActivity.class);
        InformationFragment tab = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Waits until the tab layout has tabs before handing the fragment over.
        await(() -> tab.getViewBinding().tabLayout.getTabCount() > 0);
        return tab;
    }

    static <T extends Fragment> T page(InformationFragment tab, Class<T> type) {
        // Returns the first child fragment of that class; Optional.get throws
        // NoSuchElementException when no such page has been created yet.
        return type.cast(tab.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void newsTabShowsTheConfigTabsAndPagesTheFirstTabsList() throws Exception {
        InformationFragment tab = newsTab();
        assertEquals("要闻", tab.getViewBinding().tabLayout.getTitleView(0).getText().toString());
        assertEquals("快讯", tab.getViewBinding().tabLayout.getTitleView(1).getText().toString());

        tab.getViewBinding().viewPager.setCurrentItem(0);
        RecyclerView list = page(tab, InformationPagerFragment.class).getViewBinding().recyclerView;
        InformationPagerAdapter adapter = (InformationPagerAdapter) list.getAdapter();
        await(() -> adapter.getData().size() > 0);
        assertEquals(20, adapter.getData().size());
        // The first page holds 20 items, and one load more adds the last 2, so the list ends at 22
        // with A22 at index 21.
        adapter.onLoadMoreRequested();
        await(() -> adapter.getData().size() > 20);
        assertEquals(22, adapter.getData().size());
        assertEquals("A22", ((InformationBySubItem) adapter.getData().get(21)).getNewsId());
        list.scrollToPosition(adapter.getItemCount() - 1);
        // measure lays the list out so the holder at the last adapter position exists, and that
        // row's load-more end view must be visible.
        assertEquals(View.VISIBLE, measure(list).findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.findViewById(R.id.load_more_load_end_view).getVisibility());
    }

    @Test
    public void goingBackToANewsTabKeepsItsListAsItWas() throws Exception {
        InformationFragment tab = newsTab();
        InformationPagerAdapter adapter = (InformationPagerAdapter) page(tab, InformationPagerFragment.class).getViewBinding().recyclerView.getAdapter();
        tab.getViewBinding().viewPager.setCurrentItem(0);
        await(() -> adapter.getData().size() > 0);
        // Switching away and back must not reload the list or add a second header.
        tab.getViewBinding().viewPager.setCurrentItem(1);
        tab.getViewBinding().viewPager.setCurrentItem(0);
        // Lets any work posted by the tab switch run before the list is checked.
        TestServer.idle();
        assertEquals(1, adapter.getHeaderLayout().getChildCount());
        assertEquals(20, adapter.getData().size());
    }

    @Test
    public void theHomesFlashLineOpensTheFlashTabWhichSharesAFlashAsAPictureAndAsksForNewerOnesOnRefreshAndOlderOnesOnLoadMore() throws Exception {
        InformationFragment tab = newsTab();
        // The flash line opens the news page on tab 1, the flash tab.
        assertEquals(1, tab.getViewBinding().viewPager.getCurrentItem());
        FlashNewsFragment flash = page(tab, FlashNewsFragment.class);
        RecyclerView list = flash.getViewBinding().recyclerView;
        await(() -> list.getAdapter() instanceof FlashNewsAdapter && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView one = measure(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivOne);
        // The picture's width is polled until it is set above zero.
        await(() -> one.getLayoutParams().width > 0);
        assertTrue(one.getLayoutParams().width > 0);
        // a row bound again to a flash without a picture opens no picture
        FlashNewsAdapter flashes = (FlashNewsAdapter) list.getAdapter();
        var row = flashes.createViewHolder(list, 0);
        // Binds position 1 first, so the holder carries that row's state before position 0
        // replaces it.
        flashes.bindViewHolder(row, 1);
        flashes.bindViewHolder(row, 0);
        // Clears earlier starts, so the null below can only come from this click.
        shadowOf(flash.requireActivity()).clearNextStartedActivities();
        row.itemView.performClick();
        assertNull(shadowOf(flash.requireActivity()).getNextStartedActivity());
        // a flash is shared as a picture of it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // With the permissions granted and storage mounted, the share can write its picture file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        measure(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvShare).performClick();
        await(() -> flash.getChildFragmentManager().findFragmentByTag("ShareFragment") != null);
        // The ShareFragment's arguments carry a Share whose imagePath must name a non-empty file.
        Share share = flash.getChildFragmentManager().findFragmentByTag("ShareFragment").requireArguments().getParcelable("share");
        assertTrue(new File(share.imagePath).length() > 0);
        // Posts to cls/flash are counted first, so the refresh's body is at index asked and the
        // load more's body is at asked + 1.
        int asked = server.posted("cls/flash").size();
        flash.getViewBinding().refreshLayout.autoRefresh();
        await(() -> server.posted("cls/flash").size() > asked);
        // Refresh asks with the newest flash's timestamp, and load more asks with the oldest's;
        // both are sent as strings.
        assertEquals("1765770000000", server.posted("cls/flash").get(asked).get("lastSortTimestamp").getAsString());
        flash.getViewBinding().refreshLayout.autoLoadMore();
        await(() -> server.posted("cls/flash").size() > asked + 1);
        assertEquals("1765760000000", server.posted("cls/flash").get(asked + 1).get("sortTimestamp").getAsString());
    }

    @Test
    public void visitorPageShowAllBarReopensThePrivacyDialogAndAgreeingOpensTheMainScreen() throws Exception {
        TestServer.routeFromThisApp();
        // The switch is on only while the page starts, which opens it in its visitor form, and is
        // turned off again right after.
        SwitchState.INSTANCE.setEnabled(true);
        ARouter.getInstance().build("/news/information_activity").navigation();
        InformationActivity page = startedActivity(InformationActivity.class);
        SwitchState.INSTANCE.setEnabled(false);
        // In that form, the back arrow is hidden, the show-all bar is shown and only one tab is
        // loaded.
        assertEquals(View.GONE, page.getViewBinding().titleBar.getIvLeft().getVisibility());
        assertEquals(View.VISIBLE, page.getViewBinding().rlShowAll.getVisibility());
        InformationFragment tab = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Also waits for the privacy version, which the dialog's intent carries as the version
        // extra.
        await(() -> tab.getViewBinding().tabLayout.getTabCount() > 0 && page.getViewModel().getPrivacyVersionLiveData().getValue() != null);
        assertEquals(1, tab.getViewBinding().tabLayout.getTabCount());

        page.getViewBinding().rlShowAll.performClick();
        ShadowActivity.IntentForResult dialog = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyDialogWebActivity.class.getName(), dialog.intent.getComponent().getClassName());
        assertEquals("1.0.0", dialog.intent.getStringExtra("version"));
        // A cancelled dialog leaves the page open; only RESULT_OK starts MainActivity and finishes
        // the page.
        shadowOf(page).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null);
        assertTrue(!page.isFinishing());
        shadowOf(page).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        assertEquals("com.soltetec.gliese.module.home.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void homeNewsBlockShowsFlashAndNewsAndPullingTheHomeDownRefreshesIt() throws Exception {
        HomeFragment homeTab = (HomeFragment) TestServer.tab(startApp(), 0);
        HomeNewsFragment home = homeNews(homeTab);
        await(() -> home.getViewBinding().recyclerView.getAdapter().getItemCount() > 0 && home.getViewBinding().upView.getChildCount() > 0);
        assertEquals(2, home.getViewBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(2, home.getViewBinding().upView.getChildCount());
        // Posts to android/bySubCode are counted first, so only a request made by the refresh can
        // raise the count.
        int asked = server.posted("android/bySubCode").size();
        homeTab.refreshHomeData(); // what pulling the home tab down runs
        await(() -> server.posted("android/bySubCode").size() > asked);
        assertTrue(server.posted("android/bySubCode").size() > asked);
    }
}
