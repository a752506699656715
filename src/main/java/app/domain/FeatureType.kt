package app.domain

import lib.domain.config.DomainKey

/** The app's own server domains: the MQTT broker, the stock gateway and the app-manager (online config) gateway. */
enum class FeatureType : DomainKey {
    MQTT,
    NEW_STOCK,
    APP_MANAGER
}
