/*
 * Holds one article's content, library code, id, and create and update times, each with a default
 * value.
 */
package com.soltetec.liveroom.data

data class ArticleText(var createTime: Long? = 0,
                       var libraryCode: String? = "",
                       var updateTime: Long? = 0,
                       var id: String? = "",
                       var content: String? = "")
