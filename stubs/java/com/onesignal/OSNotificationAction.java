// Stand-in for the OneSignal push service: how a notification was opened (tap or action button).
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType {
        Opened, ActionTaken
    }

    public ActionType type;
    public String actionID;
}
