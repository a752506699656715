/*
 * Process-wide hub that routes notification messages to registered handlers and forwards
 * broadcasts to an optional receiver. deliver offers each message to every handler in registration
 * order; each handler whose canHandle accepts it processes it, and the listener is told once per
 * accepting handler.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import com.nortevio.notification.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenter {
    public static volatile NotificationCenter instance;
    public List<MessageHandler> handlers = new ArrayList<>();
    public NotificationReceiverListener receiver;
    public NotificationListener listener;

    /**
     * Double-checked locking on the volatile field creates the single instance at most once, even
     * under concurrent first calls.
     */
    public static NotificationCenter getInstance() {
        if (instance == null) {
            synchronized (NotificationCenter.class) {
                if (instance == null) {
                    instance = new NotificationCenter();
                }
            }
        }
        return instance;
    }

    public void clear(){
        instance.handlers.clear();
    }

    public final void onReceive(Context context, Intent intent) {
        if (receiver != null){
            receiver.onReceive(context, intent);
        }
    }

    public <T extends NotificationMessage> void deliver(T msg) {
        for (MessageHandler handler : handlers) {
            if (handler.canHandle(msg)) {
                handler.handle(msg);
                if (listener != null){
                    listener.onNotify(msg);
                }
            }
        }
    }

    public void register(MessageHandler handler) {
        // Duplicates are found with equals, so registering the same handler twice keeps one entry
        // and it handles each message once.
        if (handlers.contains(handler)) {
            return;
        }
        handlers.add(handler);
    }

    public <T extends NotificationReceiverListener> void setReceiver(T receiver) {
        this.receiver = receiver;
    }
}
