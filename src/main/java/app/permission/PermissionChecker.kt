package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * Checks and requests runtime permissions. request emits once: true when all are granted. It asks
 * through a hidden fragment, so only a FragmentActivity can ask; any other context gets false.
 */
class PermissionChecker private constructor(private val context: Context?) {
    fun isGranted(permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val activity = context as? FragmentActivity
        when {
            permissions.all { isGranted(it) } -> emitter.onNext(true)
            activity == null -> emitter.onNext(false)
            else -> {
                val fragment = RequestFragment()
                fragment.onResult = { granted ->
                    activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    emitter.onNext(granted)
                    emitter.onComplete()
                }
                activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
                @Suppress("DEPRECATION")
                fragment.requestPermissions(permissions, REQUEST_CODE)
                return@create
            }
        }
        emitter.onComplete()
    }

    class RequestFragment : Fragment() {
        internal var onResult: ((Boolean) -> Unit)? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }
    }

    companion object {
        private const val TAG = "PermissionChecker"
        private const val REQUEST_CODE = 42

        @JvmStatic fun of(context: Context?) = PermissionChecker(context)
    }
}
