/*
 * Process-wide entry point to the live MQTT connection, reached through the holder singleton. init
 * stores the Application and builds an MqttManager, registering one JSON callback that forwards
 * every decoded message to each registered TypedMessageListener, which then filters by topic and
 * command itself. subscribe and unsubscribe pair a listener change with a topic change on the
 * manager. Before init, connect, subscribe and unsubscribe do nothing because the manager is still
 * null.
 */
package app.live.mqtt;

import android.app.Application;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.concurrent.CopyOnWriteArraySet;

import logging.Logger;

import org.json.JSONObject;

public class LiveConnectionManager {
    public MqttManager manager;
    public Application application;
    public CopyOnWriteArraySet<TypedMessageListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * The JSONObject type argument makes MessageCallback.dispatch parse each payload into a
     * JSONObject before this onMessage runs.
     */
    public MessageCallback<JSONObject> messageCallback = new MessageCallback<JSONObject>() {
        @Override
        public void onMessage(String topic, JSONObject jsonObject) {
            try {
                notifyListeners(topic, jsonObject);
                // Logging runs after delivery inside the same try, so a listener that throws skips
                // both this log and any listeners not yet reached.
                Logger.debugWithTag("LiveConnectionManager", "----receiver message topic: " + topic + ", data: " + (!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static LiveConnectionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setDebugEnabled(boolean debug) {

    }

    /**
     * Must run before connect or subscribe, since both check the manager that this call creates.
     */
    public void init(Application application, String serverUri) {
        this.application = application;
        createManager(serverUri);
    }

    public final void registerCallback() {
        manager.addMessageCallback(messageCallback);
    }

    public final void createManager(String serverUri) {
        manager = new MqttManager(application, serverUri);
        registerCallback();
    }


    public boolean isConnected() {
        return null != manager && manager.isConnected();
    }

    public void addListener(TypedMessageListener listener) {
        if (null != listener) {
            listeners.add(listener);
        }
    }

    public final void notifyListeners(String topic, JSONObject message) {
        if (null != message) {
            for (TypedMessageListener listener : listeners) {
                listener.onMessage(topic, message);

            }
        }
    }

    public void connect() {
        if (manager != null) {
            manager.connect();
        }
    }

    public void removeListener(TypedMessageListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    public void subscribe(TypedMessageListener listener, String... topics) {
        if (manager != null) {
            addListener(listener);
            // Null topics still register the listener but subscribe nothing.
            if (topics != null) {
                manager.subscribe(topics);
            }
        }
    }

    public void unsubscribe(TypedMessageListener listener, String... topics) {
        if (manager != null) {
            removeListener(listener);
            // MqttManager only drops one reference count per topic, so the broker unsubscribe
            // happens once every subscriber of that topic has left.
            if (topics != null && topics.length > 0) {
                manager.unsubscribe(topics);
            }
        }
    }

    public static final class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static final LiveConnectionManager INSTANCE = new LiveConnectionManager();

        public static LiveConnectionManager getInstance() {
            return INSTANCE;
        }
    }

}
