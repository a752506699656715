/*
 * Sealed set of domain keys; FinanceServerType selects the finance server's base URL.
 */
package finance.api.provider

import lib.domain.config.DomainKey

sealed class ApiServerType : DomainKey {
    object FinanceServerType : ApiServerType()
}
