package com.sina.ggt.sensorsdata

object SensorsDataPageName {
    /**
     * Each value is the page identifier string itself. Changing a value changes what is recorded;
     * renaming the constant does not.
     */
    const val FIND = "find" //发现
    const val FOLLOW = "follow" //关注
    const val ARTICLE_PAGE = "articlepage" //文章详情
    const val PUBLISHER_PAGE = "publisherpage" //专家详情
    const val AUDIO = "audio" //音频直播间
    const val MARKET = "market" //行情
    const val WGD_PAGE = "wgdpage" //轮股灯详情
    const val STOCK_PAGE = "stockpage" //个股详情页
    const val MINE = "mine" //我的
    const val XUAN_GU = "xuangu" //选股
    const val ZHEN_GU = "zhengu" //正股
    const val AI_XUAN_GU = "ai_xuangu" //AI选股
    const val AI_ZHEN_GU = "ai_zhengu" //AI正股
    const val POPUP = "popup" //弹窗
    const val TOP_LIST = "toplist" //榜单
    const val PUSH = "push" //推送
    const val TOPIC = "topic" //话题
    const val OPTIONAL = "optional" //自选



}
