/*
 * Adapts Custom Tabs connection events to a ServiceConnectionCallback. A connect hands the
 * CustomTabsClient on, and a disconnect is forwarded with no arguments; the component name is
 * dropped in both.
 */
package a7la.app.arabic.utils;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class ServiceConnection extends CustomTabsServiceConnection {

    private final ServiceConnectionCallback callback;

    public ServiceConnection(ServiceConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        callback.onServiceConnected(client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callback.onServiceDisconnected();
    }
}
