/*
 * Thin wrapper over ARouter for one-time setup and for building navigation postcards by path.
 */
package app.router2

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Description:
 * 封装ARouter
 */
class ARouterHelper {

    companion object {

        fun initRouter(application: Application, debuggable: Boolean) {
            // Log and debug modes are switched on before init so that they already apply during
            // initialization.
            if (debuggable) {
                ARouter.openLog()
                ARouter.openDebug()
            }
            ARouter.init(application)
        }

        @JvmStatic
        fun buildPostcard(path: String): Postcard {
            // Relies on initRouter having run first.
            return ARouter.getInstance().build(path)
        }
    }
}
