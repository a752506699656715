/*
 * Builds and runs a permission request. The nested builder fills one PermissionRequest with
 * permissions, a rationale string resource and a callback. It then either wraps the request in a
 * PermissionRequester via build or runs it at once via start. Execution hands the request to
 * PermissionHelper.
 */
package app.book.permission

import android.app.Activity
import androidx.annotation.StringRes

/**
 * Description: 权限请求者
 */
class PermissionRequester {

    var request: PermissionRequest? = null

    fun execute() {
        PermissionHelper.request(request)
    }

    class PermissionRequesterBuilder(activity: Activity) {
        private val request = PermissionRequest(activity)

        fun withPermissions(vararg perms: String) = also {
            request.setPermissions(*perms)
        }

        fun withRationale(@StringRes rationaleRes: Int) = also {
            request.setRationale(rationaleRes)
        }

        /**
         * Adapts the Kotlin lambda to the IntCallback interface the request stores.
         */
        fun withCallback(callback: (Int) -> Unit) = also {
            request.setCallback(object : IntCallback {
                override fun onResult(value: Int) {
                    callback(value)
                }
            })
        }

        /**
         * The requester shares the builder's request object, so later builder calls still change
         * it.
         */
        fun build() = PermissionRequester().apply {
            request = this@PermissionRequesterBuilder.request
        }

        fun start() = build().also {
            it.request = this@PermissionRequesterBuilder.request
            it.execute()
        }
    }
}
