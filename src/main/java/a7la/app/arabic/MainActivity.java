/*
 * Shows a WebView that loads the "mainurl" extra when an intent carries one, else the main_url
 * string resource.
 */
package a7la.app.arabic;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());

        // A tapped notification sets "mainurl".
        String url = getIntent().getStringExtra("mainurl");
        webView.loadUrl(url != null ? url : getString(R.string.main_url));
    }

}
