/*
 * Hosts a JsBridgeWebView that shows the page described by an IWebData passed in the fragment
 * arguments. onCreateView inflates the views and registers on the event bus, onViewCreated reads
 * the data, seeds the history stack and configures the web view, and onResume loads the URL with
 * app, device and optional token parameters added. Back presses use the WebView's own history when
 * the data allows it, then this fragment's IWebData stack, and finish the host
 * WebViewYingMiActivity once that stack runs out. Full-screen video swaps the web view for
 * videoContainer and flips orientation, file choosing goes through ImageFileActivity with request
 * code 10, and login changes trigger a reload that clears history afterwards.
 */
package com.soltetec.base.webview.yingmi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.image.file.selector.ImageFileActivity;
import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.jsbridge.ResponseCallback;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.R;
import com.soltetec.base.data.event.LoginStatusChangedEvent;
import com.soltetec.base.routerService.UserRouterService;
import com.soltetec.base.webview.data.CallJSHandlerType;
import com.soltetec.base.webview.data.IWebData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import lib.app.framework.web.JsAppInterface;
import lib.app.framework.web.WebUrlBuilder;
import app.web.bridge.WebViewLauncher;
import app.config.ToastUtils;
import app.router.service.RouterServices;
import app.event.StringValueEvent;
import app.ui.util.eventbus.EventBusUtils;
import app.config2.AppInfo;
import app.permission.PermissionDialog;
import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the ProgressContent item-click listener so that tapping the loading or error view
 * calls onProgressItemClick and retries the load.
 */
@NBSInstrumented
public class WebViewYingMiFragment extends Fragment implements ProgressContent.OnProgressItemClickListener {
    /**
     * Static, so one value applies to every instance; when true, setupWebView enables remote
     * debugging of WebView contents on KitKat and later.
     */
    public static boolean debugMode;
    public ProgressContent progressContent;
    public JsBridgeWebView webView;
    public FrameLayout videoContainer;
    public IWebData webData;

    /**
     * Set by the login-changed event and read in onPageFinished, so WebView history is cleared
     * once the reloaded page has finished, then reset to false.
     */
    public boolean clearHistoryPending;
    /**
     * Only read inside setupWebView, so it must be set before onViewCreated runs to have any
     * effect.
     */
    public ZoomConfig zoomConfig;

