/*
 * Sets up push notifications when the process starts and decides where a tapped notification
 * leads. onCreate stores the application context in a static field and then configures the
 * OneSignal SDK with the opened handler below. That handler reads the static context, so it
 * depends on onCreate having run first. The notification's extra data picks the target: an
 * "activityToBeOpened" value opens MainActivity with that value as the "mainurl" extra, otherwise
 * a "UrlToLunch" value is opened with ACTION_VIEW, and a notification with no extra data opens
 * SplashActivity.
 */
package a7la.app.arabic;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Set once in onCreate and null until then.
     */
    private static Context context;

    public static Context getContext(){
        return context;
    }

    public void onCreate(){
        super.onCreate();
        context = getApplicationContext();
        // Notifications that arrive while the app is in front are still shown as notifications,
        // and the device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    // This fires when a notification is opened by tapping on it.
    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        // This fires when a notification is opened by tapping on it.
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {

            JSONObject data = result.notification.payload.additionalData;

            if(data != null){
                // The null fallback makes a missing key come back as null, which is what the
                // checks below test.
                String customKey = data.optString("activityToBeOpened", null);
                String UrlToLunchKey = data.optString("UrlToLunch", null);
                // When both keys are present, the activity key wins and the URL is ignored.
                if (customKey != null) {
                    Intent mainIntentOfService = new Intent(MyApplication.getContext(), MainActivity.class);
                    // NEW_TASK is needed because an application context, not an activity, starts
                    // this activity; REORDER_TO_FRONT brings an existing MainActivity forward
                    // instead of stacking another one.
                    mainIntentOfService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mainIntentOfService.putExtra("mainurl", customKey);
                    MyApplication.getContext().startActivity(mainIntentOfService);
                }
                else if(UrlToLunchKey != null)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlToLunchKey));
                    // NEW_TASK is required here too, as above.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(i);
                }
                else
                Log.i("OneSignalExample", "data is null");
            }
            else {
                // With no extra data at all, the app starts at the splash screen.
                Intent mainIntentOfService = new Intent(MyApplication.getContext(), SplashActivity.class);
                mainIntentOfService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                MyApplication.getContext().startActivity(mainIntentOfService);
            }
        }
    }

}
