/*
 * Contract for a handler that first tests and then processes a notification message.
 */
package notification;

import com.nortevio.notification.NotificationMessage;

public interface MessageHandler<T extends NotificationMessage> {

    boolean canHandle(T msg);

    void handle(T msg);

}
