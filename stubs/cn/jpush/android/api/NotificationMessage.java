// Stand-in for JPush's notification message.
package cn.jpush.android.api;

/**
 * Only title and extras, unlike the SDK's fuller message.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", extras=" + notificationExtras + "}";
    }
}
