/*
 * Builds a ConfigurableLoginCallback by running the given block on a new instance.
 */
package app.login.core

fun build(block: ConfigurableLoginCallback.() -> Unit): ConfigurableLoginCallback {
    return ConfigurableLoginCallback().apply(block)
}
