// Stand-in for the OneSignal push SDK: a tapped notification; additionalData is null without data.
package com.onesignal;

import org.json.JSONObject;

/**
 * The SDK's result also carries an action field; this stub has only the notification.
 */
public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();

    public static class OSNotification {
        public OSNotificationPayload payload = new OSNotificationPayload();
    }

    public static class OSNotificationPayload {
        public JSONObject additionalData;
    }
}
