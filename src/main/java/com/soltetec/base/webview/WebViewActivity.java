/*
 * Hosts a WebViewFragment under a TitleBar, both configured from the IWebData parcelable in the
 * intent extra "web_data"; without that extra the activity shows a toast and finishes. The right
 * side of the title bar is built from the data's RightAction and flags: a share text or icon, a
 * font-size dialog, or a customer-service entry. Text zoom comes from TextSizeLevel, first from
 * the stored setting through the fragment's zoom config and later from ChangedTextSizeEvent posts
 * received over EventBus. Back presses from the key or the title bar go to the fragment, and the
 * lifecycle overrides feed NBS instrumentation and show or hand back a floating sound view.
 */
package com.soltetec.base.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nortevio.appframework.BaseActivity;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.jsbridge.ResponseCallback;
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

import app.event.ChangedTextSizeEvent;
import app.net.result.DefaultResourceObserver;
import app.router.service.RouterServices;
import core.app.base.rx.AutoDisposeUtils;
import core.app.base.textsize.FontSizeDialog;
import app.article.fontsize.ArticleFontTracker;
import app.config.ToastUtils;
import app.ui.util.eventbus.EventBusUtils;
import app.permission.PermissionDialog;
import app.permission.PermissionChecker;
import lib.base.util.StatusBarUtil;
import app.prefs2.DelegatingKvStore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/base/web")
@NBSInstrumented
public class WebViewActivity extends BaseActivity {
  /**
   * Here id is the level index and value the WebView text zoom percent; getTextZoomPercent looks
   * levels up by their position in values(), which matches id for the three constants.
   */
  public enum TextSizeLevel {
    SMALL_TEXT_SIZE(0, 100),
    DEFAULT_TEXT_SIZE(1, 110), BIG_TEXT_SIZE(2, 120);

    TextSizeLevel(int id, int value) {
      this.id = id;
      this.value = value;
    }

    public int id;
    public int value;
  }

  public WebViewFragment webViewFragment;
  public TitleBar titleBar2;
  public View titleBarView;
  public IWebData webData;
  public RightAction rightAction;
  public final String[] permissions = new String[] {
      Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
  };
  public View floatView = null;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(WebViewActivity.class.getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    StatusBarUtil.setStatusBarStyle(false, true, this);
    // Registration happens before the null check, so it also occurs for an activity that finishes
    // straight away.
    EventBusUtils.register(this);
    webData = getIntent().getParcelableExtra("web_data");
    long start = System.currentTimeMillis();
    if (webData == null) {
      ToastUtils.showToast(getString(R.string.invalid_url));
      finish();
      // The create trace is closed on this early return as well as on the normal path below.
      NBSAppInstrumentation.activityCreateEndIns();
      return;
    }
    titleBar2 = findViewById(R.id.title_bar);
    titleBarView = findViewById(R.id.view_title_bar);
    addWebFragment();
    setupTitleBar();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int orientation = newConfig.orientation;
    // Landscape hides the status bar with FLAG_FULLSCREEN and portrait restores it; each case
    // clears the opposing flag first, so the two are never set together.
    switch (orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        // 横屏
        //隐藏状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        //显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        break;
      default:
        break;
    }
  }

  public final void addWebFragment() {
    // A fragment with this tag may already exist, for example one the FragmentManager restored
    // after recreation; a new one is built and configured only when none exists.
    webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(
        WebViewFragment.class.getSimpleName());
    if (webViewFragment == null) {
      // An empty title lets the page supply its own.
      if (TextUtils.isEmpty(webData.getTitle())) {
        webData.setShowH5Title(true);//设置标题由网页显示
      }
      webViewFragment = WebViewFragment.newInstance(webData);
      //此处展示配置WebFragment的配置
      webViewFragment.setZoomConfig(new WebViewFragment.ZoomConfig() {
        @Override
        public boolean isSupportZoom() {
          return true;
        }

        @Override
        public int getTextZoom() {
          // Read on every call: the stored level index defaults to 0, which gives 100 percent, and
          // an index outside 0 to 2 gives -1.
          DelegatingKvStore kv = new DelegatingKvStore("mmkv_setting_file");
          int textSize = kv.getInt("setting_text_size", 0);
          return getTextZoomPercent(textSize);
        }
      });
      // showFragment tags the fragment with its simple class name, which matches the lookup above.
      showFragment(webViewFragment);
    }
  }

