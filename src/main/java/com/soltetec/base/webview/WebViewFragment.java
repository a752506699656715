/*
 * Hosts a JS-bridge WebView inside a fragment and loads pages described by IWebData, adding app,
 * user, device and tracking parameters to each URL before loading. onCreateView binds the views,
 * onViewCreated reads the parcelled data, seeds webDataStack and installs the bridge handlers and
 * both clients, and the first actual load happens in onResume. The clients switch the progress
 * view between loading, content and error, run fullscreen video, answer file choosers through an
 * image picker activity and open detail links in a new screen. Back handling walks WebView history
 * first and then pops webDataStack. Event bus subscriptions refresh the page on login change and
 * start account binding.
 */
package com.soltetec.base.webview;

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

import logging.Logger;
import app.config2.AppInfo;
import app.config.ToastUtils;
import app.crypto.DomainMapper;
import app.ui.util.eventbus.EventBusUtils;
import app.core.module.bridge.BridgeAction;
import app.core.module.bridge.BridgeJsHandler;
import lib.app.framework.web.WebUrlBuilder;
import app.web.bridge.WebViewLauncher;
import app.web.bridge.WebViewListener;
import app.event.StringValueEvent;
import app.router.service.RouterServices;
import app.permission.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the progress view's item click so that tapping it reloads the current page through
 * loadPage.
 */
@NBSInstrumented
public class WebViewFragment extends Fragment implements ProgressContent.ProgressItemClickListener {

    /**
     * Static, so every instance shares it; when set, setupWebView turns on remote contents
     * debugging, which the platform applies to all WebViews in the process.
     */
    public static boolean debuggable;
    public ProgressContent progressContent;
    public JsBridgeWebView webView;
    /**
     * Data for the page now shown; setWebData and goBackToPreviousData replace it, and most
     * methods dereference it without a null check, so they need it set first.
     */
    public IWebData webData;
    /**
     * The last entry matches webData after a step back; onViewCreated clears it and seeds it with
     * the first page's data.
     */
    public List<IWebData> webDataStack = new ArrayList<>();
    public FrameLayout videoContainer;
    /**
     * Pending file chooser answers; each is called once in onActivityResult and then reset to
     * null, so the WebView never receives a second answer for the same request.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Stored by enterFullScreen and called by exitFullScreen to tell the page that its custom view
     * has been hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Set on login change; onPageFinished then clears history once the reload completes, so back
     * cannot return to pages loaded before the login changed.
     */
    public boolean clearHistoryPending;
    public WebViewListener webStateListener;
    public ZoomConfig zoomConfig;

