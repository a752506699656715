package lib.domain.config

import android.content.Context

/** Gives the server domains for a domain selection ("release", "releasePro", else test). */
abstract class PageRegistry<T> {
    abstract fun getDomain(context: Context, isDebug: String): Map<DomainKey, T>
}
