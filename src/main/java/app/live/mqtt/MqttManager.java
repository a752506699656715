/*
 * Owns one Paho async client, its connection status and a reference count per subscribed topic.
 * connect lazily creates the client, requests automatic reconnect and a persistent session, and
 * reports CONNECTING; the action callback and the client callback then move status through
 * updateStatus. Each change to CONNECTED resubscribes every counted topic, so topics subscribed
 * while offline are counted now and sent later. Incoming messages go to each registered
 * MessageCallback, and unsubscribe reaches the broker only when a topic's count falls to zero.
 */
package app.live.mqtt;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * @description：Mqtt连接管理类，主要处理 连接/重连/订阅
 */
public class MqttManager {
    public String serverUri;
    public String clientId = UUID.randomUUID().toString();
    public IMqttAsyncClient client = null;
    public CopyOnWriteArraySet<MessageCallback> connectionListeners = new CopyOnWriteArraySet<>();
    public CopyOnWriteArraySet<ConnectionStatusListener> statusListeners = new CopyOnWriteArraySet<>();
    public ConnectionStatus status = ConnectionStatus.NONE;
    // QoS level used for every subscribed topic
    public int qos = 1;
    /**
     * Maps each topic to its number of outstanding subscribe calls; this HashMap is touched from
     * synchronized subscribe, unsubscribe and resubscribeAll, and its key set is what
     * resubscribeAll sends.
     */
    public HashMap<String, Integer> topicCounts = new HashMap<>();

    public MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean b, String s) {
            // Paho calls this after the first connect and after each automatic reconnect, so a
            // reconnect following connectionLost moves DISCONNECTED to CONNECTED and resubscribes.
            updateStatus(ConnectionStatus.CONNECTED);
        }

        @Override
        public void connectionLost(Throwable throwable) {
            if (null != throwable) {

                String msg = "===connectionLost: " + throwable.getMessage();
            }
            updateStatus(ConnectionStatus.DISCONNECTED);
        }

        @Override
        public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
            if (null != mqttMessage) {
                String msg = "===messageArrived: retain: " + mqttMessage.isRetained();
            }
            deliverMessage(s, mqttMessage);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    };
    public MemoryPersistence persistence = new MemoryPersistence();

    public MqttManager(Context context, String serverUri) {
        this.serverUri = serverUri;
    }

    public void addMessageCallback(MessageCallback callback) {
        connectionListeners.add(callback);
    }

    /**
     * Example: subscribing "a" twice leaves {a=2}, so one later unsubscribe of "a" keeps the
     * broker subscription.
     */
    public final void incrementTopicCounts(String... topics) {
        for (String topic : topics) {
            Integer count = topicCounts.get(topic);
            if (count == null) {
                topicCounts.put(topic, 1);
            } else {
                topicCounts.put(topic, count + 1);
            }
        }
    }

    public void updateStatus(ConnectionStatus status) {
        // Repeated reports of the same state are ignored, so listeners and resubscribeAll run only
        // on real transitions.
        if (status != this.status) {
            String statusMsg = "=====connection status: " + status;
            this.status = status;
            if (status == ConnectionStatus.CONNECTED) {
                // Resubscribing before notifying listeners means the subscribe request is already
                // issued when they learn of CONNECTED.
                resubscribeAll();
            }
            for (ConnectionStatusListener listener : statusListeners) {
                listener.onStatusChanged(status);
            }
        }
    }

    public final void createClient() {
        // An existing client is reused, so the client id and persistence given here hold for the
        // manager's lifetime.
        if (client == null) {
            try {
                client = new MqttAsyncClient(serverUri, clientId, persistence);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void connect() {

        createClient();
        // Does nothing when the client is already connected.
        if (!client.isConnected()) {
            MqttConnectOptions options = new MqttConnectOptions();
            // Automatic reconnect lets Paho restore the link itself, and cleanSession false asks
            // the broker to keep this client id's subscriptions between connections.
            options.setAutomaticReconnect(true);
            options.setCleanSession(false);
            options.setUserName(AuthConfig.getUsername());
            options.setPassword(AuthConfig.getPassword().toCharArray());
            try {
                client.setCallback(callback);
                // If connect throws synchronously, the exception is caught below and status stays
                // CONNECTING.
                updateStatus(ConnectionStatus.CONNECTING);
                client.connect(options, null, new MqttActionCallback(this, MqttActionCallback.ActionType.CONNECT));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Paho expects one QoS per topic, e.g. count 3 with qos 1 gives {1,1,1}.
     */
    public final int[] buildQosArray(int count) {
        int[] qosArr = new int[count];
        for (int i = 0; i < count; i++) {
            qosArr[i] = qos;
        }
        return qosArr;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public final void logSubscribeTopics(String... topics) {
        if (null != topics && topics.length > 0) {
            for (String topic : topics) {
                String ms = "=====subscribe topic: " + topic;
            }
        }

    }

    public final void deliverMessage(String topic, MqttMessage message) {
        if (null != message) {
            // Each callback gets the raw message and decodes it for its own type argument.
            for (MessageCallback callback : connectionListeners) {
                callback.dispatch(topic, message);
            }
        }
    }

    public synchronized void subscribe(String... topics) {
        try {
            // The topic is counted even when offline, so resubscribeAll sends it once CONNECTED is
            // reached.
            incrementTopicCounts(topics);
            if (isConnected()) {
                logSubscribeTopics(topics);
                client.subscribe(topics, buildQosArray(topics.length),
                        null, new MqttActionCallback(this, MqttActionCallback.ActionType.SUBSCRIBE));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final synchronized void resubscribeAll() {
        try {
            if (!topicCounts.isEmpty()) {
                // Each topic is sent once regardless of its count, because the broker holds one
                // subscription per topic.
                String[] topics = new String[topicCounts.size()];
                topicCounts.keySet().toArray(topics);
                if (isConnected()) {
                    String ms = "=====subscribe cache topic: " + topics;
                    client.subscribe(topics, buildQosArray(topics.length),
                            null, new MqttActionCallback(this, MqttActionCallback.ActionType.SUBSCRIBE));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void unsubscribe(String... topics) {
        try {
            List<String> realTopics = new ArrayList<>();
            for (String topic : topics) {
                // A topic never counted, or whose count drops to zero, is removed and sent to the
                // broker; e.g. with {a=2}, unsubscribing "a" stores {a=1} and sends nothing.
                Integer count = topicCounts.get(topic);
                if (count != null) {
                    count--;
                }
                if (count == null || count <= 0) {
                    String ms = "=====unSubscribe topic : " + topic;
                    topicCounts.remove(topic);
                    realTopics.add(topic);
                } else {
                    String ms = "=====not unSubscribe topic, count = " + count;
                    topicCounts.put(topic, count);
                }
            }
            // Counts are already updated before this call, so if the broker unsubscribe throws,
            // the topic is still forgotten locally and the throwable is caught below.
            if (client != null && !realTopics.isEmpty()) {
                String[] realTopicsArray = new String[realTopics.size()];
                realTopics.toArray(realTopicsArray);
                client.unsubscribe(realTopicsArray);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
