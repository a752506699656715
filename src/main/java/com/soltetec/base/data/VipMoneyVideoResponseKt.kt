@file:JvmName("VipMoneyVideoResponseKt")

package com.soltetec.base.data

/**
 * @description:  资讯_视频列表 transition to MircoCourseBean
 */
const val DATA_TYPE_VIDEO = "4"

const val DATA_TYPE_ARTICLE = "3"

const val DATA_TYPE_AUDIO = "5"

const val STYLE_SUBJECT_ARTICLE_VIDEO = 2

const val STYLE_SUBJECT_NORMAL_COLUMN = 3

const val STYLE_WATER_FALL_NORMAL = 1

/**
 * Copies a feed item into a AlriVanBean. A null attributes object gives an Attribute whose
 * fields are all null.
 */
fun InformationBySubItem.transitionMicroBean(): AlriVanBean {
    val data = this
    val attribute=Attribute(
        circleNewsId = data.attributes?.circleNewsId,
        videoUrl = data.attributes?.videoUrl,
        imageUrl = data.attributes?.imageUrl,
        videoHeight = data.attributes?.videoHeight,
        videoWidth = data.attributes?.videoWidth,
    )
    return AlriVanBean(
        newsId = data.newsId,
        sortTimestamp = data.sortTimestamp,
        hitCount = data.hitCount,
        baseHitCount = data.baseHitCount,
        title = data.title,
        isSupport = data.isSupport,
        praisesCount = data.praisesCount,
        reviewCount = data.reviewCount,
        attribute=attribute
    )
}
