/*
 * Installs a shared HTTP response cache in the "http" folder under the app cache directory. It
 * also initialises the shared SVGA parser with the application context first.
 */
package app.init.sdk

import android.app.Application
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGAParser
import logging.Logger
import java.io.File

internal class CacheInitializer {
    companion object {
        fun installCache(context: Application) {
            SVGAParser.shareParser().init(context)
            val cacheDir = File(context.cacheDir, "http")
            try {
                // 128 * 1024 * 1024 gives 134,217,728 bytes, a 128 MiB limit. If install fails,
                // the error is only logged and the app carries on with no HTTP cache.
                HttpResponseCache.install(cacheDir, 128 * 1024 * 1024.toLong())
            } catch (e: Exception) {
                Logger.error("SVGAParser-error")
            }
        }
    }
}
