/*
 * release removes the stored listener and drops one count per stored topic through the shared
 * LiveConnectionManager, then nulls both fields so a second release changes nothing.
 */
package app.live.mqtt;

public class Subscription {
    public TypedMessageListener listener;
    public String[] topics;

    public void setTopics(String... topics) {
        this.topics = topics;
    }

    public boolean isConnected() {
        return LiveConnectionManager.getInstance().isConnected();
    }

    public void setListener(TypedMessageListener listener) {
        this.listener = listener;
    }

    public void release() {
        LiveConnectionManager.getInstance().unsubscribe(listener, topics);
        listener = null;
        topics = null;
    }
}
