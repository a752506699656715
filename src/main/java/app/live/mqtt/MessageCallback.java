/*
 * Converts a raw MQTT payload into the type argument a concrete subclass declares, then hands it
 * to onMessage. dispatch reads the payload text, skips empty ones, and picks JSONObject parsing,
 * the raw string, or Gson decoding based on that type.
 */
package app.live.mqtt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public abstract class MessageCallback<T> {
    public abstract void onMessage(String topic, T value);

    public Type getMessageType() {
        // Works only when the runtime class directly extends MessageCallback with a concrete type
        // argument, as an anonymous subclass does; otherwise the cast throws ClassCastException.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void dispatch(String topic, MqttMessage mqttMessage) {
        String payload = mqttMessage.toString();
        if (!TextUtils.isEmpty(payload)) {
            Type type = getMessageType();
            if (type == JSONObject.class) {
                try {
                    onMessage(topic, (T) new JSONObject(payload));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (type == String.class) {
                onMessage(topic, (T) payload);
            } else {
                Gson gson = new Gson();
                T value = NBSGsonInstrumentation.fromJson(gson, payload, type);
                onMessage(topic, value);
            }
        }
    }
}
