package lib.domain.config

/** Names a server domain (API host) in DomainUtil. */
interface DomainKey
