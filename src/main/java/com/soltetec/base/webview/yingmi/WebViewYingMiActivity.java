/*
 * Hosts one WebView fragment built from a parcelable web-data extra and builds the title bar
 * around it. onCreate reads that data and ends early with a toast if it is missing. Otherwise it
 * creates or reuses the fragment, then sets the title bar's back, share, text-size and
 * customer-service actions from the same data. Text zoom uses a three-level table: the fragment
 * reads the saved level through a ZoomConfig when it is created, and later changes arrive as
 * EventBus events applied straight to its WebView. The back key and the title bar both hand back
 * presses to the fragment, and a floating view is passed to and taken back from a router service
 * across pause and resume.
 */
package com.soltetec.base.webview.yingmi;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nortevio.appframework.BaseActivity;
import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.R;
import com.soltetec.base.routerService.ISoundFloatRouterService;
import com.soltetec.base.routerService.UserRouterService;
import com.soltetec.base.webview.data.IWebData;
import com.soltetec.base.webview.data.RightAction;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lib.base.util.StatusBarUtil;
import app.router.service.RouterServices;
import core.app.base.textsize.FontSizeDialog;
import app.core.framework.lifecycle.LifecycleTransformer;
import app.prefs2.DelegatingKvStore;
import app.config.ToastUtils;
import app.event.ChangedTextSizeEvent;
import app.net.result.DefaultResourceObserver;
import app.core.permission.request.rx.PermissionRequest;
import app.permission.PermissionDialog;
import app.ui.util.eventbus.EventBusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 嵌入一个Fragment来处理WebView的逻辑
 */
@NBSInstrumented
public class WebViewYingMiActivity extends BaseActivity {
    /**
     * Set by initFragment, either restored from the fragment manager by tag or newly created; the
     * back handlers and the text-size event handler use it.
     */
    public WebViewYingMiFragment fragment;
    public TitleBar titleBar3;
    public View titleBarView;

    /**
     * Starts null; onPause hands it to the sound-float service, and onResume stores whatever view
     * that service returns, so one view is carried across pause and resume.
     */
    public View pendingView = null;

    /**
     * Set only from the "web_data" intent extra or setWebData; the title bar and fragment setup
     * read it, so both need it non-null.
     */
    public IWebData webData;

    public RightAction rightAction;

