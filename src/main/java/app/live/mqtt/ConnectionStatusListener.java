/*
 * Callback MqttManager invokes on each actual status change, with the new state.
 */
package app.live.mqtt;

public interface ConnectionStatusListener {
    public void onStatusChanged(ConnectionStatus connectionStatus);
}
