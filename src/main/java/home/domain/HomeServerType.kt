/*
 * A sealed domain key whose single case, HomeApi, selects the home service's URL.
 */
package home.domain

import lib.domain.config.DomainKey

sealed class HomeServerType : DomainKey {
    object HomeApi : HomeServerType()
}
