/*
 * Enumerates permission states by numeric code 0 to 3, the same codes UserPermissionBean checks.
 */
package com.soltetec.user.data

enum class UserPermissionType(var userPermissionType : Int, var description : String){

    /**
     * 未授权
     */
    UNAUTHORIZED(0,"未授权"),

    /**
     * 正式授权
     */
    ANTHORIZED(1,"正式授权"),


    /**
     * 试用授权
     */
    TRIAL_AUTHORIZATION(2,"试用授权"),


    /**
     * 已过期
     */
    EXPIRE(3,"已过期")
}
