/*
 * Domain keys for this module; NewsApi is the only one.
 */
package news.provider

import lib.domain.config.DomainKey

sealed class ServerType : DomainKey {

    object NewsApi : ServerType()
}
