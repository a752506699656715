/*
 * Keeps the user's permission list in memory, persists it as JSON in a key-value store, and
 * announces every save with a UserPermissionChange event on EventBus. fetchPermissions requests
 * the list only when the user is logged in and saves it on a success result. clearPermissions
 * stores an empty list instead.
 */
package app.login

import app.net.result.DefaultResourceObserver
import app.prefs2.DelegatingKvStore
import app.share2.UserHelper
import app.user.net.ApiServices
import com.google.gson.Gson
import com.soltetec.base.data.event.UserPermissionChange
import com.soltetec.user.data.UserPermissionBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

class UserPermissionManager {
    companion object {

        /**
         * Created on first access through the lazy delegate; getInstanceLazy returns this same
         * object.
         */
        val instance: UserPermissionManager by lazy {
            UserPermissionManager()
        }

        fun getInstanceLazy(): UserPermissionManager = instance
    }

    private var permissions: List<UserPermissionBean>? = null

    private var mPermissionListener: PermissionListener? = null

    private fun isLoggedIn(): Boolean {
        return UserHelper.instance.isLoggedIn()
    }

    fun clearPermissions() {
        // An empty list is serialized and stored as well, so the saved JSON is replaced and the
        // change event is posted.
        permissions = arrayListOf()
        savePermissions(permissions)
    }

    fun fetchPermissions() {
        if (isLoggedIn()) {
            ApiServices.getAccountApi()
                .getUserPermissions(UserHelper.instance.getToken(), "0,1,2,3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<List<UserPermissionBean>>>() {
                    override fun onNext(result: Result<List<UserPermissionBean>>) {
                        if (result.isNewSuccess()) {
                            // Saves into the shared instance rather than into this object.
                            instance.savePermissions(result.data)
                            mPermissionListener?.onPermissionsChanged()
                        }
                    }
                })
        }
    }

    fun savePermissions(permissions: List<UserPermissionBean>?) {
        this.permissions = permissions
        // A null list clears the in-memory field but leaves the stored JSON as it was; the event
        // is still posted.
        permissions?.let {
            DelegatingKvStore("UserPermissionManager").putString("key_user_permission", Gson().toJson(it))
        }
        EventBus.getDefault().post(UserPermissionChange())
    }

    interface PermissionListener {
        fun onPermissionsChanged()
    }
}
