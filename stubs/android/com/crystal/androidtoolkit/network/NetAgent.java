// Stand-in for NetAgent of the "androidtoolkit" library (com.crystal.androidtoolkit), which no
// package registry serves. Only the members this app calls are here.
package com.crystal.androidtoolkit.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetAgent {

    private final Context context;

    public NetAgent(Context context) {
        this.context = context;
    }

    /**
     * True when the system reports an active network that is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
