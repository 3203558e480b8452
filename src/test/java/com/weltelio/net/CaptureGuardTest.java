/*
 * Checks that CaptureGuard hands a reason to its listener when the active network has a VPN
 * transport or an https proxy property is set, and gives nothing when neither is present. Each
 * test arranges that state before check() builds and starts a guard. clearProxy removes the
 * property so it cannot leak into later tests.
 */
package com.weltelio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CaptureGuardTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> reasons = new ArrayList<>();

    @After
    public void clearProxy() {
        System.clearProperty("https.proxyHost");
    }

    private void check() {
        CaptureGuard guard = new CaptureGuard();
        guard.initMonitor(context);
        guard.setListener(reasons::add);
        // The listener is set before startMonitor because the check runs at start, and a reason
        // sent with no listener is lost, as the last test shows.
        guard.startMonitor();
    }

    @Test
    public void vpnNetworkReachesTheListener() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        check();
        assertEquals(1, reasons.size());
        assertTrue(reasons.get(0).contains("VPN"));
    }

    @Test
    public void jvmProxyReachesTheListener() {
        System.setProperty("https.proxyHost", "proxy.test");
        check();
        assertEquals(1, reasons.size());
        assertTrue(reasons.get(0).contains("proxy.test"));
    }

    @Test
    public void cleanDeviceReachesNoListenerCall() {
        check();
        assertEquals(0, reasons.size());
    }

    @Test
    public void detectionWithoutListenerIsDropped() {
        CaptureGuard guard = new CaptureGuard();
        // A reason sent before any listener is set is not held for a later one, so only the second
        // call is recorded.
        guard.notifyCapture("dropped");
        guard.setListener(reasons::add);
        guard.notifyCapture("kept");
        assertEquals(List.of("kept"), reasons);
    }
}
