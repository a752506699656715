/*
 * Sealed DomainKey hierarchy with one singleton key, ServerTypeDefault.
 */
package app.user.net

import lib.domain.config.DomainKey

sealed class ServerTypeBase : DomainKey {

    object ServerTypeDefault : ServerTypeBase()

}
