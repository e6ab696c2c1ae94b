/*
 * Shows the splash layout for two seconds, then opens MainActivity or Welcome depending on a saved
 * preference, and finishes so Back cannot return to it.
 */
package a7la.app.arabic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SplashActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Welcome stores this once the intro is done.
                String welcome = getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("welcome", null);
                // Calling equals on the literal handles a missing preference (null): null or any
                // value other than "1" picks Welcome.
                startActivity(new Intent(SplashActivity.this, "1".equals(welcome) ? MainActivity.class : Welcome.class));
                finish();
            }
        }, 2000);
    }

}
