/*
 * Hooks for a version check: whether to show an update, update found, or up to date.
 */
package app.download.listener

import com.nortevio.downloadapk.data.UpdateVersionBean

interface UpdateListener {

    fun shouldShowUpdate(info: UpdateVersionBean):Boolean

    fun onUpdateFound(info: UpdateVersionBean)

    fun onUpToDate()
}
