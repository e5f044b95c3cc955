/*
 * Application subclass that initialises OneSignal push notifications when the process starts and
 * reacts when the user opens a notification. The second init registers NotificationOpenedHandler
 * and makes notifications that arrive while the app is in front appear as normal notifications.
 * Opening one that carries no additional data brings up Splash_screen.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class Appcontroller extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).init();
        // This second init adds the open handler and the in-focus display mode on top of the plain
        // init above.
        OneSignal.startInit(getApplicationContext())
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();

    }

    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        /**
         * Called when a notification is opened from the Android status bar.
         *
         * @param result The message and any available extra data sent with it.
         */
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {

            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;


            Notification notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.InboxStyle())
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // Only notifications without extra data open the app here; FLAG_ACTIVITY_NEW_TASK is
            // needed because the start comes from the application context, not from an activity.
            if (data == null) {
                Intent intent = new Intent(getApplicationContext(), Splash_screen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);  }


            // ActionTaken means the user tapped an action button rather than the notification
            // body; its id is only logged.
            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

        }
    }
}
