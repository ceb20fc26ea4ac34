package cn.jiguang.verifysdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkUtils2 {

    /**
     * Whether the mobile data switch is on; defValue when it can't be read (below API 26, no
     * telephony or no permission).
     */
    public static boolean isMobileDataEnabled(Context context, boolean defValue) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // isDataEnabled exists from API 26. Earlier devices fall through to defValue.
            if (tm != null && Build.VERSION.SDK_INT >= 26) {
                return tm.isDataEnabled();
            }
        } catch (Throwable t) {
            Logger.warn("NetworkUtils2", "isMobileDataEnabled: " + t);
        }
        return defValue;
    }

    // Whether the active (default) network is a connected mobile network
    public static boolean isMobileActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only TYPE_MOBILE counts. A connected Wi-Fi or VPN default gives false even with mobile
        // data on.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
