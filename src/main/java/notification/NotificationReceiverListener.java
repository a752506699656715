/*
 * Callback receiving broadcasts forwarded by the notification center.
 */
package notification;

import android.content.Context;
import android.content.Intent;

public interface NotificationReceiverListener {

    void onReceive(Context context, Intent intent) ;

}
