package home.domain

import core.net.domain.DomainKey

/**
 * HomeApi is the only key, and ApiProvider resolves the home domain with it.
 */
sealed class HomeServerType : DomainKey {
    object HomeApi : HomeServerType()
}
