/*
 * Static wrapper over android.util.Log: info, warning and error lines always print, and debug
 * lines print only while debugEnabled is true.
 */
package cn.jiguang.verifysdk.util;

import android.util.Log;

public class Logger {
    // Debug lines are written only when this is on
    public static boolean debugEnabled = false;

    public static void d(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
