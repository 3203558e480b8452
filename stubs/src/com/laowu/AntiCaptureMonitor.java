// Stand-in for com.laowu's AntiCaptureMonitor (not served by any registry): checks this device for
// a capture path, an active VPN network or a proxy set for the JVM, when monitoring starts.
package com.laowu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class AntiCaptureMonitor {

    public interface DetectionCallback {
        void onCaptureDetected(String reason);

        void onSafeEnvironment();
    }

    private final Context context;
    private final DetectionCallback callback;

    public AntiCaptureMonitor(Context context, DetectionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startMonitoring() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        String httpProxy = System.getProperty("http.proxyHost");
        String httpsProxy = System.getProperty("https.proxyHost");
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            callback.onCaptureDetected("VPN network active");
        } else if (httpProxy != null || httpsProxy != null) {
            callback.onCaptureDetected("proxy set: " + (httpProxy != null ? httpProxy : httpsProxy));
        } else {
            callback.onSafeEnvironment();
        }
    }
}
