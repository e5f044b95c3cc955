// Stand-in for the OneSignal push service: what the user did with a notification, and the notification.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotificationAction action;
    public OSNotification notification;
}
