/*
 * Turns a navigation intent into a page launch. resolveNavigation reads the
 * NuggetNavigationMessage and source extras that UriRouter.buildIntent and
 * startPageWithSecondSource put on the intent, then dispatches on the message's route type to one
 * open* handler. Nearly every handler starts its screen itself through ARouter paths or router
 * services and returns a NavigationResult with an empty target; only openWebPage returns a
 * concrete activity class with extras for the caller to launch. resolveResult then asks the app
 * router service for a target name and, unless that target is the built one or is already running,
 * merges it in front of the built targets.
 */
package app.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.router.service.RouterServices;
import app.router2.ARouterHelper;
import app.login.core.LoginManager;
import app.prefs2.DelegatingKvStore;
import app.util.AppStateUtils;
import app.web.bridge.WebViewLauncher;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.soltetec.base.R;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.base.routerService.AppRouterService;
import com.soltetec.base.routerService.ILiveNewsRouterService;
import com.soltetec.base.routerService.ISoundFloatRouterService;
import com.soltetec.base.routerService.LiveRouterService;
import com.soltetec.base.routerService.UserRouterService;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.data.RightAction;
import com.soltetec.base.webview.data.Share;
import com.soltetec.base.webview.data.WebDataType;
import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.base.webview.yingmi.WebViewYingMiActivity;

import app.config2.AppInfo;

import notification.navigation.BaseNavigator;
import notification.navigation.NavigationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 路由跳转界面
 */
public class NuggetNavigator extends BaseNavigator {


    // 单例持有类
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so construction waits for the first
         * getInstance call and Java class initialisation runs it once for this field.
         */
        public static final NuggetNavigator INSTANCE = new NuggetNavigator();

