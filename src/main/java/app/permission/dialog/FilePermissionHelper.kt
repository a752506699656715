/*
 * Adds an Activity extension that requests external storage read and write permissions together
 * through PermissionChecker. Each Boolean the request emits goes to a private Consumer, which maps
 * true to grantedCallback and false to the optional deniedCallback.
 */
package app.permission.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import app.permission.PermissionChecker
import io.reactivex.functions.Consumer

class FilePermissionHelper {
    companion object {
        /**
         * 请求文件读写权限的简化方法
         * @receiver 当前Activity
         * @param grantedCallback 权限授予后的回调
         * @param deniedCallback 权限被拒绝后的回调（可选）
         */
        @SuppressLint("CheckResult")
        fun Activity.requestFilePermission(
            grantedCallback: () -> Unit,
            deniedCallback: (() -> Unit)? = null
        ) {
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // The subscription is not kept, which is why the CheckResult lint is suppressed.
            PermissionChecker.of(this)
                .request(*permissions)
                .subscribe(PermissionResultConsumer(grantedCallback, deniedCallback))
        }

        private class PermissionResultConsumer(
            private val grantedCallback: () -> Unit,
            private val deniedCallback: (() -> Unit)?
        ) : Consumer<Boolean> {
            override fun accept(granted: Boolean) {
                if (granted) {
                    grantedCallback.invoke()
                } else {
                    // When deniedCallback is null, a denial does nothing.
                    deniedCallback?.invoke()
                }
            }
        }
    }
}