  public void setupTitleBar() {
    titleBar2.setTitle("");
    setupRightActions();
    // The title-bar back icon behaves like the back key and defers to the fragment's back
    // handling.
    titleBar2.setLeftIconAction(v -> {
      if (webViewFragment != null) {
        webViewFragment.handleBackPress();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public final void setupRightActions() {
    rightAction = webData.getRightAction();
    // The right mode is 2 with no action and 1 otherwise; with no action the method stops here, so
    // the font-size and customer-service buttons also depend on a RightAction being present.
    titleBar2.setRightMode(rightAction == null ? 2 : 1);
    if (rightAction == null) {
      return;
    }
    // These blocks run in order, and each may set the right icon and its action again; when
    // several apply, the last one run is the last configuration the bar receives.
    if (webData.isCanShare()) {
      setupRightAction(rightAction);
    }
    if(webData.isCanResizeText()){
      titleBar2.setRightIcon(R.mipmap.icon_set_textsize);
      titleBar2.setRightIconAction(tempView -> {
        ArticleFontTracker.INSTANCE.trackFontAdjust();
        FontSizeDialog fontSizeDialog = new FontSizeDialog();
        fontSizeDialog.show(this);
        fontSizeDialog.attach(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(tempView);
      });
    }
    if (RightAction.CUSTOMER_SERVICE.equals(rightAction)) {
      titleBar2.setRightIcon(R.drawable.ic_base_adverser);
      titleBar2.setRightIconAction(tempView -> {
        UserRouterService router = RouterServices.getUserRouter();
        if (router != null) {
          router.openBindPhone(WebViewActivity.this, "my_order");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(tempView);
      });
    }
  }

  /**
   * 透传JS注册方法到WebView
   */
  public void evaluateJs(String value, ResponseCallback
      callback, String method) {
    // Needs webViewFragment, which is only set once addWebFragment has run.
    webViewFragment.callJsHandler(value, callback, method);
  }

  public void reloadWebView() {
    webViewFragment.showErrorState();
  }

  public final int getTextZoomPercent(int indexOfSize) {
    // Maps a level index to its zoom percent and returns -1 for anything outside the array; for
    // example, 1 gives 110 and 3 gives -1.
    if (TextSizeLevel.values().length <= indexOfSize || indexOfSize < 0) {
      return -1;
    } else {
      return TextSizeLevel.values()[indexOfSize].value;
    }
  }

  /**
   * 按字号档位设置WebView的文字缩放
   */
  public final void applyTextZoom(WebView webView, int indexOfSize) {
    // A null view or an invalid index leaves the settings untouched; otherwise zoom support is
    // enabled and the percent applied, so index 2 sets a text zoom of 120.
    if (webView == null) {
      return;
    }
    int textZoom = getTextZoomPercent(indexOfSize);
    if (textZoom == -1) {
      return;
    }
    WebSettings settings = webView.getSettings();
    settings.setSupportZoom(true);
    settings.setTextZoom(textZoom);
  }

  public final void onShareClick() {
    if (webData.getShare() == null) {
      return;
    }
  }

  public final void setupShareText() {
    titleBar2.setRightText(R.string.share);
    titleBar2.setRightMode(2);
    titleBar2.setRightTextAction(v -> {
      onShareClick();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public final void setupShareIcon(RightAction action) {
    titleBar2.setRightIcon(R.mipmap.icon_shaer_point);
    titleBar2.setRightMode(1);
    titleBar2.setBgColor(Color.parseColor("#FFFFFF"));
    // The tap asks the page's "ytx:originalShare" JS handler, with an empty value and no callback,
    // only for MARKET_SHARE.
    titleBar2.setRightIconAction(v -> {
      if (RightAction.MARKET_SHARE.equals(action)) {
        evaluateJs("", null, "ytx:originalShare");
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public final void setupRightAction(RightAction action) {
    // MARKET_SHARE gets the share icon in mode 1 on a white bar, and every other action gets a
    // text share button in mode 2.
    switch (action) {
      case MARKET_SHARE:
        setupShareIcon(action);
        break;
      default:
        setupShareText();
        break;
    }
  }

  public final void showFragment(Fragment fragment) {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    // Replaces whatever the container holds and records the change on the back stack under the
    // full class name.
    fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
    fragmentTransaction.addToBackStack(fragment.getClass().getName());
    fragmentTransaction.commit();
    // Running pending transactions at once means the fragment is attached by the time this
    // returns.
    supportFragmentManager.executePendingTransactions();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, WebViewActivity.class.getName());
    // The back key is always consumed and handed to the fragment, so here it never finishes the
    // activity by itself.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (webViewFragment != null) {
        webViewFragment.handleBackPress();
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  public void initWebData(IWebData webData) {
    // Only the title bar is rebuilt from the new data; the fragment is not touched here.
    this.webData = webData;
    setupTitleBar();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 判断是否获取权限
   *
   * @return true已获取，false未获取权限
   */
  @TargetApi(Build.VERSION_CODES.M)
  public boolean hasPermissions() {
    // True only if every permission in the array is granted, stopping at the first that is not;
    // checkSelfPermission on an Activity needs API 23, matching the target annotation.
    for (String permission : permissions) {
      if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public void requestPermissions() {
    // The result is observed on the main thread and bound to this activity's lifecycle; a denial
    // opens a non-cancelable PermissionDialog for the same permissions.
    PermissionChecker.of(WebViewActivity.this)
        .request(permissions)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDisposeUtils.bind(this))
        .subscribe(new DefaultResourceObserver<Boolean>() {
          @Override
          public void onNext(Boolean granted) {
            if (granted) {
              ToastUtils.showToast("授权成功");
            } else {
              PermissionDialog permissionDialog = new PermissionDialog(WebViewActivity.this,null);
              permissionDialog.showPermissions(permissions, true, true);
              permissionDialog.setCancelable(false);
            }
          }
        });
  }

  /**
   * 字体设置
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeTextSize(ChangedTextSizeEvent changedTextSizeEvent){
    // Runs on the main thread; the event's text size is treated as a level index, so values
    // outside 0 to 2 are ignored by applyTextZoom.
    applyTextZoom(webViewFragment.getWebView(),changedTextSizeEvent.getTextSize());
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(WebViewActivity.class.getName());
    super.onResume();
    ISoundFloatRouterService soundFloat = RouterServices.getSoundFloatRouter();
    if (soundFloat != null){
      // The returned view replaces floatView, so the same one is passed back on pause and on the
      // next resume.
      floatView = soundFloat.showFloatView(this,floatView);
    }
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onPause() {
    super.onPause();
    ISoundFloatRouterService soundFloat = RouterServices.getSoundFloatRouter();
    if (soundFloat != null){
      // Hands the current float view back to the router when the activity leaves the foreground.
      soundFloat.setFloatView(floatView);
    }
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(WebViewActivity.class.getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(WebViewActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(WebViewActivity.class.getName());
    super.onStop();
  }
}
