package com.soltetec.finance;

import static com.soltetec.gliese.TestServer.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.base.webview.data.IWebData;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.gliese.TestServer;
import com.soltetec.gliese.module.splash.SplashActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.soltetec.finance.home.FinanceDetailActivity;
import com.soltetec.quotes.api.QuoteServerType;

import app.base.domain.DomainUtil;
import app.kvstore.AppStorage;
import finance.api.provider.ApiServerType;
import app.prefs2.DelegatingKvStore;
import app.share2.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @BeforeClass
    public static void server() {
        assertNotNull(TestServer.SERVER);
    }

    @Before
    public void route() {
        TestServer.routeFromThisApp();
        SessionManager.Companion.logout(RuntimeEnvironment.getApplication());
    }

    /** Lets requests still running finish inside this test's application. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("MainActivity"));
        return next[0];
    }

    static String url(Intent web) {
        return ((IWebData) web.getParcelableExtra("web_data")).getUrl();
    }

    static View show(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    static void login() {
        User user = new User();
        user.setToken("t1");
        new DelegatingKvStore("finance_file_name").putString("finance_token", "ym1");
        SessionManager.Companion.login(user, RuntimeEnvironment.getApplication(), "");
    }

    @Test
    public void financeTabListsFundsAndAFundOpensItsPageAfterLogin() throws Exception {
        AppStorage.Companion.getStorage().putString("key_privacy_version", "1.0.0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> new DelegatingKvStore("finance_file_name").getBoolean("toggle", false));
        View root = show("/finance/home");
        RecyclerView list = root.findViewById(R.id.finance_list);
        await(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.finance_content_root).getVisibility());
        CommonTabLayout tabs = root.findViewById(R.id.finance_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("长期投资稳健", tabs.getTitleView(1).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner_view).getVisibility());
        RecyclerView funds = list.getChildAt(0).findViewById(R.id.item_fund_list);
        assertEquals(2, funds.getAdapter().getItemCount());
        funds.getChildAt(0).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));
        login();
        Intent detail = next();
        assertTrue(url(detail), url(detail).contains("000001"));
        TextView nick = root.findViewById(R.id.nick_name);
        await(() -> nick.getText().toString().contains("理财新人"));
        assertEquals("Hi，理财新人", nick.getText().toString());
        root.findViewById(R.id.finance_my_assets).performClick();
        assertTrue(url(next()).contains("assets.html?storeId="));
    }

    @Test
    public void withTheOnlineSwitchOffTheTabShowsOnlyItsPlaceholder() {
        new DelegatingKvStore("finance_file_name").putBoolean("toggle", false);
        View root = show("/finance/home");
        assertEquals(View.VISIBLE, root.findViewById(R.id.finance_empty_root).getVisibility());
        assertNotEquals(View.VISIBLE, root.findViewById(R.id.finance_content_root).getVisibility());
    }

    @Test
    public void hotFundsShowTheirReturnsAndOpenAFund() throws Exception {
        login();
        View root = show("/quotes/hot_money");
        TextView third = root.findViewById(com.soltetec.quotes.R.id.priceLimit3);
        await(() -> third.getText().length() > 0);
        assertEquals("示例指数C", ((TextView) root.findViewById(com.soltetec.quotes.R.id.name3)).getText().toString());
        assertEquals("-5.23%", third.getText().toString());
        assertEquals("+2.15%", ((TextView) root.findViewById(com.soltetec.quotes.R.id.priceLimit)).getText().toString());
        root.findViewById(com.soltetec.quotes.R.id.protect2).performClick();
        assertTrue(url(next()).contains("000002"));
    }

    @Test
    public void categoryPageDescribesTheChosenCategory() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FinanceDetailActivity.Companion.start(host, 2);
        FinanceDetailActivity page = Robolectric.buildActivity(FinanceDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长期投资", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.getString(R.string.financial_longterm_text), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void moduleStartPointsFinanceAndQuotesAtTheServer() {
        assertTrue(DomainUtil.getServerDomain(ApiServerType.FinanceServerType.INSTANCE).startsWith(TestServer.SERVER.baseUrl()));
        assertTrue(DomainUtil.getServerDomain(QuoteServerType.INSTANCE).startsWith(TestServer.SERVER.baseUrl()));
    }
}
