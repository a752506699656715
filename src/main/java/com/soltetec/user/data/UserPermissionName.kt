/*
 * Enum pairing a permission name with a description; it declares no constants.
 */
package com.soltetec.user.data

enum class UserPermissionName(var userPermissionName : String, var description : String){


}
