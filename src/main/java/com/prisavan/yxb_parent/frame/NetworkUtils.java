/*
 * Reports whether the device has an active network, and whether that network is Wi-Fi or cellular,
 * with each static method asking ConnectivityManager. Every method splits on API level 23. Older
 * systems read the NetworkInfo of the active network, while newer ones read the
 * NetworkCapabilities of getActiveNetwork, which does not exist below that level. A missing
 * service, network or capabilities object yields false.
 */
package com.prisavan.yxb_parent.frame;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

/**
 * Stateless holder of static checks; each call queries the system service afresh.
 */
public class NetworkUtils {

    /**
     * 检测手机是否有网络
     *
     * @param context 上下文
     * @return {@code true}: 是<br>{@code false}: 否
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean iConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {

            // getActiveNetwork was added in API 23, so older devices must use
            // getActiveNetworkInfo; calling it there without this branch would crash.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // On old systems any connected network counts, whatever its type.
                return info != null && info.isConnected();
            }
            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // A null capabilities object falls through to false.
            if (capabilities != null) {

                // Only these three transports count, so an active network offering another
                // transport, such as Bluetooth, returns false. The check says nothing about
                // whether the network actually reaches the internet.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断网络是否是WIFI
     *
     * @param context 上下文
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isWifiConnected(@NonNull Context context) {

        // These queries need the ACCESS_NETWORK_STATE permission, the same as iConnected; a null
        // service is handled by the next check.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
                // The network must be connected and of TYPE_WIFI; a Wi-Fi network that is still
                // connecting returns false.
                return ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI;
            }
            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {

                // Returns true whenever the active network has a Wi-Fi transport, with no separate
                // connected check.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
        return false;
    }

    /**
     * 判断网络是否是移动数据
     *
     * @param context 上下文
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isMobileData(@NonNull Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
                // Requires a connected active network whose legacy type is TYPE_MOBILE.
                return ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_MOBILE;
            }

            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {

                // Uses the cellular transport flag, the counterpart of TYPE_MOBILE on older
                // systems.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }
        return false;
    }
}