    /**
     * Pending file chooser answers; each is answered and reset to null in onActivityResult for
     * request code 10.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> fileUriCallback;
    /**
     * Stack of visited page data whose last element is the current page; onViewCreated clears it
     * and pushes the argument data.
     */
    public List<IWebData> history = new ArrayList<>();
    /**
     * Saved by enterCustomView and notified in hideCustomView so the WebView knows the full-screen
     * view was dismissed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    public interface ZoomConfig {
        boolean isSupportZoom();

        int getTextZoom();
    }

    /**
     * Delegates to the host activity when it is a WebViewYingMiActivity; for any other host, or no
     * host, it returns true and the chooser opens without asking.
     */
    public final boolean checkStoragePermission(){
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof WebViewYingMiActivity){
            WebViewYingMiActivity web = (WebViewYingMiActivity)fragmentActivity;
            return web.hasPermissions();
        }
        return true;
    }

    /**
     * The "web_data" key must match the one read back in onViewCreated.
     */
    public static WebViewYingMiFragment newInstance(IWebData webData) {
        WebViewYingMiFragment fragment = new WebViewYingMiFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("web_data", webData);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void trackPageSensorData() {
        webData.getSensorData();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Undoes enterCustomView: toggleOrientation flips the screen back, the web view and title bar
     * return, and the video container is emptied and hidden.
     */
    public final void hideCustomView() {
        toggleOrientation();
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        webView.setVisibility(View.VISIBLE);
        videoContainer.removeAllViews();
        videoContainer.setVisibility(View.GONE);
        if(getActivity() != null && getActivity() instanceof WebViewYingMiActivity) {
            ((WebViewYingMiActivity)getActivity()).titleBar3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirming the dialog forwards to onPermissionConfirmed; the lambda returns null only
     * because the callback type expects a return value.
     */
    public final void showPermissionDialog() {
        new PermissionDialog(requireActivity(), () -> {
            onPermissionConfirmed();
            return null;
        }).show();
    }

    /**
     * Called once from onViewCreated after webData is set, installing the settings, the JS
     * interface and both clients.
     */
    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        String browserUserAgent = webSettings.getUserAgentString();
        // Software layer below API 21, hardware layer from API 21 on.
        if (Build.VERSION.SDK_INT < 21) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        }
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //关闭保存密码提醒
        webSettings.setSavePassword(false);
        //通过调用 setUserAgentString() 方法来设置 自定义userAgent
        webSettings.setUserAgentString(new StringBuffer(browserUserAgent).append(" ").append(AppInfo.versionName()).append(" android").toString());
        // 设置背景
        webView.setBackgroundColor(Color.WHITE);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach JsAppInterface as the global "_app_" object.
        webView.addJavascriptInterface(new JsAppInterface(requireActivity()), "_app_");
        // Zoom settings are applied only for a positive text zoom; otherwise the WebView defaults
        // stay in place.
        if (zoomConfig != null && zoomConfig.getTextZoom() > 0) {
            webSettings.setSupportZoom(zoomConfig.isSupportZoom());
            webSettings.setTextZoom(zoomConfig.getTextZoom());
        }

        if (debugMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        webView.setWebChromeClient(new JsBridge.BridgeWebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.debugWithTag("WebViewFragment", "onProgressChanged: " + newProgress);
                // Pages whose URL contains "newsArticle" are revealed at every progress step
                // instead of waiting for 100.
                if(webData != null && webData.getUrl().contains("newsArticle")){
                    showContentIfLoaded();
                }
                if (newProgress == 100) {
                    showContentIfLoaded();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles starting with "http" or containing the browser's "page cannot open" text
                // are ignored, so the title bar keeps its previous title in those cases.
                if (webData != null && !title.startsWith("http") && !title.contains("网页无法打开")) {
                    FragmentActivity activity = getActivity();
                    if(activity instanceof WebViewYingMiActivity) {
                        ((WebViewYingMiActivity)activity).titleBar3.setTitle(title);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                enterCustomView(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before any check so onActivityResult can answer it later;
                // on Marshmallow and later a missing permission shows the dialog and returns
                // false, telling the WebView the request was not handled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    WebViewYingMiFragment.this.filePathCallback = filePathCallback;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if(checkStoragePermission()){
                            Intent intent = new Intent(getActivity(), ImageFileActivity.class);
                            // Request code 10 is the one matched in onActivityResult.
                            startActivityForResult(intent, 10);
                        }else{
                            showPermissionDialog();
                            return false;
                        }
                    }else{
                        Intent intent = new Intent(getActivity(), ImageFileActivity.class);
                        startActivityForResult(intent, 10);
                    }

                    return true;
                } else {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }

            }
        });

        webView.setWebViewClient(new JsBridge.BridgeWebViewClient(webView.getBridge()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The view may already have been destroyed
                if(webView == null){
                    return;
                }
                // Any page finish reveals the content unless an error view is showing.
                showContentIfLoaded();
                // Clearing happens only after a page has finished, so the pending flag set by a
                // login change takes effect on the reload it triggered.
                if (clearHistoryPending) {
                    webView.clearHistory();
                    clearHistoryPending = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each navigation hides the web view behind the progress view until progress
                // reaches 100 or the page finishes.
                hideWebViewForLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback shows the error for any failure; the API 21 overload below
                // limits it to main-frame requests.
                showError();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Detail links are opened in a new titled web screen only when the host exists and
                // is not WebViewYingMiActivity; inside WebViewYingMiActivity, or with any other
                // URL, the default handling loads it in place.
                if ((getActivity() == null || getActivity() instanceof WebViewYingMiActivity) || !isDetailUrl(url)) {
                    getActivity();
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // The new screen's title is the current page title followed by the "details"
                    // suffix.
                    startActivity(WebViewLauncher.newTitledUrlIntent(getActivity(), url, webData.getTitle() + "详情"));
                    return true;
                }
            }

            @Override
            @RequiresApi(api = 21)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored so one broken
                // asset does not replace the page with the error view.
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
    }

    /**
     * Retry from the progress or error view; nothing happens if no page data was received.
     */
    @Override
    public void onProgressItemClick() {
        // reload
        if (webData != null) {
            loadCurrentUrl();
        }
    }

    /**
     * Plain substring tests, so any URL containing one of the four fragments counts as a detail
     * page regardless of scheme or host.
     */
    public final boolean isDetailUrl(String url) {
        return url.contains(".broker.example/detail.html?") ||
                url.contains(".broker.example/app-h5/module") ||
                url.contains(".broker.example/report-detail.html?") ||
                url.contains("/stockweb/stock/announcement/detail?");
    }

    /**
     * Needs both webView and webData non-null; shows progress, adds version, channel, light theme,
     * device id and platform parameters, adds the token only when the data asks for it, then loads
     * and reports the load to SensorsData.
     */
    public final void loadCurrentUrl() {
        progressContent.showProgress();
        WebUrlBuilder webUrlBuilder = new WebUrlBuilder(getActivity(), webData.getUrl());
        webUrlBuilder.appendAppVersion();
        webUrlBuilder.appendChannel();
        webUrlBuilder.appendTheme(false);
        webUrlBuilder.appendDeviceId();
        webUrlBuilder.appendPlatform();
        if (webData.isNeedWithToken()) {
            webUrlBuilder.appendToken();
        }
        String url = webUrlBuilder.build();
        Logger.debug("===>" + url);
        WebView wv = webView;
        wv.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(wv, url);
    }

    /**
     * Pops the current entry and loads the one before it. For history [A, B]: B is removed,
     * webData becomes A, A is loaded, the host is updated and true is returned. With one entry or
     * none, or when the previous entry is null, a WebViewYingMiActivity host is finished and false
     * is returned.
     */
    public boolean goBackInHistory() {
        if (history != null && history.size() > 1) {
            history.remove(history.size() - 1);
            webData = history.get(history.size() - 1);
            if (webData != null) {
                loadCurrentUrl();
                if(getActivity() != null && getActivity() instanceof WebViewYingMiActivity) {
                    ((WebViewYingMiActivity)getActivity()).setWebData(webData);
                }
                return true;
            } else {
                if(getActivity() instanceof WebViewYingMiActivity) {
                    getActivity().finish();
                }
                return false;
            }
        } else {
            if(getActivity() instanceof WebViewYingMiActivity) {
                getActivity().finish();
            }
            return false;
        }
    }

    /**
     * Appends without checking for duplicates; goBackInHistory pops in reverse order.
     */
    public final void addToHistory(IWebData webData) {
        history.add(webData);
    }

    /**
     * Guards only on webView, which is null after onDestroyView; webData is assumed set.
     */
    public void reloadPage() {
        if (webView != null) {
            loadCurrentUrl();
        }
    }

    public final void onPermissionConfirmed(){
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof WebViewYingMiActivity){
            WebViewYingMiActivity web = (WebViewYingMiActivity)fragmentActivity;
            web.requestPermissions();
        }
    }

    /**
     * Silently does nothing once the view has been destroyed; data is passed before the callback
     * and the handler name last.
     */
    public void callJsHandler(String data, final ResponseCallback responseCallback, String name) {
        if (webView != null) {
            webView.callHandler(data, responseCallback, name);
        }
    }

    /**
     * Returns true when the back press was consumed. With no web view, a WebViewYingMiActivity
     * host gets its own back handling and false is returned.
     */
    public boolean handleBackPress() {
        if (webView == null) {
            if (getActivity() instanceof WebViewYingMiActivity) {
                getActivity().onBackPressed();
            }
            return false;
        }
        // In-page history is used only when the page data allows it; otherwise navigation falls
        // back to the IWebData stack.
        if (webView.canGoBack() && webData.canUsePageHistory()) {
            webView.goBack();
            return true;
        } else {
            return goBackInHistory();
        }
    }

    public void setZoomConfig(ZoomConfig zoomConfig) {
        this.zoomConfig = zoomConfig;
    }

    public final void shareCurrentPage() {
        webData.getShare();
    }

    /**
     * Hides the web view and title bar and shows the player view full screen; toggleOrientation
     * runs first so portrait becomes landscape, and hideCustomView flips it back.
     */
    public final void enterCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        toggleOrientation();
        webView.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        videoContainer.addView(view);
        customViewCallback = callback;
        if(getActivity() != null && getActivity() instanceof WebViewYingMiActivity) {
            ((WebViewYingMiActivity)getActivity()).titleBar3.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the web view's layout space while the progress view is
     * shown.
     */
    public final void hideWebViewForLoading() {
        progressContent.showProgress();
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flips relative to the current configuration, so the same call serves both entering and
     * leaving full screen.
     */
    public final void toggleOrientation() {
        if (getActivity() != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * The chosen path comes from the "file_result" extra only on RESULT_OK; a cancel or empty path
     * answers the WebView with null so a later chooser request can still be served.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            String filePath = null;
            if(resultCode == Activity.RESULT_OK){
                filePath = data.getStringExtra("file_result");
            }
            if (filePathCallback != null) {
                if(TextUtils.isEmpty(filePath)){
                    filePathCallback.onReceiveValue(null);
                }else{
                    Uri result = Uri.fromFile(new File(filePath));
                    filePathCallback.onReceiveValue(new Uri[]{result});
                }
                // Cleared after answering so the same callback is never invoked twice.
                filePathCallback = null;
            }

            if (fileUriCallback != null) {
                if(TextUtils.isEmpty(filePath)){
                    fileUriCallback.onReceiveValue(null);
                }else{
                    Uri result = Uri.fromFile(new File(filePath));
                    fileUriCallback.onReceiveValue(result);
                }
                fileUriCallback = null;
            }
        }
    }


    /**
     * enableSlowWholeDocumentDraw must run before any WebView is created, which is why it sits
     * here before onCreateView inflates the layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(WebViewYingMiFragment.class.getName());
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        NBSFragmentSession.fragmentOnCreateEnd(WebViewYingMiFragment.class.getName());
    }

    /**
     * Registers this fragment on the event bus here; onDestroyView unregisters it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment", container);
        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        progressContent = (ProgressContent) rootView.findViewById(R.id.progress_content);
        progressContent.setProgressViewId(R.layout.ui_framework_common_ying_mi_loading_layout);
        webView = (JsBridgeWebView) rootView.findViewById(R.id.web_view);
        videoContainer = (FrameLayout) rootView.findViewById(R.id.videoContainer);
        EventBusUtils.register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment");
        return rootView;
    }

    /**
     * Detaches the web view from its parent before destroying it; exceptions and Errors are only
     * logged so the bus unregistration below still runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.removeAllViews();
                webView.release();
                webView.clearCache(false);
                webView.destroy();
                // Nulling the field is what the guards in onPageFinished, reloadPage,
                // callJsHandler, onPause and handleBackPress test for.
                webView = null;
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        } catch (Error e2) {
            Logger.error(e2.getMessage());
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks history for clearing and reloads, so the token-bearing URL is rebuilt for the new
     * login state.
     */
    @Subscribe
    public void onLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        clearHistoryPending = true;
        reloadPage();
    }

    /**
     * Receives every StringValueEvent posted on the bus and passes its value to account binding
     * when a host activity and the user router are present.
     */
    @Subscribe
    public void onNeedLogin(StringValueEvent event) {
        UserRouterService userRouter = RouterServices.getUserRouter();
        if (WebViewYingMiFragment.this.getActivity() != null && userRouter != null) {
            userRouter.bindAccount(WebViewYingMiFragment.this.getActivity(), event.getValue());
        }
    }

    /**
     * Loads when the web view has no URL yet (first display) or the page data allows reload on
     * each resume, then notifies the page through the ON_VISIBLE handler with empty data and no
     * callback.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment");
        super.onResume();
        webView.onResume();
        if (webData != null && (TextUtils.isEmpty(webView.getUrl()) || webData.canReload())) {
            loadCurrentUrl();
            afterResumeReload();
        }
        callJsHandler("", null, CallJSHandlerType.ON_VISIBLE.getHandlerName());
        NBSFragmentSession.fragmentSessionResumeEnd(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Without "web_data" a toast is shown and setup stops early, leaving webData null so onResume
     * skips loading.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webData = getArguments().getParcelable("web_data");
        if (webData == null) {
            ToastUtils.showToastRes(R.string.invalid_url);
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }

        progressContent.setProgressItemClickListener(this);
        trackPageSensorData();
        // Clearing first means a recreated view restarts the stack with this single entry.
        history.clear();
        addToHistory(webData);

        setupWebView();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * GONE hides the web view entirely so only the error view is visible.
     */
    public void showError() {
        progressContent.showError();
        webView.setVisibility(View.GONE);
    }

    /**
     * Content is revealed only when no error view exists or it is hidden, so a later progress
     * update cannot cover a main-frame error. The share check runs on every call, so it repeats
     * with each progress update that reaches here.
     */
    public final void showContentIfLoaded() {
        if (progressContent.getErrorView() == null ||
                (progressContent.getErrorView() != null && progressContent.getErrorView().getVisibility() == View.GONE)) {
            progressContent.showContent();
            webView.setVisibility(View.VISIBLE);
        }
        if (webData.getShare() != null && webData.getShare().immediately) {
            shareCurrentPage();
        }
    }

    public final void afterResumeReload() {
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Pauses the web view only while it still exists.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(WebViewYingMiFragment.class.getName(), isVisible());
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(WebViewYingMiFragment.class.getName(), "com.soltetec.base.webview.yingmi.WebViewYingMiFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //监听fragment隐藏、显示
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, WebViewYingMiFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
