/*
 * Stand-in for the OneSignal push service (3.x API): no device is registered and no push ever
 * arrives. init() keeps the handler given to the builder, and handleNotificationOpen hands a
 * result to it, as the push service does when the user taps a notification (tests use it to
 * simulate that tap).
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Passes an opened notification to the handler registered by the last init(), if any. */
    public static void handleNotificationOpen(OSNotificationOpenResult result) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        /** Pushes are never shown here, so the in-focus display option has no effect. */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
