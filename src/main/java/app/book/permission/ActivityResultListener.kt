package app.book.permission

import android.content.Intent

/**
 * Description: 监听器
 */
interface ActivityResultListener {

    /**
     * Called when an activity finished
     */
    fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    )

    /**
     * 获取权限回调
     */
    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    )
}
