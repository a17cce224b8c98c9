package app.ads;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.functions.Function0;

import app.util.StringDecoder;

public final class NetworkMonitor {
    public final Function0 onChange;
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(Application app, Function0 onChange) {
        this.onChange = onChange;
        Object obj = app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.connectivityManager = (ConnectivityManager) obj;
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
        this.connectivityManager.registerNetworkCallback(request, new NetworkAvailableCallback(this));
    }

    public final boolean isOnline() {
        Network network = this.connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        } else {
            NetworkCapabilities caps = this.connectivityManager.getNetworkCapabilities(network);
            return caps != null && caps.hasCapability(12);
        }
    }
}
