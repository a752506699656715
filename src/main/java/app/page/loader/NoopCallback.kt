/*
 * Stateless singleton Resource.Action2, so one instance serves every loadPage call.
 */
package app.page.loader

import app.net.result.Resource

//空操作回调
internal object NoopCallback : Resource.Action2 {
    override fun call() {}
}
