package lib.domain.config

import android.content.Context

/** Gives the page addresses for a domain selection ("release", "releasePro", else test). */
abstract class UrlConfig<T> {
    abstract fun getDomain(context: Context, isDebug: String): Map<UrlKey, T>
}
