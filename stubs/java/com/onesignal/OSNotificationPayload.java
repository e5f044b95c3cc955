// Stand-in for the OneSignal push service: the content of a notification; additionalData is the sender's extra data (or null).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
