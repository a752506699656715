package com.soltetec.base.data.event

/**
 * 用户权限发生变化
 */
class UserPermissionChange {
}
