/*
 * Base for listeners that LiveConnectionManager hands each incoming JSON message to. A message
 * passes only if its topic is in topics and its cmd field is in commands; onMessage then converts
 * it to the subclass's type argument, the whole JSON text for String or the data field decoded
 * with Gson otherwise, and calls onMessageReceived.
 */
package app.live.mqtt;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

@NBSInstrumented
public abstract class TypedMessageListener<T> {
    public String[] commands;
    public String[] topics;

    public final void setCommands(String... commands) {
        this.commands = commands;
    }

    public final void setTopics(String... topics) {
        this.topics = topics;
    }

    public Type getMessageType() {
        // Needs a subclass declared with a concrete type argument; LiveMessageListener extends
        // this class raw and overrides onMessage, so it never calls this.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onMessageReceived(T data);

    public void onMessage(String topic, JSONObject message) {
        if (matches(topic, message)) {
            try {
                Type type = getMessageType();
                if (type == String.class) {
                    onMessageReceived((T) (!(message instanceof JSONObject) ? message.toString() : NBSJSONObjectInstrumentation.toString(message)));
                } else {
                    // A missing data key throws and is caught below, so onMessageReceived is
                    // skipped for that message.
                    Object data = message.get("data");
                    Gson gson = new Gson();
                    onMessageReceived(NBSGsonInstrumentation.fromJson(gson, data.toString(), type));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean matches(String topic, JSONObject message) {
        boolean matches = false;
        try {
            // With no topics set nothing matches, so a listener receives nothing until setTopics
            // is called.
            if (null == topics || topics.length <= 0) {
                return false;
            }
            for (String str : topics) {
                if (str.equals(topic)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                return false;
            }

            matches = false;

            // A missing cmd field or a null commands array throws, is caught, and the result stays
            // false.
            String cmd = message.getString("cmd");
            for (String str : commands) {
                if (str.equals(cmd)) {
                    matches = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matches;
    }
}
