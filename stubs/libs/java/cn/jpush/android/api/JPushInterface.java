package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface: keeps the alias and badge number it is given; nothing is
 * registered or pushed. The badge number is -1 until set.
 */
public class JPushInterface {
    private static String sAlias;
    private static int sBadgeNumber = -1;

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void setBadgeNumber(Context context, int num) {
        sBadgeNumber = num;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static int getBadgeNumber() {
        return sBadgeNumber;
    }
}
