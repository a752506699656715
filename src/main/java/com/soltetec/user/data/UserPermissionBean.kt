/*
 * Holds one user's permission record for a function module as mutable fields, and derives its
 * access state from the numeric permission code.
 */
package com.soltetec.user.data

class UserPermissionBean{

    var id: Int = 0

    var username: String? = null

    var serverId: Int = 0

    /**
     * 功能模块.
     */
    var func: String? = null

    /**
     * 用户权限数字.
     */
    var permission: Int = 0

    var group: String? = null


    /**
     * 创建时间.
     */
    var createTime: Long = 0


    /**
     * 更新时间.
     */
    var updateTime: Long = 0
    var extras: Any? = null

    /**
     * 开始时间.
     */
    var startTime: Long = 0
    /**
     * 结束时间.
     */
    var endTime: Long = 0

    var updateTimeMs: Long = 0

    val isNoRight :Boolean
        get() = permission == 0

    val isExpired :Boolean
        get() = permission == 3

    /**
     * The codes match UserPermissionType. Values outside 0 to 3, such as 5, make all three checks
     * false.
     */
    val isHavePermission :Boolean
        get() = permission == 1 || permission == 2
}
