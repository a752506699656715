/*
 * Maps deep-link paths to route types. Each constant carries its path string, a numeric id and a
 * needHandle flag, and fromValue finds the constant whose path equals a given path exactly,
 * falling back to UNKNOW. UriRouter uses the result to decide whether to wake the app home or
 * build a navigation message.
 */
package app.router;

import com.soltetec.base.R;

import app.config2.AppInfo;

/**
 * 路由类型
 */
public enum RouteType {
    // 未知类型，错误地址
    UNKNOW("-1", 1, false),
    // awake
    AWAKE1("", 1000, true),
    /**
     * UriRouter only looks up non-empty paths, so AWAKE1 with its empty path is never matched
     * there; a bare '/' path matches AWAKE2, which is handled but falls to the navigator's default
     * empty result.
     */
    AWAKE2("/", 1000, true),
    // 首页
    INDEX("/index", 1001, true),
    // 动态页
    WEB("/web", 1014, true),
    //干货分析
    DRY_CARGO("/dryCargo", 2000, true),
    //干货分析详情
    DRY_CARGO_DETAIL("/dryCargoDetail", 2001, true),
    //视频直播详情
    VIDEO_LIVE_DETAIL("/videoLiveDetail", 2002, true),
    //视频直播回放
    VIDEO_PLAY_BACK("/videoPlayBack", 2003, true),
    //微课列表
    MICRO_CLASS("/microClass", 2004, true),
    //微课详情
    MICRO_CLASS_DETAIL("/microClassDetail", 2005, true),
    //语音直播列表
    VOICE_BOOK("/voiceBook", 2006, true),
    //语音直播详情
    VOICE_BOOK_DETAIL("/voiceBookDetail", 2007, true),
    //热门阅读
    HOT_READ_LIST("/hotReadList", 2008, true),
    //课程列表
    CLASS_LIST("/classList", 2009, true),
    //课程详情
    CLASS_LIST_DETAIL("/classDetail", 2010, true),
    //资金管理
    MONEY_MANAGEMENT("/moneyManagement", 2011, true),
    //福利列表
    WELFARE_LIST("/welfareList", 2012, true),
    //会话列表
    CONVERSATION_LIST("/conversationList", 2013, true),
    //踢出界面
    KICK("/kick", 2014, true),

    // 资讯列表
    INFORMATION_LIST("/informationlist", 2015, true),
    // 栏目详情
    COLUMN_LIST("/columnList", 2016, true),

    //问题反馈
    FEED_BACK("/feedBack", 2020, true),

    VP_SERVICE("/vpService", 2021, true),

    // 课程详情_播放界面
    COURSE_DETAIL_PLAY("/courseDetailPlay", 2022, true);


    public String value;
    public int id;
    public boolean needHandle;

    RouteType(String value, int id, boolean needHandle) {
        this.value = value;
        this.id = id;
        this.needHandle = needHandle;
    }

    /**
     * A linear, case-sensitive match over all constants: '/informationlist' matches
     * INFORMATION_LIST, while '/informationList' or a null path gives UNKNOW.
     */
    public static RouteType fromValue(String path) {
        for (RouteType route : RouteType.values()) {
            if (route.value.equals(path)) {
                return route;
            }
        }
        return UNKNOW;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedHandle() {
        return needHandle;
    }

    /**
     * Returns the app name for every constant, or an empty string when AppInfo has no context.
     */
    public String toText() {
        String result = "";
        if (AppInfo.getContext() != null) {
            result = AppInfo.getContext().getString(R.string.app_name);
        }
        return result;
    }
}
