/*
 * Answers a default-network callback as a device would. Once Robolectric has recorded the
 * callback, the active network's capabilities are copied, marked as reaching the internet and
 * validated, and set back on that network, which is what makes Robolectric call the callback.
 */
package com.quamelia.evritix.host;

import static android.os.Build.VERSION_CODES.O;

import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Host stand-in for the device's connectivity service when the device has a default network.
 * Robolectric's ConnectivityManager reports an active network but only keeps a registered
 * default-network callback; a device answers that registration with onAvailable and the network's
 * capabilities, on the callback's handler. This shadow does so for the active network, with the
 * capabilities of a network that reaches the internet. The start (Launch) and tests that run the
 * app online use it: {@code @Config(shadows = DefaultNetworkConnectivity.class)}.
 */
@Implements(ConnectivityManager.class)
public class DefaultNetworkConnectivity extends ShadowConnectivityManager {

    @Implementation(minSdk = O)
    @Override
    protected void registerDefaultNetworkCallback(NetworkCallback callback, Handler handler) {
        // The callback is recorded first, so it is among those told of the change below.
        super.registerDefaultNetworkCallback(callback, handler);
        Network network = getActiveNetwork();
        NetworkCapabilities current = network == null ? null : getNetworkCapabilities(network);
        // With no active network, or one with no capabilities, the callback is only kept.
        if (current == null) return;
        // The change is made on a copy, leaving the object Robolectric returned as it was.
        NetworkCapabilities capabilities = new NetworkCapabilities(current);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Robolectric posts onAvailable and onCapabilitiesChanged to each callback whose request the
        // network meets; a default-network callback follows the active network.
        setNetworkCapabilities(network, capabilities);
    }
}
