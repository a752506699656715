/*
 * Provides one lazily created, synchronized LiveRoom instance whose applyTheme ignores the theme.
 */
package live.room

import app.theme.ThemeConfig
import app.theme.ThemeConfig.Theme

internal class LiveRoom : ThemeConfig() {


    override fun applyTheme(theme: Theme) {

    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRoom()
        }
    }
}