    /**
     * The data goes into the arguments bundle under "web_data", so it survives fragment
     * recreation; onViewCreated reads the same key, so both must change together.
     */
    public static WebViewFragment newInstance(IWebData data) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("web_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each BridgeAction gets its own handler bound to this fragment and the bridge view, under
     * that action's handler name; page script can call only the names registered here. Needs
     * webView, so it must run after onCreateView.
     */
    public final void registerJsHandlers() {
        webView.registerHandler(BridgeAction.NAVIGATE.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.NAVIGATE));
        webView.registerHandler(BridgeAction.ANALYTICS.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.ANALYTICS));
        webView.registerHandler(BridgeAction.SHARE.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.SHARE));
        webView.registerHandler(BridgeAction.DESTROY.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.DESTROY));
        webView.registerHandler(BridgeAction.ACTION.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.ACTION));
        webView.registerHandler(BridgeAction.WECHAT.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.WECHAT));
        webView.registerHandler(BridgeAction.OFFLINE.getHandlerName(), new BridgeJsHandler(this, webView, BridgeAction.OFFLINE));
    }

    /**
     * Returns the host WebViewActivity's permission check; any other host, or none, counts as
     * true. The file chooser uses it to pick between opening the picker and asking for permission.
     */
    public final boolean isActivityBackAllowed() {
        Activity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) activity;
            return webViewActivity.hasPermissions();
        }
        return true;
    }

    public final void reportSensorData() {
        webData.getSensorData();
    }

    @Nullable
    public IWebData getLastWebData() {
        // Returns null on an empty stack instead of throwing.
        return webDataStack.isEmpty() ? null : webDataStack.get(webDataStack.size() - 1);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onProgressItemClick() {
        if (webData != null) {
            loadPage();
        }
    }

    public WebViewListener getListener() {
        return webStateListener;
    }

    /**
     * Undoes enterFullScreen step by step. toggleOrientation flips relative to the current
     * orientation, so enter and exit must come in pairs to end up back where they started.
     */
    public final void exitFullScreen() {
        toggleOrientation();
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        webView.setVisibility(View.VISIBLE);
        videoContainer.removeAllViews();
        videoContainer.setVisibility(View.GONE);
        if (getActivity() != null && getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).titleBar2.setVisibility(View.VISIBLE);
        }
    }

    public final void showPermissionDialog() {
        // On confirm, the dialog asks the host activity for permissions through
        // onPermissionDialogConfirmed.
        new PermissionDialog(requireActivity(), () -> {
            onPermissionDialogConfirmed();
            return null;
        }).show();
    }

    public final void setupWebView() {
        WebSettings settings = webView.getSettings();
        // Read before it is changed, so the app tag is appended to the platform default, giving
        // "<default> <tag> android".
        final String origUA = settings.getUserAgentString();
        // Software layer below Lollipop, hardware layer from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setUserAgentString(new StringBuffer(origUA).append(" ").append(AppInfo.getUserAgentTag()).append(" android").toString());
        webView.setBackgroundColor(Color.WHITE);
        // Zoom is applied only when the data asks for it and the config gives a positive
        // percentage; zero, a negative value or no config keeps the WebView defaults.
        if (webData != null && webData.hasTextZoom() && zoomConfig != null && zoomConfig.getTextZoom() > 0) {
            settings.setSupportZoom(zoomConfig.isSupportZoom());
            settings.setTextZoom(zoomConfig.getTextZoom());
        }
        if (debuggable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebChromeClient(new JsBridge.BridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.debugWithTag("WebViewFragment", "onProgressChanged: " + newProgress);
                // For URLs containing "newsArticle" the content is revealed on every progress
                // step, so such pages appear before loading reaches 100.
                if (webData != null && webData.getUrl().contains("newsArticle")) {
                    showContentIfReady();
                }
                if (newProgress == 100) {
                    showContentIfReady();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                exitFullScreen();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar takes only real titles: it skips titles starting with "http" and
                // those containing the fixed error-page text, and it changes only when the host is
                // WebViewActivity.
                if (webData != null && !title.startsWith("http") && !title.contains("网页无法打开")) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof WebViewActivity) {
                        ((WebViewActivity) activity).titleBar2.setTitle(title);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Below Lollipop the default handling runs. From M on, the picker opens with
                // request code 10 only when the permission check passes; otherwise the dialog
                // shows and false tells the WebView no chooser is open. Returning true commits to
                // answering the callback, which onActivityResult does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    WebViewFragment.this.filePathCallback = filePathCallback;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //动态权限获取
                        if (isActivityBackAllowed()) {
                            Intent intent = new Intent(getActivity(), ImageFileActivity.class);
                            startActivityForResult(intent, 10);
                        } else {
                            showPermissionDialog();
                            return false;
                        }
                    } else {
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
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // INVISIBLE rather than GONE keeps the WebView's layout while the progress view
                // covers the load.
                showLoadingState();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The callback can arrive after onDestroyView has nulled the view.
                if (webView == null) {
                    return;
                }
                showContentIfReady();
                if (webStateListener != null) {
                    webStateListener.onClose();
                }
                // Clearing after the reload has finished leaves only the freshly loaded page in
                // history; clearing earlier would keep the new load's entry behind it.
                if (clearHistoryPending) {
                    webView.clearHistory();
                    clearHistoryPending = false;
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures switch to the error state; failing images or scripts
                // inside a page leave it shown.
                if (request.isForMainFrame()) {
                    showErrorState();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorState();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In hosts other than WebViewActivity, detail-page links open a new titled WebView
                // screen whose title is the current title plus a fixed suffix, and true stops this
                // WebView from navigating. Inside WebViewActivity, links go to the bridge client's
                // default handling.
                if (getActivity() != null && !(getActivity() instanceof WebViewActivity)) {
                    if (isDetailPageUrl(url)) {
                        startActivity(WebViewLauncher.newTitledUrlIntent(getActivity(), url, webData.getTitle() + "详情"));
                        return true;
                    }
                }
                getActivity();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Plain substring checks, so a URL that only carries one of these patterns in its query also
     * matches.
     */
    public final boolean isDetailPageUrl(String url) {
        return url.contains(".broker.example/detail.html?") ||
                url.contains(".broker.example/app-h5/module") ||
                url.contains(".broker.example/report-detail.html?") ||
                url.contains("/stockweb/stock/announcement/detail?");
    }

    /**
     * Asset pages load their URL as is. Other URLs first get their host swapped when DomainMapper
     * returns a non-empty result, then app, user, style, device, channel and version parameters,
     * the token only when the data needs it, and "source" or "ytxSource" only when the analytics
     * map holds that key.
     */
    public final void loadPage() {
        progressContent.showProgress();
        String url;
        if (webData.hasLoadAsset()) {
            url = webData.getUrl();
        } else {
            WebUrlBuilder builder;
            String baseUrl = webData.getUrl();
            String newUrlHost = DomainMapper.INSTANCE.replaceHost(baseUrl);
            if (!TextUtils.isEmpty(newUrlHost)){
                baseUrl = newUrlHost;
            }
            builder = new WebUrlBuilder(getActivity(), baseUrl);
            builder.appendAppParams();
            builder.appendUserParams();
            builder.appendStyleParams(false);
            builder.appendDeviceParams();
            builder.appendChannelParams();
            builder.appendVersionParams();
            if (webData.isNeedWithToken()){
                builder.appendToken();
            }
            Map<String, String> viewArticleDataMap = webData.getSensorViewArticleData();
            if (viewArticleDataMap != null && viewArticleDataMap.size() > 0) {
                if (viewArticleDataMap.containsKey("source")) {
                    // The two parameters differ only in the boolean passed to appendParam.
                    builder.appendParam("source", viewArticleDataMap.get("source"), true);
                }
                if (viewArticleDataMap.containsKey("ytxSource")) {
                    builder.appendParam("ytxSource", viewArticleDataMap.get("ytxSource"), false);
                }
            }
            url = builder.build();
        }
        Logger.debug("===>" + url);
        webView.loadUrl(url);
        // Reports the same final URL to the analytics helper after the real load.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    /**
     * Stack [A, B]: B is removed, A becomes webData, reloads and is handed to the host activity,
     * and the result is true. With one entry or none, a WebViewActivity host finishes and the
     * result is false, leaving the stack unchanged. A null entry also finishes the host.
     */
    public boolean goBackToPreviousData() {
        if (webDataStack != null && webDataStack.size() > 1) {
            webDataStack.remove(webDataStack.size() - 1);
            IWebData localWebData = webDataStack.get(webDataStack.size() - 1);
            webData = localWebData;

            if (localWebData != null) {
                loadPage();

                if (getActivity() != null && getActivity() instanceof WebViewActivity) {
                    ((WebViewActivity) getActivity()).initWebData(localWebData);
                }
                return true;
            } else {
                if (getActivity() instanceof WebViewActivity) {
                    getActivity().finish();
                }
                return false;
            }
        } else {
            if (getActivity() instanceof WebViewActivity) {
                getActivity().finish();
            }
            return false;
        }

    }

    /**
     * 处理返回操作
     *
     * @return 是否得到处理
     */
    public boolean handleBackPress() {
        // After onDestroyView the view is gone, so the back press goes to a WebViewActivity host
        // and the result is false.
        if (webView == null) {
            Activity activity = getActivity();
            if (activity instanceof WebViewActivity) {
                activity.onBackPressed();
            }
            return false;
        }
        // In-page history is used only when the data allows it; otherwise back moves between
        // stacked data entries even if the WebView could go back.
        if (webView.canGoBack() && webData.canUsePageHistory()) {
            webView.goBack();
            return true;
        }
        return goBackToPreviousData();
    }

    public void onProgressUpdate(int progress) {
    }

    /**
     * Only pushes; showing the entry still needs webData set and loadPage.
     */
    public final void addWebData(IWebData data) {
        webDataStack.add(data);
    }

    /**
     * 刷新WebView
     */
    public void refresh(){
        // Skipped once the view is destroyed; loadPage also needs webData non-null.
        if(webView != null){
            loadPage();
        }
    }

    /**
     * Loads at once, so the view must exist; the data is not pushed onto webDataStack.
     */
    public void setWebData(IWebData webData){
        this.webData = webData;
        loadPage();
    }

    public final void onResumeReload() {
    }

    public final void onPermissionDialogConfirmed() {
        Activity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).requestPermissions();
        }
    }

    /**
     * 调用web的js方法
     *
     * @param callBack       js接口回调执行结果
     * @param javascriptName js接口全称
     */
    public void callJsHandler(String data, ResponseCallback callBack, String javascriptName) {
        // Dropped silently after onDestroyView, so callBack is never called in that case.
        if (webView != null) {
            webView.callHandler(data, callBack, javascriptName);
        }
    }

    public void setZoomConfig(ZoomConfig zoomConfig) {
        this.zoomConfig = zoomConfig;
    }

    public void setWebStateListener(WebViewListener l) {
        webStateListener = l;
    }

    public final void share() {
        webData.getShare();
    }

    /**
     * The page's video view takes the container while the WebView and the title bar are hidden;
     * the callback is kept for exitFullScreen.
     */
    public final void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        toggleOrientation();
        webView.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        videoContainer.addView(view);
        customViewCallback = callback;
        if (getActivity() != null && getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).titleBar2.setVisibility(View.GONE);
        }
    }

    public final void showLoadingState() {
        progressContent.showProgress();
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showContentIfReady() {
        // Content is shown only when there is no error view or it is GONE, so a load that finishes
        // after an error leaves the error in place.
        if (progressContent.getErrorView() == null
                || ((progressContent.getErrorView() != null
                && progressContent.getErrorView().getVisibility() == View.GONE))) {
            progressContent.showContent();
            webView.setVisibility(View.VISIBLE);
        }
        // Runs on each qualifying progress update and on page finish, so this share check can
        // happen more than once per load.
        if (webData.getShare() != null && webData.getShare().immediately) {
            share();
        }
    }

    public void showErrorState() {
        // GONE removes the WebView from layout so the error view fills the space; the listener is
        // then told through onRefresh.
        progressContent.showError();
        webView.setVisibility(View.GONE);
        if (webStateListener != null) {
            webStateListener.onRefresh();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come from newInstance. With null data a toast shows and setup stops before
        // handlers and clients are installed; the analytics callback still runs on both paths.
        webData = getArguments().getParcelable("web_data");
        if (webData == null) {
            ToastUtils.showToastRes(R.string.invalid_url);
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        progressContent.setProgressItemClickListener(this);
        reportSensorData();
        // Reset so that a recreated view starts with exactly the one entry read from the
        // arguments.
        webDataStack.clear();
        addWebData(webData);
        registerJsHandlers();
        setupWebView();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Performance tracing brackets the inflation and view lookups.
        NBSFragmentSession.fragmentOnCreateViewBegin(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment", container);
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        progressContent = v.findViewById(R.id.progress_content);
        webView = v.findViewById(R.id.web_view);
        videoContainer = v.findViewById(R.id.videoContainer);
        // Registration here is paired with the unregister in onDestroyView, so subscriptions
        // follow the view lifecycle.
        EventBusUtils.register(this);
        if (webStateListener != null) {
            webStateListener.onReload();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached from its parent before being destroyed, and Error is caught as well
        // as Exception so a teardown failure is only logged. Nulling the field marks it destroyed
        // for late callbacks.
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
                webView = null;
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        } catch (Error e) {
            Logger.error(e.getMessage());
        }
        // Outside the try, so unregistering still runs when teardown throws.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Portrait switches to landscape; any other reported orientation switches to portrait.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Code 10 matches onShowFileChooser. RESULT_OK with "file_result" set to "/a/b.jpg" passes
        // a file Uri for that path; cancel or an empty path passes null, which the WebView reads
        // as no selection. The intent is read only on RESULT_OK.
        if (requestCode == 10) {
            String filePath = null;
            if (resultCode == Activity.RESULT_OK) {
                filePath = i.getStringExtra("file_result");
            }

            if (filePathCallback != null) {
                if (TextUtils.isEmpty(filePath)) {
                    filePathCallback.onReceiveValue(null);
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(filePath))});
                }
                filePathCallback = null;
            }

            if (uploadMessage != null) {
                if (TextUtils.isEmpty(filePath)) {
                    uploadMessage.onReceiveValue(null);
                } else {
                    uploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
                }
                uploadMessage = null;
            }
        }
    }


    @Subscribe
    public void onLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        // The flag is set before refresh so the reload's onPageFinished clears history.
        clearHistoryPending = true;
        refresh();
    }

    @Subscribe
    public void onNeedLogin(StringValueEvent event) {
        // Account binding gets the event's string value and runs only with both a host activity
        // and a user router service.
        UserRouterService service = RouterServices.getUserRouter();
        if (getActivity() != null && service != null) {
            service.bindAccount(getActivity(), event.getValue());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(WebViewFragment.class.getName());
        super.onCreate(savedInstanceState);
        // Whole-document drawing is a process-wide setting that the platform requires before any
        // WebView is created, which is why it runs in onCreate, before onCreateView inflates one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        NBSFragmentSession.fragmentOnCreateEnd(WebViewFragment.class.getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment");
        super.onResume();
        webView.onResume();
        // Loads on the first resume, when no URL is loaded yet, and on every resume when the data
        // allows reloading; the page is then told it is visible through the ON_VISIBLE handler
        // with empty data.
        if (webData != null && (TextUtils.isEmpty(webView.getUrl()) || webData.canReload())) {
            loadPage();
            onResumeReload();
        }
        callJsHandler("", null, CallJSHandlerType.ON_VISIBLE.getHandlerName());
        NBSFragmentSession.fragmentSessionResumeEnd(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(WebViewFragment.class.getName(), isVisible());
        super.onPause();
        // Pauses the WebView alongside the fragment, and only while the view still exists.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(WebViewFragment.class.getName(), "com.soltetec.base.webview.WebViewFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, WebViewFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Text zoom as a percentage, plus whether pinch zoom is allowed; setupWebView reads it only
     * when webData.hasTextZoom() is true.
     */
    public interface ZoomConfig {
        int getTextZoom();

        boolean isSupportZoom();
    }
}
