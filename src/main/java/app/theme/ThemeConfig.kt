/*
 * Abstract base whose subclasses apply one of two themes, NORMAL or DARK.
 */
package app.theme

/**
 * 皮肤配置基类
 */
abstract class ThemeConfig {
    enum class Theme {
        NORMAL, DARK
    }

    abstract fun applyTheme(theme: Theme)
}
