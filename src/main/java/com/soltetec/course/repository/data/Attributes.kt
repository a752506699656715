package com.soltetec.course.repository.data

/**多图，新闻id */
data class Attributes(
    var appImageUrlList: String? = "",//多图
    var bgImageUrl: String? = "",//头图
    var circleNewsId: String? = "",//新闻Id
    var clsType: String? = "",//内容类型
    var dataType: String? = "",//审核字段
    var newsAESId: String? = "",//新闻AES加密Id
    var recommend: String? = "",
    var uniqueId: String? = "",//唯一id
    var wenzhangpeitu: String? = "",//文章或者图片的内容
)
