package app.news.article.url

import app.base.domain.DomainUtil
import app.common.ui.SwitchState
import app.domain.PageType

/**
 * 资讯详情页 URL 构造
 *
 */
object ArticleDetailUrls {

    /**
     * 构造资讯详情页 URL
     *
     * @param newsId 资讯 ID
     * @param token 认证 Token
     * @param columnCode 栏目代码
     * @param subject_id 专题 ID
     * @param subject_name 专题名称
     * @param source 来源标识
     */
    fun buildArticleDetailUrl(
        newsId: String,
        token: String,
        columnCode: String,
        subject_id: String,
        subject_name: String,
        source: String
    ): String {
        val format = DomainUtil.getPageDomain(PageType.INFORMATION_ARTICLE_DETAIL)
        // Arguments are filled by position: newsId, token, columnCode, subject_id, subject_name,
        // source, false, then the switch state. A template with fewer placeholders ignores the
        // extras; one with more throws.
        return String.format(
            format,
            newsId,
            token,
            columnCode,
            subject_id,
            subject_name,
            source,
            false,
            SwitchState.enabled
        )
    }
}
