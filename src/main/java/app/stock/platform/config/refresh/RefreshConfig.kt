package app.stock.platform.config.refresh

import app.init.Initializer

/** Sets up the pull-to-refresh defaults (header and footer) with the given initializer, at once. */
object RefreshConfig {
    @JvmStatic fun setInitializer(initializer: Initializer) = initializer.init()
}
