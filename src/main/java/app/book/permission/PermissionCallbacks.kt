/*
 * Callback receiving an integer result, or permission results per request code.
 */
package app.book.permission

/**
 * Description: 权限请求结果
 */
interface PermissionCallbacks {

    fun onResult(value: Int)

    fun onPermissionResult(requestCode: Int, perms: Array<String>)
}