    /**
     * Checked one by one in hasPermissions, and also requested and shown in the denial dialog by
     * requestPermissions.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and activityCreateEndIns is called on both exit
        // paths so each trace is closed.
        NBSTraceEngine.startTracing(WebViewYingMiActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setStatusBarStyle(false, true, this);
        EventBusUtils.register(this);
        webData = getIntent().getParcelableExtra("web_data");
        long tm1 = System.currentTimeMillis();
        // Without data nothing else is set up: the title bar and fragment stay null and the
        // activity finishes.
        if (webData == null) {
            ToastUtils.showToast(getString(R.string.invalid_url));
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        titleBar3 = findViewById(R.id.title_bar);
        titleBarView = findViewById(R.id.view_title_bar);

        initFragment();
        setupTitleBar();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Right mode is 1 when an action exists and 2 when there is none. With no action, no right
     * icon or text is set.
     */
    public final void initRightActions(){
        rightAction = webData.getRightAction();
        int visibleRight = 1;
        if (rightAction == null) {
            visibleRight = 2;
        }
        titleBar3.setRightMode(visibleRight);
        if (rightAction == null) {
            return;
        }
        // Sharing goes through setupRightAction, whose only branch calls initShareAction, which
        // sets the right mode to 2 and so replaces the 1 set above.
        if (webData.isCanShare()) {
            setupRightAction(rightAction);
        }
        if (webData.isCanResizeText()) {
            titleBar3.setRightIcon(R.mipmap.icon_set_textsize);
            titleBar3.setRightIconAction( v -> {
                FontSizeDialog fontSizeDialog = new FontSizeDialog();
                fontSizeDialog.show(WebViewYingMiActivity.this);
                fontSizeDialog.attach(WebViewYingMiActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // This runs after the text-size block, so when both apply, the customer-service icon and
        // click action replace the font-size ones.
        if (RightAction.CUSTOMER_SERVICE.equals(rightAction)) {
            titleBar3.setRightIcon(R.drawable.ic_base_adverser);
            titleBar3.setRightIconAction(v -> {
                UserRouterService service = RouterServices.getUserRouter();
                if (service != null)
                    service.openBindPhone(this, "my_order");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setupTitleBar() {
        titleBar3.setTitle("");
        initRightActions();
        // The left icon does the same as the hardware back key in onKeyDown: the fragment decides
        // whether to go back in the page or close.
        titleBar3.setLeftIconAction(v -> {
            if (fragment != null) {
                fragment.handleBackPress();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void initFragment() {
        // The lookup tag is the simple class name, the same tag showFragment uses, so a fragment
        // the system restored after recreation is found and kept instead of being added again.
        fragment = (WebViewYingMiFragment) getSupportFragmentManager().findFragmentByTag(WebViewYingMiFragment.class.getSimpleName());
        //解决系统activity恢复后fragment被恢复导致重复初始化问题
        if (fragment == null) {
            // This must be set before newInstance, which receives webData. With no native title,
            // the page's own title is shown.
            if (TextUtils.isEmpty(webData.getTitle())) {
                webData.setShowH5Title(true);
            }

            fragment = WebViewYingMiFragment.newInstance(webData);
            fragment.setZoomConfig(new WebViewYingMiFragment.ZoomConfig() {
                @Override
                public int getTextZoom() {
                    // Read each time the fragment asks for zoom. With nothing saved the index is
                    // 0, which maps to 100; an index outside 0 to 2 gives -1.
                    DelegatingKvStore kvStore = new DelegatingKvStore("mmkv_setting_file");  //设置文件名称
                    int textSize = kvStore.getInt("setting_text_size", 0);
                    return convertTextSizeIndex(WebViewYingMiActivity.this, textSize);
                }

                @Override
                public boolean isSupportZoom() {
                    return true;
                }
            });
            showFragment(fragment);
        }
    }

    /**
     * Activity.checkSelfPermission needs API 23. The loop returns false at the first permission
     * not granted and true only when all are granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermissions() {
        for (String perm : requiredPermissions) {
            if (this.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        // The back-stack entry is named with the full class name, while the tag uses the simple
        // name.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        // This runs the transaction at once, so the fragment is attached before setupTitleBar runs
        // and before any event handler calls fragment.getWebView().
        fragmentManager.executePendingTransactions();
    }

    public void requestPermissions() {
        // The result is observed on the main thread and bound to this activity's lifecycle so the
        // dialog and toast run on the UI thread.
        PermissionRequest.with(this)
                    .request(requiredPermissions)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(LifecycleTransformer.bindLifecycle(this))
                    .subscribe(new DefaultResourceObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                ToastUtils.showToast("授权成功");
                            }
                            else {
                                //不允许
                                PermissionDialog dialog = new PermissionDialog(WebViewYingMiActivity.this, null);
                                dialog.showPermissions(getPermissions(WebViewYingMiActivity.this), true, true);
                                dialog.setCanceledOnTouchOutside(false);
                            }
                        }
                    });
    }

    /**
     * Static forwarders so the anonymous inner classes above can reach instance members through an
     * explicit activity reference.
     */
    public static String[] getPermissions(WebViewYingMiActivity instance) {
        return instance.requiredPermissions;
    }

    public static int convertTextSizeIndex(WebViewYingMiActivity instance, int textSize){
        return instance.getTextSizeValue(textSize);
    }

    /**
     * A null WebView or an index outside the table leaves the settings unchanged. For example,
     * index 2 gives setTextZoom(120), meaning 120 percent.
     */
    public final void applyTextZoom(WebView webView, int textSize) {
        if (webView != null) {
            int zoom = getTextSizeValue(textSize);
            if (zoom == -1) {
                return;
            }
            WebSettings webSetting = webView.getSettings();
            webSetting.setSupportZoom(true);
            webSetting.setTextZoom(zoom);
        }
    }

    /**
     * 分享事件处理
     * */
    public final void onShareClick() {
        if (webData.getShare() == null) {
        }
    }

    public final void initShareAction() {
        titleBar3.setRightText(R.string.share);
        titleBar3.setRightMode(2);
        titleBar3.setRightTextAction( v ->{
            onShareClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void setupRightAction(RightAction action){
        switch (action){
            default:
                initShareAction();
                break;
        }
    }

    /**
     * Only the title bar is rebuilt from the new data; the fragment created in onCreate keeps the
     * data it was built with.
     */
    public void setWebData(IWebData webData) {
        this.webData = webData;
        setupTitleBar();
    }

    /**
     * 更改文章字体大小
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTextSize(ChangedTextSizeEvent eventInfo) {
        applyTextZoom(fragment.getWebView(), eventInfo.getTextSize());
    }

    /**
     * Maps a saved size index to a WebView text-zoom percentage. getTextSizeValue looks levels up
     * by declaration position, so each id must equal its position.
     */
    public enum TextSizeLevel {

        SMALL_TEXT_SIZE(0, 100),
        DEFAULT_TEXT_SIZE(1, 110),
        BIG_TEXT_SIZE(2, 120);

        public int id;
        public int value;

        TextSizeLevel(int id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public final int getTextSizeValue(int id) {
        // Bounds are checked before indexing, so negative or too-large ids return -1 instead of
        // throwing; for example, id 3 with three levels gives -1.
        if (TextSizeLevel.values().length > id && id >= 0) {
            return TextSizeLevel.values()[id].value;
        }else{
            return -1;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait forces it out again. Any other
        // orientation value leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:// 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:// 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription started in onCreate so no text-size events are delivered
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, WebViewYingMiActivity.class.getName());
        // Back is always consumed here, even with no fragment, so the activity never closes
        // through the default key handling; closing is left to the fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null) {
                fragment.handleBackPress();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ISoundFloatRouterService service = RouterServices.getSoundFloatRouter();
        // The current floating view is handed back to the service while the activity is not
        // visible.
        if (service != null) service.setFloatView(pendingView);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WebViewYingMiActivity.class.getName());
        super.onResume();
        ISoundFloatRouterService service = RouterServices.getSoundFloatRouter();
        // The returned view replaces pendingView so the same view can be handed back on the next
        // pause.
        if (service != null) pendingView = service.showFloatView(this, pendingView);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(WebViewYingMiActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is notified before super.onStart, and the start-end marker is recorded
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(WebViewYingMiActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WebViewYingMiActivity.class.getName());
        super.onStop();
    }
}
