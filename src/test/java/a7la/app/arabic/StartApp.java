/*
 * Walks the app from its launcher intent under Robolectric. For each activity it prints the name
 * and the visible text and WebView URLs of its content. It then clicks the last visible button,
 * repeating until the activity finishes or shows none, and moves on to the next started activity.
 * print sets lastButton as a side effect, which start reads after every pass.
 */
package a7la.app.arabic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start (README), not a test: prints each screen from the launcher on, tapping on through. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Last visible Button met in depth-first order during one print pass; null means the pass
     * found none.
     */
    private Button lastButton;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println(app.getClass().getName());
        // Resolves the manifest's launcher activity; each later intent comes from whatever the
        // previous activity started.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            do {
                System.out.println(activity.getLocalClassName());
                lastButton = null;
                print(activity.findViewById(android.R.id.content));
                // Three seconds of looper time let delayed work run, such as the splash's
                // two-second hand-off, before the click or the next lookup.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } while (lastButton != null && lastButton.performClick() && !activity.isFinishing());
            // Only one started intent is taken per activity; null ends the walk.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Prints what a view shows. */
    private void print(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        } else if (view instanceof WebView) {
            System.out.println("  " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
            // Button extends TextView, so buttons are printed here and the latest one seen is
            // kept.
            lastButton = view instanceof Button ? (Button) view : lastButton;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