        public static NuggetNavigator getInstance() {
            return INSTANCE;
        }
    }

    public static NuggetNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    public NuggetNavigator() {
    }


    /**
     * 具体的跳转页面的逻辑
     */
    @Override
    public NavigationResult resolveNavigation(Context context, Intent intent) {
        // The key is the simple class name, the same key UriRouter.buildIntent writes under; a
        // missing extra gives null and the request falls to openEmpty.
        NuggetNavigationMessage navigationMessage = intent.getParcelableExtra(NuggetNavigationMessage.class.getSimpleName());
        NavigationResult buildResult;
        String source = intent.getStringExtra("source");
        String secondSource = intent.getStringExtra("second_source");
        // second_source, which UriRouter.startPageWithSecondSource adds, replaces source whenever
        // it is non-empty, so every handler that takes a source sees the second one.
        if (!TextUtils.isEmpty(secondSource)) {
            source = secondSource;
        }
        if (navigationMessage == null) {
            buildResult = openEmpty(context);
        } else {
            // VIDEO_LIVE_DETAIL and VIDEO_PLAY_BACK fall through to the same handler; route types
            // with no case here, such as UNKNOW, AWAKE1 and AWAKE2, reach default and yield an
            // empty result.
            switch (navigationMessage.navigationType) {
                //打开指定界面的逻辑
                //首页
                case INDEX:
                    buildResult = openMain();
                    break;
                //动态页
                case WEB:
                    buildResult = openWebPage(context, navigationMessage, source);
                    break;
                //干货分析列表
                case DRY_CARGO:
                    buildResult = openDryGoods();
                    break;
                //干货分析详情 栏目详情
                case DRY_CARGO_DETAIL:
                    buildResult = openColumnList(context, navigationMessage);
                    break;
                //视频直播详情
                case VIDEO_LIVE_DETAIL:
                //视频直播回放
                case VIDEO_PLAY_BACK:
                    buildResult = openVideoLive(context, navigationMessage);
                    break;
                //微课
                case MICRO_CLASS:
                    buildResult = openMicroClassList(context, navigationMessage);
                    break;
                //微课详情
                case MICRO_CLASS_DETAIL:
                    buildResult = openMicroClassDetail(context, navigationMessage);
                    break;
                //语音直播
                case VOICE_BOOK:
                    buildResult = openVoiceBook(context, navigationMessage, source);
                    break;
                //语音直播详情
                case VOICE_BOOK_DETAIL:
                    buildResult = openVoiceBookDetail(context, navigationMessage);
                    break;
                //热门阅读
                case HOT_READ_LIST:
                    buildResult = openHotReadList(context, navigationMessage);
                    break;
                //课程列表
                case CLASS_LIST:
                    buildResult = openClassList(context, navigationMessage);
                    break;
                //资金管理
                case MONEY_MANAGEMENT:
                    buildResult = openMoneyManagement(context, navigationMessage);
                    break;
                //福利列表
                case WELFARE_LIST:
                    buildResult = openWelfareList(context, navigationMessage, source);
                    break;
                //会话列表
                case CONVERSATION_LIST:
                    buildResult = openConversationList(context, navigationMessage);
                    break;
                //踢出界面
                case KICK:
                    buildResult = openKick(context, navigationMessage);
                    break;
                //资讯列表
                case INFORMATION_LIST:
                    buildResult = openInformationList(context, navigationMessage);
                    break;
                //栏目详情 栏目列表
                case COLUMN_LIST:
                    buildResult = openColumnDetail(context, navigationMessage);
                    break;
                //问题反馈
                case FEED_BACK:
                    buildResult = openFeedback(context, navigationMessage);
                    break;
                //投顾服务
                case VP_SERVICE:
                    buildResult = openVpService(context, navigationMessage, source);
                    break;
                //课程详情
                case CLASS_LIST_DETAIL:
                    buildResult = openClassDetail(context, navigationMessage, source);
                    break;
                //课程详情  播放界面
                case COURSE_DETAIL_PLAY:
                    buildResult = openCourseDetailPlay(context, navigationMessage, source);
                    break;
                default:
                    buildResult = openEmpty(context);
            }
        }
        // Every branch goes through resolveResult, so the app's base target may be added even when
        // the handler has already navigated on its own.
        return resolveResult(context, buildResult);
    }

    /**
     * 合并信息
     */
    public final NavigationResult mergeResults(NavigationResult buildResult, String appVersion) {
        // Builds parallel lists: the appVersion target first with null extras, then the single
        // built target if it has one, then any multi-target lists the built result carries. For a
        // built target W with extras E, targets become [appVersion, W] and extras [null, E].
        List<String> targets = new ArrayList<>();
        List<Bundle> extras = new ArrayList<>();
        List<Integer> flags = new ArrayList<>();

        targets.add(appVersion);
        extras.add(null);

        // A null or empty target name is skipped, so an openEmpty result merges to just
        // [appVersion].
        if (!TextUtils.isEmpty(buildResult.getTargetName())) {
            targets.add(buildResult.getTargetName());
            extras.add(buildResult.getExtras());
            flags.add(buildResult.getFlags());
        }
        if (buildResult.getTargetNames() != null && !buildResult.getTargetNames().isEmpty()) {
            targets.addAll(buildResult.getTargetNames());
            extras.addAll(buildResult.getExtrasList());
            flags.addAll(buildResult.getFlagsList());
        }
        return new NavigationResult(targets, extras, flags);
    }

    /**
     * 过渡构建的界面，及最后一步总合信息的过滤
     */
    public final NavigationResult resolveResult(Context context, NavigationResult buildResult) {
        String appVersion;
        // Looks up the app router service by its ARouter path; when none is registered the name
        // falls back to empty.
        Object serviceImpl = ARouterHelper.buildPostcard("/appModule/service/appService").navigation();
        if (serviceImpl != null) {
            // Despite its name, this value is used below as a target name: it is compared with the
            // built target and checked with AppStateUtils.isActivityRunning.
            appVersion = ((AppRouterService) serviceImpl).getAppVersion();
        } else {
            appVersion = "";
        }
        // No merge when the built target already is that name, which would otherwise list it
        // twice.
        if (buildResult.getTargetName() != null && buildResult.getTargetName().equals(appVersion)) {
            return buildResult;
        }
        // If that target is already running, the built result is returned alone rather than being
        // stacked behind it.
        if (AppStateUtils.isActivityRunning(context, appVersion)) {
            return buildResult;
        }
        return mergeResults(buildResult, appVersion);

    }

    /**
     * 解析webview 的右按钮类型, 格式 ：  ...?pageNo=7&rightAction=2
     */
    public final String parseRightAction(String url) {
        // A null or empty URL yields an empty string, which openWebPage treats as no right action.
        if(TextUtils.isEmpty(url)){
            return "";
        }
        //1.先截取后半部分
        int startIndex = url.indexOf("?") + 1;
        // With no '?', indexOf gives -1, so startIndex above is 0 and the whole URL is searched as
        // if it were the query.
        int endIndex = url.length();
        String param = url.substring(startIndex, endIndex);
        //2.
        String[] split = param.split("&");
        String rightValue = "";
        // Takes the first segment containing the text rightAction and strips its 'rightAction='
        // prefix: for 'page?pageNo=7&rightAction=2' the segments are 'pageNo=7' and
        // 'rightAction=2', giving '2'. Without such a segment the result stays empty.
        for (String s : split) {
            if (s.contains("rightAction")) {
                rightValue = s.replace("rightAction=", "");
                break;
            }
        }
        return rightValue;

    }


    /***************************     pages Part  *******************************************************/
    /**
     * 空类型
     */
    public final NavigationResult openEmpty(Context context) {
        // An empty target with null extras; every handler that navigates by itself returns this
        // same shape, leaving resolveResult to decide only whether to add the app's base target.
        return new NavigationResult("", null);
    }

    /**
     * 首页
     */
    public final NavigationResult openMain() {
        // Starts the main screen directly with an empty source instead of returning it as a
        // target.
        ARouterHelper.buildPostcard("/app/main")
                .withString("source", "")
                .navigation();
        return new NavigationResult("", null);
    }

    /**
     * 动态页
     */
    public final NavigationResult openWebPage(Context context, NuggetNavigationMessage message, String source) {
        // All values come from the message extras map, which must be non-null here; missing keys
        // give null.
        String title = message.extras.get("title"); //标题
        String content = message.extras.get("content"); //内容
        String url = message.extras.get("url");
        String rightAction = message.extras.get("rightAction"); //动态页右按钮
        String imageUrl = message.extras.get("imageUrl"); //图片
        String shareTitle = message.extras.get("shareTitle"); //分享标题
        String shareUrl = message.extras.get("shareUrl"); //分享地址
        // The URL rewriting below runs only when a URL was given; a null URL still builds a web
        // page with a null load address.
        if (url != null) {
            //1.yingmi.cn 的链接追加商户参数
            if (isYingMiUrl(url)) {
                // Store id, merchant id, theme and access token are read from the key-value store
                // named finance_file_name, each with its own default when unset, and appended as
                // query parameters.
                DelegatingKvStore financeFile = new DelegatingKvStore("finance_file_name");
                Uri uri = Uri.parse(url).buildUpon()
                        .appendQueryParameter("storeId", financeFile.getString("finance_store_id", "YOUR_STORE_ID"))
                        .appendQueryParameter("merchantId", financeFile.getString("finance_merchant_id", "YOUR_MERCHANT_ID"))
                        .appendQueryParameter("theme", financeFile.getString("finance_theme", "T11"))
                        .appendQueryParameter("accessToken", financeFile.getString("finance_token", ""))
                        .build();
                url = uri.toString();
            }
            //2.如果url中含有 fundMarketing, 把rightAction设置为分享
            if(url.contains("fundMarketing")){
                // A URL containing fundMarketing forces the market-share button, overriding any
                // rightAction given in the extras.
                rightAction = RightAction.MARKET_SHARE.getValue();
            }

        }
        //Share构建 分享内容的构造为标题(title)、描述(content)、链接(url)、配图(thumb)
        String sTitle = TextUtils.isEmpty(shareTitle) ? title : shareTitle;
        // The share title and link fall back to the page title and the possibly rewritten URL when
        // no share-specific values were given.
        String sUrl = TextUtils.isEmpty(shareUrl) ? url : shareUrl;

        //没有传 rightAction 时从 url 参数里解析
        if(TextUtils.isEmpty(rightAction) && !TextUtils.isEmpty(parseRightAction(url))){
            // An explicit rightAction wins; otherwise it is taken from the URL's own query, so a
            // URL ending in '&rightAction=2' gives '2'. parseRightAction returns empty for a null
            // URL.
            rightAction = parseRightAction(url);
        }
        //动态页参数
        HashMap<String, String> sensorsMap = new HashMap<>();
        // The same source fills both source and ytxSource; the map goes to the builder as article
        // view data.
        sensorsMap.put("url", url);
        sensorsMap.put("title", title);
        sensorsMap.put("source", source);
        sensorsMap.put("ytxSource", source);

        //动态页参数
        WebViewData.BaseBuilder<WebViewData> builder = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .viewArticleSensorsData(sensorsMap)
                .rightAction(rightAction);
        builder.share(new Share(sTitle, content, sUrl, imageUrl));

        //yingmi.cn 的链接使用专用的webview
        if (isYingMiUrl(url)) {
            // Hosts accepted by isYingMiUrl get their own activity class and all others use
            // WebViewActivity. In both cases nothing is started here: only the class and the
            // extras of the intent built by WebViewLauncher are returned, for resolveResult and
            // the caller to launch.
            return new NavigationResult(WebViewYingMiActivity.class,
                    WebViewLauncher.newYingMiWebIntent(context, builder.build()).getExtras());
        }else{
            return new NavigationResult(WebViewActivity.class,
                    WebViewLauncher.newWebDataIntent(context, builder.build()).getExtras());
        }

    }

    /**
     * Compares the parsed host case-insensitively: the exact domain or any subdomain matches,
     * while a host that only ends in the same letters without a separating dot does not. A null
     * URL or a URL without a host gives false.
     */
    private static boolean isYingMiUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("yingmi.cn") || host.endsWith(".yingmi.cn");
    }

    /**
     * 栏目详情(详情列表)
     */
    public final NavigationResult openColumnDetail(Context context, NuggetNavigationMessage message) {
        // The column code is passed on even when absent, as null.
        String columnCode = message.extras.get("columnCode"); // 栏目code

        ARouterHelper.buildPostcard("/news/column_detail_activity")
                .withString("columnCode", columnCode)
                .navigation();

        return new NavigationResult("", null);
    }

    /**
     * 资讯列表 栏目信息
     */
    public final NavigationResult openInformationList(Context context, NuggetNavigationMessage message) {
        String tabId = message.extras.get("tabId"); // 初始tab角标
        int index = 0;
        // Unlike the handlers that take a source argument, this one reads source from the message
        // extras, so the intent's source and second_source extras do not reach this page.
        String source = message.extras.get("source");
        if (tabId != null) { //默认值
            // A missing or non-numeric tabId opens tab 0: '3' selects index 3 and 'abc' falls back
            // to 0.
            try {
                index = Integer.parseInt(tabId);
            } catch (NumberFormatException e) {
                index = 0;
            }
        }

        ARouterHelper.buildPostcard("/news/information_activity")
                .withInt("information_tab_id", index)
                .withString("source", source) // 添加source
                .navigation();

        return new NavigationResult("", null);
    }

    /**
     * 干货分析
     */
    public final NavigationResult openDryGoods() {
        ARouterHelper.buildPostcard("/news/news_dry_goods")
                .navigation();
        return new NavigationResult("", null);
    }

    /**
     * 干货分析详情
     */
    public final NavigationResult openColumnList(Context context, NuggetNavigationMessage message) {
        // The extra is read as columnCodes but passed to the route under the singular key
        // columnCode.
        String columnCodes = message.extras.get("columnCodes");
        String columnName = message.extras.get("columnName");//栏目名称

        ARouterHelper.buildPostcard("/news/column_activity")
                .withString("columnCode", columnCodes)
                .withString("columnName", columnName)
                .navigation();
        return new NavigationResult("", null);
    }

    /**
     * 视频直播详情 和 直播回放 一个界面
     */
    public final NavigationResult openVideoLive(Context context, NuggetNavigationMessage message) {
        String courseType = message.extras.get("courseType");
        String courseNo = message.extras.get("courseNo"); //课程编号
        String lessonNo = message.extras.get("lessonNo"); //课时编号

        // Missing values get defaults so the live router receives non-null strings: course type
        // '0', and empty course and lesson numbers.
        if (courseType == null) {
            courseType = "0";
        }
        if (courseNo == null) {
            courseNo = "";
        }
        if (lessonNo == null) {
            lessonNo = "";
        }
        // No call is made when the live router service is unavailable; the empty result is
        // returned either way.
        LiveRouterService liveRouterService = RouterServices.getLiveRouter();

        if (liveRouterService != null) {
            liveRouterService.openLiveRoom(context, courseNo, lessonNo, courseType, "");
        }
        return new NavigationResult("", null);
    }

    /**
     * 微课
     */
    public final NavigationResult openMicroClassList(Context context, NuggetNavigationMessage message) {
        // The floating sound view is hidden before the micro-course list opens, when that service
        // exists.
        ISoundFloatRouterService soundServiceImpl = RouterServices.getSoundFloatRouter();
        if (soundServiceImpl != null) {
            soundServiceImpl.hideFloatView();
        }
        ARouterHelper.buildPostcard("/live/micro_course_list_activity")
                .navigation();
        return new NavigationResult("", null);
    }

    /**
     * 微课详情
     */
    public final NavigationResult openMicroClassDetail(Context context, NuggetNavigationMessage message) {
        String newId = message.extras.get("newsId");
        ILiveNewsRouterService service = RouterServices.getLiveNewsRouter();
        // Nothing opens unless both the service and a non-empty newsId are present.
        if (service != null && !TextUtils.isEmpty(newId)) {
            service.startNewsPlayDetailActivity(context, newId, false);
        }
        return new NavigationResult("", null);
    }

    /**
     * 资金管理
     */
    public final NavigationResult openMoneyManagement(Context context, NuggetNavigationMessage message) {
        // Opens the main screen on tab index 2; openClassList uses the same route with index 1.
        ARouterHelper.buildPostcard("/app/main")
                .withInt("selectTabIndex", 2)
                .navigation();
        return new NavigationResult("", null);
    }

    /**
     * 语音直播
     */
    public final NavigationResult openVoiceBook(Context context, NuggetNavigationMessage message, String source) {

        // The source passed here is the resolved one, possibly replaced by second_source.
        if (RouterServices.getSoundRouter() != null) {
            RouterServices.getSoundRouter().playAudio(context, source);
        }

        return new NavigationResult("", null);
    }

    /**
     * 语音直播详情
     */
    public final NavigationResult openVoiceBookDetail(Context context, NuggetNavigationMessage message) {
        if (RouterServices.getSoundRouter() != null) {
            // The courseNo extra is handed to downloadAudio as is, possibly null.
            RouterServices.getSoundRouter().downloadAudio(context, message.extras.get("courseNo"));
        }
        return new NavigationResult("", null);
    }

    /**
     * 热门阅读
     */
    public final NavigationResult openHotReadList(Context context, NuggetNavigationMessage
            message) {
        ARouterHelper.buildPostcard("/news/hot_read_activity")
                .withString("columnCode", message.extras.get("columnCode"))
                .navigation();
        return new NavigationResult("", null);
    }


    /**
     * 课程列表
     */
    public final NavigationResult openClassList(Context context, NuggetNavigationMessage message) {
        ARouterHelper.buildPostcard("/app/main")
                .withInt("selectTabIndex", 1)
                .navigation();
        return new NavigationResult("", null);

    }

    /**
     * 课程详情
     */
    public final NavigationResult openClassDetail(Context context, NuggetNavigationMessage message, String source) {
        // Because of short-circuit evaluation, checkLogin is called only when AppInfo reports no
        // login; if both fail, nothing opens. A WebViewActivity context is finished before the
        // framework router receives the message.
        if (AppInfo.isLoggedIn() || LoginManager.checkLogin(context, "", null)) {
            if (context instanceof WebViewActivity) {
                ((WebViewActivity) context).finish();
            }
            if (RouterServices.getUiframeworkRouter() != null) {
                RouterServices.getUiframeworkRouter().handleNavigationMessage(context, message, source);
            }
        }
        return new NavigationResult("", null);
    }


    /**
     * 课程详情 播放
     */
    public final NavigationResult openCourseDetailPlay(Context context, NuggetNavigationMessage message, String source) {
        // Same login gate and flow as openClassDetail; the message, carrying its own route type,
        // is handed over unchanged.
        if (AppInfo.isLoggedIn() || LoginManager.checkLogin(context, "", null)) {
            if (context instanceof WebViewActivity) {
                ((WebViewActivity) context).finish();
            }
            if (RouterServices.getUiframeworkRouter() != null) {
                RouterServices.getUiframeworkRouter().handleNavigationMessage(context, message, source);
            }
        }
        return new NavigationResult("", null);
    }

    /**
     * 会话列表
     */
    public final NavigationResult openConversationList(Context context, NuggetNavigationMessage message) {
        // Goes to the home screen through the home router; the message is not used.
        RouterServices.getHomeRouter().openHome(context);
        return new NavigationResult("", null);
    }

    /**
     * 踢出界面
     */
    public final NavigationResult openKick(Context context, NuggetNavigationMessage message) {
        // Kick only triggers logout on the user router service, when present; no screen is opened
        // here.
        UserRouterService serviceImpl = RouterServices.getUserRouter();
        if (serviceImpl != null) {
            serviceImpl.logout();
        }
        return new NavigationResult("", null);
    }
    /**
     * 问题反馈
     */
    public final NavigationResult openFeedback(Context context, NuggetNavigationMessage message) {
        // The feedback screen is opened first and its back icon is set afterwards.
        FeedbackAPI.openFeedbackActivity();
        FeedbackAPI.setBackIcon(R.drawable.ic_base_back_left);
        return new NavigationResult("", null);
    }

    /**
     * 福利列表
     */
    public final NavigationResult openWelfareList(Context context, NuggetNavigationMessage message, String
            source) {
        // The welfare list opens the /reader/book_shelf_activity route, carrying the resolved
        // source.
        ARouterHelper.buildPostcard("/reader/book_shelf_activity")
                .withString("source", source)
                .navigation();
        return new NavigationResult("", null);
    }


    /**
     * 投顾服务
     */
    public final NavigationResult openVpService(Context context, NuggetNavigationMessage message, String source) {
        ARouterHelper.buildPostcard("/course/course_vip_activity")
                .withString("source", source)
                .navigation();
        return new NavigationResult("", null);
    }

}
