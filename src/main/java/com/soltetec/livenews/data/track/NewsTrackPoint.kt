/*
 * Builds property maps for news analytics events and sends them, with fixed event names, through
 * SensorsBaseEvent.onEvent. The share event and the enter-page event describe one news item with
 * the same keys. In both, the article type is always video and a missing author id or name becomes
 * an empty string. A null news sends an empty map. The like, input box and comment events take no
 * news data, and at most carry one fixed source value.
 */
package com.soltetec.livenews.data.track

import com.soltetec.base.data.course.INews
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * desc   : 资讯埋点上报
 */

const val COLUMN_ID = "column_id"
const val COLUMN_NAME = "column_name"
const val NEWS_ID = "news_id"
const val ARTICLE_TYPE = "article_type"
const val TITLE = "title"
const val VIDEO_DETAIL = "video_detail"
const val PUBLISHER_ID = "publisher_id"
const val PUBLISHER_NAME = "publisher_name"
const val ENTER_ARTICLE_PAGE = "enter_article_page"
const val RIGHT_INPUT_BOX = "right_input_box"
const val CLICK_ARTICLE_LIKE = "click_article_like"
const val CLICK_ARTICLE_INPUT_BOX = "click_article_input_box"
const val CLICK_ARTICLE_COMMENT = "click_article_comment"
const val CLICK_SHARE = "click_share"
const val TYPE_VIDEO = "video"

/**
 * When news is null the returned map is empty, so the share event goes out with no properties.
 * Here source is fixed to video_detail, while the enter-page event takes it from the caller.
 */
fun getShareTrackMap(news: INews?): Map<String, Any?> {
    return mutableMapOf<String, Any?>().also {
        if (news != null) {
            it.apply {
                put("source", VIDEO_DETAIL)
                put(TITLE, news.title())
                put(NEWS_ID, news.newsId())
                put(ARTICLE_TYPE, TYPE_VIDEO)
                put(PUBLISHER_ID, news.author?.id ?: "")
                put(PUBLISHER_NAME, news.author?.name ?: "")
                put(COLUMN_ID, news.columnId())
                put(COLUMN_NAME, news.columnName())
            }
        }
    }
}


/**
 * 进入文章详情
 */
fun enterArticlePageSensor(source: String?, news: INews?) {
    // The cast only widens the mutable map to the Map type that onEvent takes. A null news again
    // yields an empty map, so the caller's source is dropped as well.
    SensorsBaseEvent.onEvent(ENTER_ARTICLE_PAGE, mutableMapOf<String, Any?>().also {
        if (news != null) {
            it.apply {
                put("source", source ?: "")
                put(TITLE, news.title())
                // The id is stored under the plain "news_id" key, as in the share map.
                put(NEWS_ID, news.newsId())
                put(ARTICLE_TYPE, TYPE_VIDEO)
                put(PUBLISHER_ID, news.author?.id ?: "")
                put(PUBLISHER_NAME, news.author?.name ?: "")
                put(COLUMN_ID, news.columnId())
                put(COLUMN_NAME, news.columnName())
            }
        }
    } as Map<String, Any?>)
}

/**
 * 点赞
 */
fun clickArticleLikeSensor() {
    // Sends a single source property set to right_input_box, passed as a key and value rather than
    // as a map.
    SensorsBaseEvent.onEvent(CLICK_ARTICLE_LIKE, "source", RIGHT_INPUT_BOX)
}

/**
 * 评论框
 */
fun clickArticleInputSensor() {
    SensorsBaseEvent.onEvent(CLICK_ARTICLE_INPUT_BOX)
}

/**
 * 输入评论
 */
fun clickArticleCommentSensor() {
    SensorsBaseEvent.onEvent(CLICK_ARTICLE_COMMENT)
}

/**
 * 点击分享
 */
fun clickSharePageSensor(news: INews?) {
    SensorsBaseEvent.onEvent(CLICK_SHARE, getShareTrackMap(news))
}
