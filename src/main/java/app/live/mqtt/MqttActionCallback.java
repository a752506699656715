/*
 * Adapts Paho's action listener to MqttManager: one instance is built per request and tagged with
 * an ActionType, and onSuccess or onFailure routes to the handler for that type. Connect and
 * disconnect outcomes push CONNECTED or DISCONNECTED into MqttManager.updateStatus, which decides
 * whether listeners hear about it and whether topics are resubscribed.
 */
package app.live.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttActionCallback implements IMqttActionListener {

    public MqttManager manager;
    public ActionType actionType;

    public MqttActionCallback(MqttManager manager, ActionType actionType) {
        this.manager = manager;
        this.actionType = actionType;
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        switch (actionType) {
            case CONNECT:
                onConnectSuccess();
                break;
            case DISCONNECT:
                onDisconnectSuccess();
                break;
            case SUBSCRIBE:
                onSubscribeSuccess(iMqttToken);
                break;
            case PUBLISH:
                onPublishSuccess(iMqttToken);
                break;
        }
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        // Every failure's stack trace is printed before dispatch, whatever the action type.
        throwable.printStackTrace();
        switch (actionType) {
            case CONNECT:
                onConnectFailure(throwable);
                break;
            case DISCONNECT:
                onDisconnectFailure(throwable);
                break;
            case SUBSCRIBE:
                onSubscribeFailure(throwable);
                break;
            case PUBLISH:
                onPublishFailure(throwable);
                break;
        }
    }

    public final void onConnectSuccess() {
        // Reaching updateStatus with CONNECTED also resubscribes every counted topic, but only if
        // the status was not already CONNECTED.
        manager.updateStatus(ConnectionStatus.CONNECTED);
    }

    public final void onConnectFailure(Throwable throwable) {
        // A failed connect is reported as DISCONNECTED rather than ERROR, so status listeners see
        // the same state as after a lost connection.
        manager.updateStatus(ConnectionStatus.DISCONNECTED);
    }

    public final void onDisconnectSuccess() {
        manager.updateStatus(ConnectionStatus.DISCONNECTED);
    }

    public final void onDisconnectFailure(Throwable throwable) {
        // A failed disconnect is treated the same as a successful one.
        manager.updateStatus(ConnectionStatus.DISCONNECTED);
    }

    public final void onPublishSuccess(IMqttToken iMqttToken) {
        // The topics are joined with a trailing space each, e.g. {a,b} gives "a b "; a null array
        // leaves the text empty.
        String[] topics = iMqttToken.getTopics();
        StringBuffer sb = new StringBuffer();
        if (null != topics) {
            for (String topic : topics) {
                sb.append(topic);
                sb.append(" ");
            }
        }
        String ms = "publish success: topic is " + sb.toString();

    }

    public final void onPublishFailure(Throwable throwable) {
        String ms = "publish error: " + throwable.getMessage();

    }

    public final void onSubscribeSuccess(IMqttToken iMqttToken) {
        String[] topics = iMqttToken.getTopics();
        StringBuffer sb = new StringBuffer();
        if (null != topics) {
            for (String topic : topics) {
                sb.append(topic);
                sb.append(" ");
            }
        }
        String ms = "subscribe success: topic is " + sb;

    }

    public final void onSubscribeFailure(Throwable throwable) {
        String ms = "subscribe error: " + throwable.getMessage();

    }

    public enum ActionType {
        CONNECT,
        DISCONNECT,
        SUBSCRIBE,
        PUBLISH
    }
}
