package com.soltetec.course.repository.data

/**
 * APP广场 作者信息
 */
data class Author(var businessType: String? = "",//业务线类型
                  var functionType: Int = 0,
                  var id: String? = "",//用户id
                  var image: String? = "",//头像图片
                  var introduction: String? = "",//简介
                  var logo: String? = "",//logo
                  var name: String? = "",//昵称
                  var realName: String? = "")//真实姓名
