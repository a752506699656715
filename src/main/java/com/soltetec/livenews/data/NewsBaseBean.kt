/*
 * Wraps one page of news details, possibly null, with an optional total count.
 */
package com.soltetec.livenews.data

data class NewsBaseBean(val newsList:List<NewsDetailBean>?,val count:Int?)
