package com.soltetec.course.repository.data

/**
 * @param appImageUrlList 图片列表
 * @param attributes 文章属性
 * @param author 作者信息
 * @param baseHitCount 基准点击量
 * @param columnBeans 专辑列表
 * @param columnCodes 专辑编码
 * @param content 正文内容
 * @param hitCount 点击量统计
 * @param introduction 文章简介
 * @param newsId 主键
 * @param showTime 更新时间
 * @param sortTimestamp 排序时间戳
 * @param source 文章来源
 * @param title 文章标题
 */
data class DataItem(
    var appImageUrlList: List<String>? = listOf(),
    var attributes: Attributes? = Attributes(),
    var author: Author? = Author(),
    var baseHitCount: Int? = 0,
    var columnBeans: List<ColumnBean>? = listOf(),
    var columnCodes: List<String>? = listOf(),
    var content: String? = "",
    var hitCount: Int = 0,
    var introduction: String? = "",
    var newsId: String? = "",
    var showTime: String? = "",
    var sortTimestamp: Long? = 0,
    var source: String? = "",
    var title: String? = "",
) {
    /**
     * Only a dataType equal to the string "4" counts as video. A null attributes or null dataType
     * makes the safe call yield null, so this returns false rather than throwing.
     */
    fun isVideo(): Boolean {
        return attributes?.dataType == "4"
    }
}
