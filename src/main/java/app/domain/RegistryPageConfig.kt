/*
 * Answers domain lookups from DomainRegistry's shared maps, passing isDebug as the build type
 * name.
 */
package app.domain

import android.content.Context
import lib.domain.config.DomainKey
import lib.domain.config.PageRegistry

class RegistryPageConfig : PageRegistry<String>() {

    override fun getDomain(context: Context, isDebug: String): Map<DomainKey, String> {
        return DomainRegistry.instance.selectDomains(isDebug)
    }
}
