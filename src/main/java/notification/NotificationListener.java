/*
 * Callback told about each message that a handler has processed.
 */
package notification;

import com.nortevio.notification.NotificationMessage;

public interface NotificationListener<T extends NotificationMessage> {

    void onNotify(T message);

}
