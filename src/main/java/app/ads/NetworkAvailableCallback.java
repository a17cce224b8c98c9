package app.ads;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor onAvailableAction;

    public NetworkAvailableCallback(NetworkMonitor networkMonitor) {
        this.onAvailableAction = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        this.onAvailableAction.onChange.invoke();
    }
}
