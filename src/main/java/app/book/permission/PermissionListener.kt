package app.book.permission

/**
 * Description: 权限请求结果
 */
interface PermissionListener {

    /**
     * @param perms permission id
     */
    fun onPermissionResult(requestCode: Int, perms: Array<String>)
}
