package lib.domain.config

/** Names an H5 page address (template) in DomainUtil. */
interface UrlKey
