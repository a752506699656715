/*
 * States MqttManager moves through; NONE is its value before any connect.
 */
package app.live.mqtt;

public enum ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR,
    NONE,
}
