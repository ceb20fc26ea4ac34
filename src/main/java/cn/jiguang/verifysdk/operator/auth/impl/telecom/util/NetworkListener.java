package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Result of NetworkRouter.requestMobileNetwork; callback is the registered request, to unregister
 * when done (null if none was registered).
 */
public interface NetworkListener {
    /**
     * Called once a cellular network is up. url is handed back as given.
     */
    void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback);

    void onError(int errorCode, String errorMsg, ConnectivityManager.NetworkCallback callback);
}
