/*
 * Holds one message record with the sender's names, photo and user type, and the course, lesson
 * and period it belongs to.
 */
package com.soltetec.liveroom.data

/**
 * All fifteen fields are nullable and mutable with empty-string or zero defaults, so an instance
 * can be built with no arguments; as a data class, equality and hashCode compare every field.
 */
data class ParentInfo (
    /**
     * 机构Id
     */
    var companyId: Int? = 0,

    /**
     * 课时编码
     */
    var courseNo: String? = "",

    /**
     * 创建时间
     */
    var createTime: Long? = 0,

    /**
     * id
     */
    var id: Int? = 0,

    /**
     * 课程编码
     */
    var lessonNo: String? = "",

    /**
     * 什么类型的课程
     */
    var liveType : Int? = 0,

    /**
     * 消息
     */
    var message: String? = "",

    /**
     * 消息类型
     */
    var messageType: String? = "",

    /**
     * 昵称
     */
    var nickName: String? = "",

    /**
     * 节次编码
     */
    var periodNo: String? = "",

    /**
     * 头像
     */
    var photoUrl: String? = "",

    /**
     * 音标
     */
    var pitchName: String? = "",

    /**
     * 真实姓名
     */
    var realName: String? = "",

    /**
     * 用户唯一code
     */
    var userName: String? = "",

    /**
     * 用户类型
     */
    var userType : Int? = 0

)
