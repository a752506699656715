/*
 * Permission requests share one pending map of subjects keyed by permission name: request creates
 * or reuses a subject per missing permission and launches ShadowActivity, and
 * onRequestPermissionsResult pushes each answer into its subject and removes it.
 */
package app.stock.permission.core.manager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.soltetec.newstar.provider.permission.ShadowActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions through ShadowActivity: request emits true once every asked permission is granted,
 * false if any is refused. Permissions already granted are not asked again.
 */
class PermissionRequester private constructor(private val context: Context) {
    private val pending = HashMap<String, PublishSubject<Boolean>>()

    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) return Observable.just(true)
        // Two overlapping requests for the same permission share one subject, so one answer
        // reaches both.
        val results = missing.map { pending.getOrPut(it) { PublishSubject.create() } }
        context.startActivity(Intent(context, ShadowActivity::class.java)
            .putExtra("permissions", missing.toTypedArray())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Subscribes to the subjects one after another, takes one answer from each, and emits a
        // single Boolean: true only if every answer is true, false at the first false.
        return Observable.concat(results.map { it.take(1) }).all { it }.toObservable()
    }

    /** ShadowActivity hands the system's answer back here. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results are matched by permission name, not by requestCode; a missing grant result
        // counts as refused.
        permissions.forEachIndexed { i, permission ->
            pending.remove(permission)?.onNext(grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED)
        }
    }

    companion object {
        private var instance: PermissionRequester? = null

        @JvmStatic
        @Synchronized
        fun from(context: Context): PermissionRequester =
            instance ?: PermissionRequester(context.applicationContext).also { instance = it }
    }
}
