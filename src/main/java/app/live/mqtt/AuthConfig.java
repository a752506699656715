/*
 * Supplies the fixed MQTT username and password that MqttManager.connect sends.
 */
package app.live.mqtt;

public class AuthConfig {
    public static String getUsername() {
        return "YOUR_MQTT_USERNAME";
    }

    public static String getPassword() {
        return "YOUR_MQTT_PASSWORD";
    }
}
