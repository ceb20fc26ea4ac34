/*
 * Requests a cellular network that has internet capability. It then reports either the granted
 * Network, with the url passed through, or an error code. When a request was registered, the
 * NetworkCallback is handed back so the caller can unregister it.
 */
package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

/**
 * Asks the system for a cellular network (for use while Wi-Fi is the default) and hands it to the
 * listener with the url; needs CHANGE_NETWORK_STATE.
 */
public class NetworkRouter {

    public static void requestMobileNetwork(Context context, final String url, final NetworkListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // -10002 covers both a missing ConnectivityManager and an OS older than Lollipop.
        if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            listener.onError(-10002, "cellular network request not supported", null);
            return;
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onAvailable(network, url, this);
            }

            @Override
            public void onUnavailable() {
                listener.onError(-10003, "cellular network unavailable", this);
            }
        };
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // The timeout overload exists from API 26 and fires onUnavailable after 10 s
                // without a network; older devices wait with no limit.
                cm.requestNetwork(request, callback, 10000);
            } else {
                cm.requestNetwork(request, callback);
            }
        } catch (Exception e) {
            // A registration failure, such as a missing permission, reports -10002 with no
            // callback to release.
            listener.onError(-10002, e.toString(), null);
        }
    }
}
