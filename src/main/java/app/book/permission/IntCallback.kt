/*
 * Callback that receives a single integer result value.
 */
package app.book.permission

/**
 * Description: 权限请求结果
 */
interface IntCallback {

    fun onResult(value: Int)
}
