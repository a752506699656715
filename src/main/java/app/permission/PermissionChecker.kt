package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.stock.permission.core.manager.PermissionRequester
import io.reactivex.Observable

/**
 * Checks and requests runtime permissions. request emits once: true when all are granted. It asks
 * through PermissionRequester (ShadowActivity); a null context gets false.
 */
class PermissionChecker private constructor(private val context: Context?) {
    fun isGranted(permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> =
        if (context == null) Observable.just(false) else PermissionRequester.from(context).request(*permissions)

    companion object {
        @JvmStatic fun of(context: Context?) = PermissionChecker(context)
    }
}
