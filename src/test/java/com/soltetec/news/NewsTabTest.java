package com.soltetec.news;

import static com.soltetec.gliese.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.common.ui.SwitchState;
import app.router.service.RouterServices;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.base.data.InformationBySubItem;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity;
import com.soltetec.news.R;
import com.soltetec.news.adapter.FlashNewsAdapter;
import com.soltetec.news.adapter.InformationPagerAdapter;
import com.soltetec.news.ui.InformationActivity;
import com.soltetec.news.ui.fragment.FlashNewsFragment;
import com.soltetec.news.ui.fragment.HomeNewsFragment;
import com.soltetec.news.ui.fragment.InformationFragment;
import com.soltetec.news.ui.fragment.InformationPagerFragment;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.SERVER;
    }

    static <T extends Fragment> T show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (T) fragment;
    }

    static <T extends Activity> T routed(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static InformationFragment newsTab() throws InterruptedException {
        InformationFragment tab = show((Fragment) ARouter.getInstance().build("/news/information_fragment").navigation());
        await(() -> tab.getViewBinding().tabLayout.getTabCount() > 0);
        return tab;
    }

    @Test
    public void newsTabShowsTheConfigTabsAndPagesTheFirstTabsList() throws Exception {
        InformationFragment tab = newsTab();
        assertEquals("要闻", tab.getViewBinding().tabLayout.getTitleView(0).getText().toString());
        assertEquals("快讯", tab.getViewBinding().tabLayout.getTitleView(1).getText().toString());

        InformationPagerFragment page = (InformationPagerFragment) tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.getViewBinding().recyclerView;
        InformationPagerAdapter adapter = (InformationPagerAdapter) list.getAdapter();
        await(() -> adapter.getData().size() > 0);
        assertEquals(20, adapter.getData().size());
        adapter.onLoadMoreRequested();
        await(() -> adapter.getData().size() > 20);
        assertEquals(22, adapter.getData().size());
        assertEquals("A22", ((InformationBySubItem) adapter.getData().get(21)).getNewsId());
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, row(list, adapter.getItemCount() - 1).findViewById(R.id.load_more_load_end_view).getVisibility());
    }

    @Test
    public void goingBackToANewsTabKeepsItsListAsItWas() throws Exception {
        InformationFragment tab = newsTab();
        InformationPagerFragment page = (InformationPagerFragment) tab.getChildFragmentManager().getFragments().get(0);
        InformationPagerAdapter adapter = (InformationPagerAdapter) page.getViewBinding().recyclerView.getAdapter();
        await(() -> adapter.getData().size() > 0);
        tab.getViewBinding().viewPager.setCurrentItem(1);
        tab.getViewBinding().viewPager.setCurrentItem(0);
        await(() -> false);
        assertEquals(1, adapter.getHeaderLayout().getChildCount());
        assertEquals(20, adapter.getData().size());
    }

    @Test
    public void flashTabListsTheFlashNewsAndAsksForNewerOnesOnRefreshAndOlderOnesOnLoadMore() throws Exception {
        InformationFragment tab = newsTab();
        tab.getViewBinding().viewPager.setCurrentItem(1);
        FlashNewsFragment flash = (FlashNewsFragment) tab.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = flash.getViewBinding().recyclerView;
        await(() -> list.getAdapter() instanceof FlashNewsAdapter && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView one = row(list, 1).findViewById(R.id.ivOne);
        await(() -> one.getLayoutParams().width > 0);
        assertTrue(one.getLayoutParams().width > 0);
        int asked = server.posted("cls/flash").size();
        flash.getViewBinding().refreshLayout.autoRefresh();
        await(() -> server.posted("cls/flash").size() > asked);
        assertEquals("1765770000000", server.posted("cls/flash").get(asked).get("lastSortTimestamp").getAsString());
        flash.getViewBinding().refreshLayout.autoLoadMore();
        await(() -> server.posted("cls/flash").size() > asked + 1);
        assertEquals("1765760000000", server.posted("cls/flash").get(asked + 1).get("sortTimestamp").getAsString());
    }

    @Test
    public void visitorPageShowAllBarReopensThePrivacyDialogAndAgreeingOpensTheMainScreen() throws Exception {
        TestServer.routeFromThisApp();
        SwitchState.INSTANCE.setEnabled(true);
        ARouter.getInstance().build("/news/information_activity").navigation();
        InformationActivity page = routed(InformationActivity.class);
        SwitchState.INSTANCE.setEnabled(false);
        assertEquals(View.GONE, page.getViewBinding().titleBar.getIvLeft().getVisibility());
        assertEquals(View.VISIBLE, page.getViewBinding().rlShowAll.getVisibility());
        InformationFragment tab = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        await(() -> tab.getViewBinding().tabLayout.getTabCount() > 0 && page.getViewModel().getPrivacyVersionLiveData().getValue() != null);
        assertEquals(1, tab.getViewBinding().tabLayout.getTabCount());

        page.getViewBinding().rlShowAll.performClick();
        ShadowActivity.IntentForResult dialog = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyDialogWebActivity.class.getName(), dialog.intent.getComponent().getClassName());
        assertEquals("1.0.0", dialog.intent.getStringExtra("version"));
        shadowOf(page).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null);
        assertTrue(!page.isFinishing());
        shadowOf(page).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        assertEquals("com.soltetec.gliese.module.home.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void homeNewsBlockShowsFlashAndNewsAndTheRouterServiceRefreshesIt() throws Exception {
        HomeNewsFragment home = show((Fragment) ARouter.getInstance().build("/news/home_news").navigation());
        await(() -> home.getViewBinding().recyclerView.getAdapter().getItemCount() > 0 && home.getViewBinding().upView.getChildCount() > 0);
        assertEquals(2, home.getViewBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(2, home.getViewBinding().upView.getChildCount());
        int asked = server.posted("android/bySubCode").size();
        RouterServices.Companion.getNewsRouter().attachNewsFragment(home);
        await(() -> server.posted("android/bySubCode").size() > asked);
        assertTrue(server.posted("android/bySubCode").size() > asked);
    }

    @Test
    public void homeFlashLineOpensTheNewsPageOnTheFlashTab() throws Exception {
        HomeNewsFragment home = show((Fragment) ARouter.getInstance().build("/news/home_news").navigation());
        await(() -> home.getViewBinding().upView.getChildCount() > 0);
        home.getViewBinding().upView.getChildAt(0).performClick();
        InformationActivity page = Robolectric.buildActivity(InformationActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        InformationFragment tab = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        await(() -> tab.getViewBinding().tabLayout.getTabCount() > 0);
        assertEquals(1, tab.getViewBinding().viewPager.getCurrentItem());
    }
}
