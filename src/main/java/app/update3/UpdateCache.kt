/*
 * Persists the latest UpdateVersionBean as a Parcelable in the update_data key-value store under a
 * single key. Reading returns null when nothing is stored, and saving null leaves the previously
 * saved bean in place.
 */
package app.update3

import com.nortevio.downloadapk.data.UpdateVersionBean
import app.prefs2.DelegatingKvStore

/**
 * 升级缓存
 */
object UpdateCache {
    private const val KEY_UPDATE_VERSION_BEAN = "update_version_bean"

    /**
     * 获取升级数据
     */
    fun getUpdateVersionBean(): UpdateVersionBean? {
        return DelegatingKvStore("update_data")
                .getParcelable(KEY_UPDATE_VERSION_BEAN, UpdateVersionBean::class.java, null)
    }

    /**
     * 保存最新版本的数据
     */
    fun saveUpdateVersionBean(updateVersionBean: UpdateVersionBean?) {
        updateVersionBean?.let { DelegatingKvStore("update_data").putParcelable(KEY_UPDATE_VERSION_BEAN, it) }
    }

}
