// Stand-in for JPush SDK: a notification as JPush hands it over.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String msgId;
}
