/*
 * Robolectric tests of the app's flows. They cover splash routing before and after the intro, the
 * intro's three slides, MainActivity's URL choice, and notification taps sent through the
 * OneSignal stub's stored handler. They also check the Custom Tabs adapter, with the test class
 * itself acting as the callback. Started activities are read one at a time from the shadow
 * application's queue.
 */
package a7la.app.arabic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import a7la.app.arabic.utils.ServiceConnection;
import a7la.app.arabic.utils.ServiceConnectionCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsService;
import com.onesignal.OneSignal;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements ServiceConnectionCallback {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records callback events in arrival order: the client on connect and null on disconnect, so
     * both type and count can be asserted.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Pops the next queued started-activity intent, or returns null when nothing was started,
     * which the {other: 1} case relies on.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Advancing the main looper's clock by two seconds fires the splash's delayed runnable; the
     * class name of the activity it started is returned.
     */
    private String launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return started().getComponent().getClassName();
    }

    @Test
    public void launcherOpensIntroUntilItsDoneThenMainPage() {
        // A fresh app has no "welcome" preference, so the first launch goes to Welcome. The later
        // launch expecting MainActivity shows that finishing the intro left the value the splash
        // checks.
        assertEquals(Welcome.class.getName(), launch());
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Each slide's text is expected to start with a space, the title, then a newline, matching
        // the stub's title-then-newlines layout.
        for (String title : new String[] {"قراءة الفنجان", "رصيد مجاني يومي", "توقعات الأبراج الفلكية"}) {
            TextView slide = (TextView) welcome.getSupportFragmentManager().getFragments().get(0).getView();
            assertTrue(slide.getText().toString().startsWith(" " + title + "\n"));
            // The first touchable view is taken to be the stub's Next button. It reads Done on the
            // third slide, so the third click calls onDonePressed.
            welcome.findViewById(android.R.id.content).getTouchables().get(0).performClick(); // Next, then Done
        }
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch());
    }

    private String loadedUrl(Intent intent) {
        // Builds MainActivity with the given intent and reads back the URL its WebView was last
        // asked to load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void mainPageLoadsMainurlElseHomePage() {
        assertEquals("https://a.org/", loadedUrl(new Intent(app, MainActivity.class).putExtra("mainurl", "https://a.org/")));
        assertEquals(app.getString(R.string.main_url), loadedUrl(new Intent(app, MainActivity.class)));
    }

    /**
     * A null string becomes null additionalData. This relies on a handler already registered
     * through the stub's Builder.init, since handleNotificationOpened calls it unchecked.
     */
    private Intent tap(String additionalData) throws Exception {
        OneSignal.handleNotificationOpened(additionalData == null ? null : new JSONObject(additionalData));
        return started();
    }

    @Test
    public void notificationTapOpensWhatItsDataNames() throws Exception {
        // With both keys present, activityToBeOpened wins. It opens MainActivity with that URL as
        // "mainurl" and reorders an existing instance to the front.
        Intent main = tap("{activityToBeOpened: 'https://a.org/', UrlToLunch: 'https://b.org/'}");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://a.org/", main.getStringExtra("mainurl"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, main.getFlags());
        // With only UrlToLunch, the URL is opened by a generic VIEW intent instead of an app
        // activity.
        Intent view = tap("{UrlToLunch: 'https://b.org/'}");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://b.org/", view.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.getFlags()); // else Android refuses it
        assertNull(tap("{other: 1}"));
        assertEquals(SplashActivity.class.getName(), tap(null).getComponent().getClassName());
    }

    @Test
    public void customTabsCallbackHearsBindAndUnbind() {
        // Registers a binding for the same action and package that CustomTabsClient binds with, so
        // the bind succeeds and a connect is delivered.
        Intent intent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("org.b");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("org.b", "Tabs"), new Binder());
        ServiceConnection connection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(app, "org.b", connection);
        // The shadow posts the connect and the disconnect to the main looper; each idle lets one
        // be delivered before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        app.unbindService(connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.get(0) instanceof CustomTabsClient);
        assertEquals(2, heard.size());
        assertNull(heard.get(1));
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        heard.add(client);
    }

    @Override
    public void onServiceDisconnected() {
        heard.add(null);
    }
}
